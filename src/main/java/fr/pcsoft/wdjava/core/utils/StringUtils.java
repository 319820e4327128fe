package fr.pcsoft.wdjava.core.utils;

/**
 * Utilitaires sur les chaînes.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }
}
