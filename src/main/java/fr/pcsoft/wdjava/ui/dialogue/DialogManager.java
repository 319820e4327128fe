package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fr.pcsoft.wdjava.thread.ThreadDispatcher;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Boîtes de dialogue modales : le code WLanguage attend le bouton choisi par l'utilisateur.
 */
public final class DialogManager
{
	private static DialogManager ms_instance = null;

	private DialogManager()
	{
	}

	public static synchronized DialogManager getInstance()
	{
		if (ms_instance == null)
		{
			ms_instance = new DialogManager();
		}
		return ms_instance;
	}

	/**
	 * Affiche sMessage (titre sTitre, null : aucun) avec les boutons tabBoutons sur l'activité au premier plan et
	 * attend le choix : renvoie la valeur tabValeurs du bouton cliqué, celle du bouton nBoutonDefaut si la boîte est
	 * fermée sans choix, ou s'il n'y a pas d'activité pour l'afficher, ou si l'appel vient du thread principal (qui
	 * ne peut attendre).
	 */
	public int showDialog(final String sMessage, final String sTitre, final String[] tabBoutons, final int[] tabValeurs,
		final int nBoutonDefaut, int nIcone, int nBoutonAnnulation, String sIdentifiant, int nDelai, int nOptions)
	{
		final Activity activite = ActivityTracker.getCurrentActivity();
		final AtomicInteger choix = new AtomicInteger(tabValeurs[nBoutonDefaut]);
		if (activite == null || Looper.myLooper() == Looper.getMainLooper())
		{
			return choix.get();
		}
		final CountDownLatch fin = new CountDownLatch(1);
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				final AlertDialog.Builder builder = new AlertDialog.Builder(activite).setMessage(sMessage)
					.setOnDismissListener(new DialogInterface.OnDismissListener()
					{
						@Override
						public void onDismiss(DialogInterface dialog)
						{
							fin.countDown();
						}
					});
				// trois boutons au plus : le premier à droite (positif), puis négatif et neutre
				for (int i = 0; i < Math.min(3, tabBoutons.length); i++)
				{
					final int nValeur = tabValeurs[i];
					final DialogInterface.OnClickListener clic = new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int nBouton)
						{
							choix.set(nValeur);
						}
					};
					if (i == 0)
					{
						builder.setPositiveButton(tabBoutons[i], clic);
					}
					else if (i == 1)
					{
						builder.setNegativeButton(tabBoutons[i], clic);
					}
					else
					{
						builder.setNeutralButton(tabBoutons[i], clic);
					}
				}
				if (sTitre != null)
				{
					builder.setTitle(sTitre);
				}
				builder.show();
			}
		});
		try
		{
			fin.await();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		return choix.get();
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
