package fr.pcsoft.wdjava.ui.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import fr.pcsoft.wdjava.thread.ThreadDispatcher;

/**
 * The Class TimedInterpolator.
 */
public abstract class TimedInterpolator extends LinearInterpolator implements Runnable
{
  /** The Handler. */
  private Handler  handler = ThreadDispatcher.getMainHandler(); 
  
  /** The start time. */
  private long     startTime = 0;

  /** The duration. */
  private int      duration = 0;
  
  /** Start delayed. */
  int      pendingDelay = 0;
  
  /**
   * Instantiates a new timed interpolator.
   * 
   */
  public TimedInterpolator()
  {
    this(AnimationSettings.DEFAULT_DURATION);
  }

  /**
   * Instantiates a new timed interpolator.
   *  
   * @param pDuration the duration
   */
  public TimedInterpolator(int pDuration)
  {
    super();
    setDuration(pDuration);
  }
  
  /**
   * Starts the animation after the given delay.
   *
   * @param pDelay the delay in ms
   */
  public final void startAnimation(int pDelay)
  {
    pendingDelay = pDelay;
    if(isRunning())
      return;
    onStart();
    startTime = SystemClock.uptimeMillis();
    handler.postDelayed(this, pendingDelay);
  }
  
  /**
   * Sets the duration in ms.
   *
   * @param pDuration the new duration
   */
  public final void setDuration(int pDuration)
  {
    if (isRunning())
      stopAnimation();
    duration = DefaultAnimationSettings.clampDuration(pDuration);
  }

  /**
   * Checks if is running.
   *
   * @return true, if is running
   */
  public final boolean isRunning()
  {
    return startTime > 0;
  }

  /**
   * Start hook.
   */
  protected void onStart()
  {
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run()
  {
    if (pendingDelay > 0)
    {
      startTime = SystemClock.uptimeMillis() - 16L;
      pendingDelay = 0;
    }
    final float value = getInterpolation((float) (SystemClock.uptimeMillis() - startTime)/ (float) duration);
    if (value < 1.0d)
    {
      if (update(value))
        handler.postDelayed(this, 16L);
      else
        onStop();
    }
    else
    {
      onStop();
    }
  }

  /**
   * Has duration.
   *
   * @return true, if has duration
   */
  public final boolean hasDuration()
  {
    return duration > 0;
  }

  /**
   * Inner update method.
   *
   * @param pValue
   *          from 0d to lower than 1d
   * @return true to continue the animation
   */
  protected abstract boolean update(float pValue);

  /**
   * Stop hook.
   */
  protected void onStop()
  {
    startTime = 0;
    pendingDelay = 0;
  }

  /**
   * Dispose.
   */
  public void dispose()
  {
    stopAnimation();
    handler = null;
  }

  /**
   * Cancel a running animation.
   */
  public final void stopAnimation()
  {
    if (!isRunning()) return;
    handler.removeCallbacks(this);
    onStop();
  }

  /**
   * Gets the duration in ms.
   *
   * @return the duration
   */
  public final int getDuration()
  {
    return duration;
  }
}
