package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

/**
 * Caractéristiques de l'écran.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Densité de l'écran en points par pouce (DisplayMetrics.densityDpi). */
    public static int getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }
}
