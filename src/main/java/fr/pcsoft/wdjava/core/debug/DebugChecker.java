package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Vérifications de mise au point : une condition fausse est journalisée, l'exécution continue.
 */
public final class DebugChecker {
    private static final String TAG = "WDDebug";

    private DebugChecker() {
    }

    public static void assertFail(String message) {
        Log.w(TAG, message);
    }

    public static void assertEquals(long expected, long value, String message) {
        if (expected != value) {
            assertFail(message + " (" + value + " au lieu de " + expected + ")");
        }
    }

    public static void assertAtLeast(long value, long minimum, String message) {
        if (value < minimum) {
            assertFail(message + " (" + value + " < " + minimum + ")");
        }
    }
}
