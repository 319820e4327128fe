package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

/**
 * Mesures d'affichage ramenées à la densité de l'écran.
 */
public final class DisplayUtils {
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    /** Epaisseur d'un trait fin (1 dp). */
    public static final int lineWidth = Math.max(1, Math.round(density));
    /** Distance en deçà de laquelle un toucher désigne un point (12 dp). */
    public static final int touchTolerance = Math.round(12 * density);

    private DisplayUtils() {
    }
}
