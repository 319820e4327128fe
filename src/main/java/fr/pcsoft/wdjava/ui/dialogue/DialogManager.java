package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import fr.pcsoft.wdjava.thread.ThreadDispatcher;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/**
 * Boîtes de message affichées sur l'activité au premier plan.
 */
public final class DialogManager
{
	private static final DialogManager ms_instance = new DialogManager();

	private DialogManager()
	{
	}

	public static DialogManager getInstance()
	{
		return ms_instance;
	}

	/**
	 * Affiche un message (bouton OK) sur l'activité au premier plan ; sans activité, le message est journalisé.
	 * @param nId identifiant du message
	 * @param sTitre titre de la boîte (null : sans titre)
	 * @param nIcone icône de la boîte (0 : sans icône)
	 */
	public void displayMessage(int nId, String sMessage, String sTitre, int nIcone)
	{
		final Activity activite = ActivityTracker.getCurrentActivity();
		if (activite == null)
		{
			Log.i("WDDialogue", nId + " : " + sMessage);
			return;
		}
		ThreadDispatcher.getMainHandler().post(() -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(activite).setMessage(sMessage)
				.setPositiveButton(android.R.string.ok, null);
			if (sTitre != null)
			{
				builder.setTitle(sTitre);
			}
			if (nIcone != 0)
			{
				builder.setIcon(nIcone);
			}
			builder.show();
		});
	}
}
