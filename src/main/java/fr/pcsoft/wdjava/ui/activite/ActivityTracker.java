package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

/**
 * Suit l'activité au premier plan de l'application (par les rappels du cycle de vie des activités).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
	private static ActivityTracker ms_instance = null;
	private Activity m_activiteCourante = null;

	private ActivityTracker()
	{
	}

	/** L'activité au premier plan, ou null s'il n'y en a pas. */
	public static Activity getCurrentActivity()
	{
		synchronized (ActivityTracker.class)
		{
			if (ms_instance == null)
			{
				ms_instance = new ActivityTracker();
				((Application) ApplicationContext.getInstance().getContext().getApplicationContext()).registerActivityLifecycleCallbacks(ms_instance);
			}
		}
		return ms_instance.m_activiteCourante;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		m_activiteCourante = activity;
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		if (m_activiteCourante == activity)
		{
			m_activiteCourante = null;
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle)
	{
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
	{
	}
}
