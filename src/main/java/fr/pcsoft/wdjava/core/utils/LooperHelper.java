package fr.pcsoft.wdjava.core.utils;

import android.os.Looper;

/**
 * Les services du système livrent leurs événements à la boucle de messages du thread qui s'abonne : ce thread
 * doit en avoir une.
 */
public final class LooperHelper
{
	private LooperHelper()
	{
	}

	/** Donne une boucle de messages au thread courant s'il n'en a pas. */
	public static void prepare()
	{
		if (Looper.myLooper() == null)
		{
			Looper.prepare();
		}
	}
}
