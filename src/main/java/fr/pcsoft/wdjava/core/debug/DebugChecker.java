package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Vérifications de mise au point du framework : une condition fausse est journalisée, l'exécution continue.
 */
public final class DebugChecker
{
	private static final String TAG = "WDDebug";

	private DebugChecker()
	{
	}

	public static void fail(String sMessage)
	{
		Log.w(TAG, sMessage);
	}

	public static void assertTrue(boolean bCondition, String sMessage)
	{
		if (!bCondition)
		{
			fail(sMessage);
		}
	}

	public static void assertFalse(boolean bCondition, String sMessage)
	{
		assertTrue(!bCondition, sMessage);
	}

	public static void assertNull(Object valeur, String sMessage)
	{
		assertTrue(valeur == null, sMessage);
	}

	public static void assertNotNull(Object valeur, String sMessage)
	{
		assertTrue(valeur != null, sMessage);
	}

	/** La chaîne ne doit pas être vide. */
	public static void checkString(String s, String sMessage)
	{
		assertTrue(s != null && s.length() > 0, sMessage);
	}

	public static void assertSame(Object attendu, Object valeur, String sMessage)
	{
		assertTrue(attendu == valeur, sMessage);
	}

	public static void assertEquals(long nValeur, long nAttendu, String sMessage)
	{
		assertTrue(nValeur == nAttendu, sMessage + " (" + nValeur + " != " + nAttendu + ")");
	}

	/** La valeur doit être strictement supérieure à la borne. */
	public static void assertGreater(long nValeur, long nBorne, String sMessage)
	{
		assertTrue(nValeur > nBorne, sMessage + " (" + nValeur + " <= " + nBorne + ")");
	}

	/** La valeur doit être supérieure ou égale au minimum. */
	public static void assertAtLeast(long nValeur, long nMinimum, String sMessage)
	{
		assertTrue(nValeur >= nMinimum, sMessage + " (" + nValeur + " < " + nMinimum + ")");
	}

	/** Journalise une exception inattendue. */
	public static void logException(Throwable e)
	{
		Log.w(TAG, e.getMessage(), e);
	}

	/** Journalise une exception inattendue avec un message. */
	public static void logException(String sMessage, Throwable e)
	{
		Log.w(TAG, sMessage, e);
	}
}
