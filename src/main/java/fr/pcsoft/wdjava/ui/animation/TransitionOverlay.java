package fr.pcsoft.wdjava.ui.animation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Image figée d'une partie de la fenêtre, posée au-dessus d'elle pendant que son contenu change ;
 * elle disparaît ensuite avec un effet (fondu, ou glissement pour une apparition / disparition).
 */
final class TransitionOverlay extends ImageView
{
  /**
   * While an animation runs, detach is deferred to its end through detachPending.
   */
  private boolean animating = false;
  private boolean detachPending = false;
  /** Image à poser sur le thread principal (DrawableRefreshTask). */
  private Drawable pendingDrawable = null;

  TransitionOverlay(Activity pActivity, Rect pRect)
  {
    super(pActivity);
    final ViewGroup decor = (ViewGroup) pActivity.getWindow().getDecorView();
    // Bitmap.createBitmap rejects a zero width or height. An empty area gets no snapshot, but the
    // view is still added.
    if (pRect.width() > 0 && pRect.height() > 0)
    {
      final Bitmap bmp = Bitmap.createBitmap(pRect.width(), pRect.height(), Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bmp);
      // Moves the area's top-left corner to the bitmap origin. With top 100, decor row 100 becomes
      // bitmap row 0, and the rest is clipped.
      canvas.translate(-pRect.left, -pRect.top);
      decor.draw(canvas);
      pendingDrawable = new BitmapDrawable(pActivity.getResources(), bmp);
      // The drawable is handed over through pendingDrawable, which getPendingDrawable reads back.
      new DrawableRefreshTask(this).executeAsync(null);
    }
    final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pRect.width(), pRect.height());
    params.leftMargin = pRect.left;
    params.topMargin = pRect.top;
    decor.addView(this, params);
  }

  /**
   * Fait disparaître l'image : glissement vers le bas (TRANSITION_HIDE), vers le haut (TRANSITION_SHOW),
   * sinon fondu ; la durée est en millisecondes (0 : sans effet).
   */
  void animate(int pTransition, int pDuration, boolean pDetachAtEnd)
  {
    // A duration of 0 or less, or no transition, skips the effect. Detach then happens at once if
    // asked.
    if (pDuration <= 0 || pTransition == TransitionHelper.TRANSITION_NONE)
    {
      if (pDetachAtEnd)
      {
        detach();
      }
      return;
    }
    final Animation animation;
    switch (pTransition)
    {
      case TransitionHelper.TRANSITION_HIDE:
        // A y-offset of 1 relative to itself slides the view down by its own height. -1 slides it
        // up.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        break;
      case TransitionHelper.TRANSITION_SHOW:
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        break;
      default:
        animation = new AlphaAnimation(1, 0);
        break;
    }
    animation.setDuration(pDuration);
    // Keeps the final state so the image doesn't flash back before it is removed.
    animation.setFillAfter(true);
    animation.setAnimationListener(new Animation.AnimationListener()
    {
      @Override public void onAnimationStart(Animation a) { }
      @Override public void onAnimationRepeat(Animation a) { }
      @Override public void onAnimationEnd(Animation a)
      {
        // Cleared first so the posted detach really removes the view.
        animating = false;
        if (detachPending)
        {
          // Posted so the view is removed after this callback returns, not during it.
          post(TransitionOverlay.this::detach);
        }
      }
    });
    // Set before starting, so a detach call meanwhile is deferred.
    animating = true;
    // Replaces any earlier pending request with this call's choice.
    detachPending = pDetachAtEnd;
    startAnimation(animation);
  }

  /** L'image en attente d'être posée sur l'overlay. */
  static Drawable getPendingDrawable(TransitionOverlay pOverlay)
  {
    return pOverlay.pendingDrawable;
  }

  /** Retire l'image de la fenêtre (à la fin de son effet s'il est en cours). */
  void detach()
  {
    if (animating)
    {
      detachPending = true;
      return;
    }
    final ViewGroup parent = (ViewGroup) getParent();
    // A view already removed has no parent, so a second detach does nothing.
    if (parent != null)
    {
      parent.removeView(this);
    }
  }
}
