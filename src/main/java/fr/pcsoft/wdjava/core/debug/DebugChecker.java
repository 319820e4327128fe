package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Vérifications de mise au point du framework : une condition fausse est journalisée, l'exécution continue.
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

    /** Vérifie que la valeur est égale à la valeur attendue. */
    public static void checkEqual(int value, long expected, String message) {
        assertEquals(expected, value, message);
    }

    /** Vérifie que la valeur est strictement supérieure à la borne. */
    public static void checkGreater(int value, long bound, String message) {
        assertAtLeast(value, bound + 1, message);
    }

    /** Signale une exception inattendue. */
    public static void reportException(Exception e) {
        Log.w(TAG, e.getMessage(), e);
    }
}
