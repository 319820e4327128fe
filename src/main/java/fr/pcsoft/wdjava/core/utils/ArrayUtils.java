package fr.pcsoft.wdjava.core.utils;

import java.util.Arrays;

/**
 * Utilitaires sur les tableaux.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Redimensionne le tableau ; avec pForceCopy, retourne toujours une nouvelle instance.
     */
    public static <T> T[] resize(T[] array, int length, boolean pForceCopy) {
        if (array.length == length && !pForceCopy) {
            return array;
        }
        return Arrays.copyOf(array, length);
    }
}
