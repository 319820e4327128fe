/*
 * A Runnable posted by CallbackSpan that invokes the span's callback on the main thread.
 */
package fr.pcsoft.wdjava.ui.richtext;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

class ClickRunnable implements Runnable
{
	final CallbackSpan owner;

	public void run()
	{
		if (owner.callback != null)
		{
			// The array is sized to the callback's declared parameter count. Only slot 0 gets the
			// argument, wrapped as WDChaine; any further slots stay null, and a callback with no
			// parameters gets an empty array.
			WDObjet[] params= new WDObjet[owner.callback.getParameterCount()];
			if (params.length > 0) {
				params[0] = new WDChaine(this.owner.argument);
			}
			this.owner.callback.execute(params);
		}
	}

	ClickRunnable(CallbackSpan span)
	{
		this.owner = span;
	}
}
