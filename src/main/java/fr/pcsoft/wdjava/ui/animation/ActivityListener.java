/*
 * Plays a window's exit transition on the next resume of its activity.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.app.Activity;
import android.content.res.Resources;

import fr.pcsoft.wdjava.ui.activite.ActivityFrame;
import fr.pcsoft.wdjava.ui.activite.WDActivityListener;

/**
 * Quand la fenêtre qui a lancé une transition revient au premier plan, joue la transition de retour.
 */
class ActivityListener extends WDActivityListener
{
  private final int transition;
  private final ActivityFrame frame;

  ActivityListener(int pTransition, ActivityFrame pFrame)
  {
    transition = pTransition;
    frame = pFrame;
  }

  @Override
  public void onResume(Activity activity)
  {
    // The listener detaches itself before acting, so the transition is applied on this resume
    // only.
    frame.getFenetre().supprimerEcouteurActivite(this);
    if (transition == TransitionHelper.TRANSITION_NONE)
    {
      // Passing 0 for both animations suppresses the system's default transition.
      activity.overridePendingTransition(0, 0);
      return;
    }
    final Resources res = activity.getResources();
    final int nIn = TransitionHelper.getTransitionResId(res, transition, true);
    final int nOut = TransitionHelper.getTransitionResId(res, transition, false);
    // If either resource id is negative, the override is skipped and the activity keeps its
    // default animation.
    if (nIn >= 0 && nOut >= 0)
    {
      activity.overridePendingTransition(nIn, nOut);
    }
  }
}
