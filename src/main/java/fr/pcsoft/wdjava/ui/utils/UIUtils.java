package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Utilitaires de l'interface.
 */
public final class UIUtils
{
	private static Handler ms_handlerUI = null;

	private UIUtils()
	{
	}

	/** Exécute le traitement plus tard dans le thread de l'interface (après le traitement en cours). */
	public static void runLater(Runnable traitement)
	{
		if (ms_handlerUI == null)
		{
			ms_handlerUI = new Handler(Looper.getMainLooper());
		}
		ms_handlerUI.post(traitement);
	}
}
