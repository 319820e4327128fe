/*
 * Animates a gauge's shown progress from a start value toward the owner's current progress,
 * redrawing the owner's gaugeView at each step and settling on the final value when stopped.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.thread.ThreadDispatcher;
import fr.pcsoft.wdjava.ui.animation.TimedInterpolator;

final class ProgressAnimator extends TimedInterpolator
{
	private int	currentProgress	= 0;
	
	@Override
	protected void onStop()
	{
		super.onStop();
		currentProgress = owner.getProgressValue();
		invalidateView();
	}
	
	private int	startProgress	= 0;
	final WDJauge owner;
	
	private final void invalidateView()
	{
		// invalidate must run on the main thread, so other threads use postInvalidate.
		if (ThreadDispatcher.isMainThread()) owner.gaugeView.invalidate(); else owner.gaugeView.postInvalidate();
	}
	
	@Override
	protected boolean update(float percent)
	{
		// Linear blend: start 0, target 100 at percent 0.25 gives 25.
		currentProgress = Math.round(startProgress * (1f - percent) + owner.getProgressValue() * percent);
		invalidateView();
		return true;
	}

	ProgressAnimator(WDJauge a_owner)
	{
		super();
		owner = a_owner;
	}

	public final int getCurrentProgress()
	{
		return currentProgress;
	}
	
	public final void setStartProgress(int startProgress)
	{
		this.startProgress = startProgress;
	}
}
