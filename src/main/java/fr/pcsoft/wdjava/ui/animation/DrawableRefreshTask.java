package fr.pcsoft.wdjava.ui.animation;

import fr.pcsoft.wdjava.core.utils.ServiceConnectorBase;

/**
 * The Class DrawableRefreshTask.
 */
class DrawableRefreshTask extends ServiceConnectorBase<Void>
{
	final TransitionOverlay drawableview;
	
	/**
	 * Instantiates a new drawable refresh task.
	 *
	 * @param pView the transition overlay.
	 */
	DrawableRefreshTask(final TransitionOverlay pView)
	{
		super();
		drawableview = pView;
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.utils.ServiceConnectorBase#execute()
	 */
	@Override
	protected void execute()
	{
		drawableview.setImageDrawable(TransitionOverlay.getPendingDrawable(drawableview));
	}
}
