package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import java.io.File;

/**
 * Contexte de l'application Android qui exécute le projet : le contexte Android, ses répertoires, et le projet
 * en cours.
 */
public class ApplicationContext
{
	private static ApplicationContext ms_instance = null;

	WDProjet m_projet = null;

	public static synchronized ApplicationContext getInstance()
	{
		if (ms_instance == null)
		{
			ms_instance = new ApplicationContext();
		}
		return ms_instance;
	}

	/** Le contexte de l'application (celui du processus Android en cours). */
	public Context getContext()
	{
		try
		{
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Application Android introuvable.", e);
		}
	}

	/** Le répertoire des bases de données de l'application. */
	public File getDatabaseDirectory()
	{
		return getContext().getDatabasePath("hf").getParentFile();
	}

	/** Le projet en cours d'exécution (null tant qu'aucun n'est lancé). */
	public WDProjet getProjet()
	{
		return m_projet;
	}
}
