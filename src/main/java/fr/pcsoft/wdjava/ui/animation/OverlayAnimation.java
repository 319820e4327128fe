package fr.pcsoft.wdjava.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation qui fait apparaître (ou disparaître, si l'animateur a FLAG_HIDDEN) le Drawable de son animateur,
 * puis prévient l'animateur à la fin.
 */
class OverlayAnimation extends Animation
{
  private final OverlayAnimator owner;

  OverlayAnimation(OverlayAnimator pOwner)
  {
    owner = pOwner;
  }

  @Override
  protected void applyTransformation(float pInterpolatedTime, Transformation pTransformation)
  {
    if (owner.drawable != null)
    {
      final boolean hidden = (owner.flags & 0x08) != 0;
      owner.drawable.setAlpha(Math.round(255 * (hidden ? 1 - pInterpolatedTime : pInterpolatedTime)));
      if (owner.view != null)
      {
        owner.view.invalidate();
      }
    }
    // fin de l'animation : l'animateur n'est plus démarré (FLAG_STARTED)
    if (pInterpolatedTime >= 1.0f && (owner.flags & 0x02) != 0)
    {
      owner.flags &= ~0x02;
      owner.onFinished();
    }
  }
}
