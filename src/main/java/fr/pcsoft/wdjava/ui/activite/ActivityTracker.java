package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

/**
 * Suit l'activité au premier plan de l'application (la dernière reprise qui n'est pas encore en pause).
 * Le contexte de l'application l'installe à l'initialisation.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
	private static ActivityTracker ms_instance = null;
	private static Activity ms_activiteCourante = null;

	private ActivityTracker()
	{
	}

	/** Installe le suivi sur l'application (une seule fois). */
	public static synchronized void install(Application application)
	{
		if (ms_instance == null)
		{
			ms_instance = new ActivityTracker();
			application.registerActivityLifecycleCallbacks(ms_instance);
		}
	}

	/** L'activité au premier plan, ou null s'il n'y en a pas. */
	public static Activity getCurrentActivity()
	{
		return ms_activiteCourante;
	}

	/** L'activité au premier plan, ou à défaut le contexte de l'application. */
	public static Context getCurrentContext()
	{
		return ms_activiteCourante != null ? ms_activiteCourante : ApplicationContext.getInstance().getContext();
	}

	@Override
	public void onActivityResumed(Activity activite)
	{
		ms_activiteCourante = activite;
	}

	@Override
	public void onActivityPaused(Activity activite)
	{
		if (ms_activiteCourante == activite)
		{
			ms_activiteCourante = null;
		}
	}

	@Override
	public void onActivityDestroyed(Activity activite)
	{
		if (ms_activiteCourante == activite)
		{
			ms_activiteCourante = null;
		}
	}

	@Override
	public void onActivityCreated(Activity activite, Bundle etat)
	{
	}

	@Override
	public void onActivityStarted(Activity activite)
	{
	}

	@Override
	public void onActivityStopped(Activity activite)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activite, Bundle etat)
	{
	}
}
