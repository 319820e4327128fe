package fr.pcsoft.wdjava.ui.animation;

/**
 * <p>
 * Settings for an animation.
 * </p>
 */
public class DefaultAnimationSettings implements AnimationSettings
{
  private int duration = DEFAULT_DURATION;
  private int delay = NO_DELAY;
  
  /**
   * Instantiates a new animation settings.
   *
   * @param pDelay the delay
   * @param pDuration the duration
   */
  public DefaultAnimationSettings(int pDelay, int pDuration)
  {
    super();
    duration = clampDuration(pDuration == 0 ? DEFAULT_DURATION : pDuration);
    delay = pDelay;
  }
  
  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.ui.animation.AnimationSettings#reset()
   */
  @Override
  public void reset()
  {
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.ui.animation.AnimationSettings#getDelay()
   */
  @Override
  public int getDelay()
  {
    return delay;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.ui.animation.AnimationSettings#getDuration()
   */
  @Override
  public int getDuration()
  {
    return duration;
  }

  /**
   * Clamp duration.
   *
   * @param pDuration the duration
   * @return the int
   */
  public static final int clampDuration(int pDuration)
  {
    if (pDuration == 0)
      return pDuration;
    if (pDuration < MIN_DURATION)
      return MIN_DURATION;
    if (pDuration > MAX_DURATION)
      return MAX_DURATION;
    return pDuration;
  }
}
