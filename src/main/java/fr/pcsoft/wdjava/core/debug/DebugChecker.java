package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Vérifications de mise au point : une condition fausse est journalisée, l'exécution continue.
 */
public final class DebugChecker {
    private static final String TAG = "WDDebug";

    private DebugChecker() {
    }

    public static void fail(String message) {
        Log.w(TAG, message);
    }

    public static void assertFail(String message) {
        fail(message);
    }

    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            fail(message);
        }
    }

    public static void assertNull(Object value, String message) {
        assertTrue(value == null, message);
    }

    public static void assertNotNull(Object value, String message) {
        assertTrue(value != null, message);
    }

    public static void assertSame(Object expected, Object value, String message) {
        assertTrue(expected == value, message);
    }

    public static void assertEquals(long expected, long value, String message) {
        assertTrue(expected == value, message);
    }

    public static void checkEquals(long value, long expected, String message) {
        assertTrue(expected == value, message);
    }

    public static void assertAtLeast(long value, long minimum, String message) {
        assertTrue(value >= minimum, message);
    }

    public static void logException(String message, Exception e) {
        Log.w(TAG, message, e);
    }
}
