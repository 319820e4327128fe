package fr.pcsoft.wdjava.ui.animation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * The Class OverlayAnimator.
 */
public class OverlayAnimator extends LinearInterpolator
{
  /** The Constant FLAG_HIDDEN. */
  private static final int FLAG_HIDDEN = 0x08;
  
  /** The Constant FLAG_DETACHED. */
  private static final int FLAG_DETACHED = 0x04;

  /** The Constant FLAG_STARTED. */
  private static final int FLAG_STARTED = 0x02;

  /** The Constant FLAG_VISIBLE. */
  private static final int FLAG_VISIBLE = 0x01;
  
  /** The filled drawable. */
  Drawable drawable;
  
  /** The field view, used only to launch the animation. */
  View view = null;
  
  /** The progressive flags. */
  int flags = 0;
  
  /** The animation view. */
  private Animation animation;
  
  /**
   * Sets or clears the hidden flag of the overlay.
   *
   * @param pHidden the new overlay hidden
   */
  public final void setOverlayVisible(boolean pHidden)
  {
    if (pHidden) flags |= FLAG_HIDDEN;
    else flags &= ~FLAG_HIDDEN;    
  }
  
  /**
   * Sets the animation listener.
   *
   * @param pListener the new animation listener
   */
  public final void setAnimationListener(Animation.AnimationListener pListener)
  {
    if (animation != null)
      animation.setAnimationListener(pListener);
  }
  
  /**
   * Instantiates a new animator.
   * 
   * @param pDuration the duration
   * @param pView optional field view to launch the animation
   */
  public OverlayAnimator(int pDuration, View pView)
  {
    view = pView;
    animation = new OverlayAnimation(this);
    animation.setDuration(Math.max(10, pDuration));
    animation.setInterpolator(this);
    flags = FLAG_STARTED;
  }
  
  /**
   * Sets the duration in ms.
   *
   * @param pDuration the new duration
   */
  public final void setDuration(int pDuration)
  {
    animation.setDuration(pDuration);
  }

  /**
   * Checks for a set duration.
   *
   * @return true, if has duration
   */
  public final boolean hasDuration()
  {
    return animation.getDuration() > 0;
  }
  
  /**
   * Cancels the animation.
   */
  public void cancelAnimation()
  {
    if (animation != null)
      animation.cancel();
  }
  
  /**
   * Sets the drawable to be used by the animation.
   *
   * @param pDrawable the new drawable
   */
  public final void setDrawable(Drawable pDrawable)
  {
    drawable = pDrawable;
    if (view != null)
      view.startAnimation(animation);
  }
  
  /**
   * Release the resources.
   */
  public void release()
  {
    drawable = null;
    animation = null;
    view = null;
  }

  /**
   * Callback hook at the end of the animation.
   */
  protected void onFinished()
  {
  }
}
