package fr.pcsoft.wdjava.ui.animation;

/**
 * The Interface AnimationSettings.
 */
public interface AnimationSettings
{
  /** Default step in ms. */
  final int DEFAULT_STEP = 16;
  
  /** Max step in ms. */
  final int MAX_STEP = 21;
  
  /** Default value for the "no delay" animation parameter. */
  final static int NO_DELAY = 0;
  
  /** Default value for the animation duration parameter. */
  final static int DEFAULT_DURATION = 300;
  
  /** Min duration for an animation. */
  final static int MIN_DURATION = 20;
  
  /** Max (maximum) duration for an animation. */
  final static int MAX_DURATION = 5000;
  
  /**
   * Gets the duration in ms.
   *
   * @return the duration
   */
  public int getDuration();
  
  /**
   * Reset default settings.
   */
  public void reset();
  
  /**
   * Gets the delay in ms.
   *
   * @return the delay
   */
  public int getDelay();
}
