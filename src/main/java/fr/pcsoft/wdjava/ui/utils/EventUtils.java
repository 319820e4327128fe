package fr.pcsoft.wdjava.ui.utils;

import android.os.SystemClock;

/**
 * Attente des traitements qui tournent sur le thread principal ou en tâche de fond.
 */
public final class EventUtils
{
	private EventUtils()
	{
	}

	/**
	 * Laisse passer les traitements en attente pendant nDelai millisecondes (-1 : un court instant) ; l'appelant
	 * reteste ensuite l'état qu'il attend.
	 */
	public static void processEvents(int nDelai)
	{
		SystemClock.sleep(nDelai < 0 ? 10 : nDelai);
	}
}
