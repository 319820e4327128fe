package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Traces de mise au point : une erreur interne est journalisée, l'exécution continue.
 */
public final class DebugChecker
{
	private static final String TAG = "WDDebug";

	private DebugChecker()
	{
	}

	public static void logException(String message, Exception e)
	{
		Log.w(TAG, message, e);
	}

	/** Trace le message si la valeur est la valeur interdite. */
	public static void verify(long nValeur, long nInterdite, String message)
	{
		if (nValeur == nInterdite)
		{
			Log.w(TAG, message);
		}
	}
}
