package fr.pcsoft.wdjava.core.application;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;

import java.util.LinkedList;
import java.util.List;

/**
 * Contexte de l'application Android qui exécute le projet : accès aux services du système, aux ressources,
 * aux répertoires, et tâches exécutées à l'arrêt de l'application.
 */
public class ApplicationContext
{
	private static ApplicationContext ms_instance = null;

	WDProjet m_projet = null;
	private int m_nLangue = 0;
	private final List<PeriodicTask> m_taches = new LinkedList<PeriodicTask>();

	public static synchronized ApplicationContext getInstance()
	{
		if (ms_instance == null)
		{
			ms_instance = new ApplicationContext();
		}
		return ms_instance;
	}

	/**
	 * Le contexte de l'application (celle du processus Android en cours).
	 */
	public Context getContext()
	{
		try
		{
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		}
		catch (Exception e)
		{
			throw new ApplicationStateException(e.getMessage());
		}
	}

	public ContentResolver getContentResolver()
	{
		return getContext().getContentResolver();
	}

	public Object getSystemService(String sNomService)
	{
		return getContext().getSystemService(sNomService);
	}

	public Resources getResources()
	{
		return getContext().getResources();
	}

	public String getPackageName()
	{
		return getContext().getPackageName();
	}

	/** Le projet en cours d'exécution (null tant qu'aucun n'est créé). */
	public WDProjet getProjectInfo()
	{
		return m_projet;
	}

	/**
	 * Le fichier de ressources principal de l'application : l'application n'en livre pas ("").
	 */
	public String getMainResourceFile()
	{
		return "";
	}

	/** Répertoire de l'application (ses fichiers privés). */
	public java.io.File getAppDirectory()
	{
		return getContext().getFilesDir();
	}

	/** Répertoire de travail de l'application. */
	public java.io.File getWorkDirectory()
	{
		return getContext().getFilesDir();
	}

	/** Répertoire de l'application sur le stockage externe. */
	public java.io.File getExternalDirectory()
	{
		return getContext().getExternalFilesDir(null);
	}

	/** Le contexte doit être (bActif) celui d'une application lancée. */
	public void checkState(boolean bActif) throws ApplicationStateException
	{
		if (bActif && getContext() == null)
		{
			throw new ApplicationStateException("");
		}
	}

	/**
	 * Enregistre un récepteur de diffusion ; bPrive : il ne reçoit que les diffusions de l'application.
	 */
	public void registerReceiver(BroadcastReceiver receiver, IntentFilter filtre, boolean bPrive)
	{
		if (Build.VERSION.SDK_INT >= 33)
		{
			getContext().registerReceiver(receiver, filtre, bPrive ? Context.RECEIVER_NOT_EXPORTED : Context.RECEIVER_EXPORTED);
		}
		else
		{
			getContext().registerReceiver(receiver, filtre);
		}
	}

	/** Ajoute une tâche exécutée à l'arrêt de l'application. */
	public synchronized void addListener(PeriodicTask tache)
	{
		m_taches.add(tache);
	}

	/** La langue courante de l'application (identifiant de langue WLanguage, 0 si aucune n'a été choisie). */
	public int getCurrentLanguage()
	{
		return m_nLangue;
	}

	public void setLanguage(int nLangue)
	{
		m_nLangue = nLangue;
	}
}
