package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

/**
 * Mesures des gestes tactiles.
 */
public final class TouchUtils {
    /** Distance (8 dp) en deçà de laquelle un toucher qui bouge reste un appui. */
    public static final int touchSlop = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);

    private TouchUtils() {
    }
}
