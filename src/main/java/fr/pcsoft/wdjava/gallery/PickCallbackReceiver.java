package fr.pcsoft.wdjava.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugChecker;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Reçoit la fin de la sélection d'un média lancée par MediaPicker.pick : la procédure est appelée avec le chemin du
 * média choisi ("" si la sélection est abandonnée ou si le média est inexploitable).
 */
class PickCallbackReceiver extends BroadcastReceiver
{
	private final int flags;
	private final WDCallback callback;

	PickCallbackReceiver(int flags, WDCallback callback)
	{
		this.flags = flags;
		this.callback = callback;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		context.unregisterReceiver(this);
		String sChemin = "";
		try
		{
			sChemin = MediaPicker.resolveIntentPath(intent, flags);
		}
		catch (Exception e)
		{
			DebugChecker.logException("Sélection de média", e);
		}
		callback.execute(2, new WDObjet[]{new WDChaineU(sChemin)});
	}
}
