package fr.pcsoft.wdjava.core.utils;

import java.nio.charset.Charset;

/**
 * Utilitaires sur les chaînes.
 */
public final class StringUtils {
    private static final Charset ANSI = Charset.forName("windows-1252");

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    /**
     * Renvoie le code ANSI (Windows-1252) d'un caractère, ou son code Unicode s'il n'a pas de code ANSI.
     */
    public static int getCharCode(char c) {
        if (c < 0x80 || (c >= 0xA0 && c <= 0xFF)) {
            return c;
        }
        byte[] ansi = String.valueOf(c).getBytes(ANSI);
        return (ansi.length == 1 && ansi[0] != '?') ? (ansi[0] & 0xFF) : c;
    }
}
