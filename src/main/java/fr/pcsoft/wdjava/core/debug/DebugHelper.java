package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Vérifications de mise au point : une condition non remplie est journalisée (sans interrompre).
 */
public final class DebugHelper
{
    private DebugHelper()
    {
    }

    public static void assertGreaterOrEqual(long nValeur, long nMin, String sTag)
    {
        if (nValeur < nMin)
        {
            Log.w(sTag, "Valeur " + nValeur + " inférieure à " + nMin);
        }
    }
}
