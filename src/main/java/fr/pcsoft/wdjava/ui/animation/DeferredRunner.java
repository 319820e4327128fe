package fr.pcsoft.wdjava.ui.animation;

/**
 * The Class DeferredRunner to start the animation of its owner with the owner's pending delay.
 */
class DeferredRunner implements Runnable
{
	final TimedInterpolator owner;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run()
	{
		owner.startAnimation(owner.pendingDelay);
	}
	
	/**
	 * Instantiates a new deferred runner.
	 *
	 * @param pOwner the animator
	 */
	DeferredRunner(TimedInterpolator pOwner)
	{
		owner = pOwner;
	}
}
