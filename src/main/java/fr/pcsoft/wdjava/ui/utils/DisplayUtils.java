package fr.pcsoft.wdjava.ui.utils;

import android.util.TypedValue;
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

    /** Epaisseurs de trait : fin (1 dp), moyen (2 dp), épais (3 dp). */
    public static final int THIN_STROKE = Math.max(1, Math.round(density));
    public static final int MEDIUM_STROKE = Math.max(1, Math.round(2 * density));
    public static final int THICK_STROKE = Math.max(1, Math.round(3 * density));

    /** Chevauchement de la flèche d'un menu contextuel sur son cadre (2 dp). */
    public static final int OVERLAP_MARGIN = Math.round(2 * density);
    /** Marges intérieures : d'un élément (4 dp), d'une liste (2 dp). */
    public static final int DEFAULT_PADDING = Math.round(4 * density);
    public static final int LIST_PADDING = Math.round(2 * density);
    /** Rayon des coins arrondis d'un fond (6 dp). */
    public static final float cornerRadius = 6 * density;

    private DisplayUtils() {
    }

    /**
     * Dimension en pixels d'une valeur exprimée dans une unité TypedValue (COMPLEX_UNIT_PX, DIP, SP...).
     */
    public static int toPixels(float value, int unit) {
        return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }

    /** Largeur de l'écran en pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Taille de texte en sp d'une taille exprimée dans une unité TypedValue. */
    public static float toTextSize(int size, int unit) {
        final android.util.DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(unit, size, metrics) / metrics.scaledDensity;
    }

    /** Redessine la fenêtre affichée. */
    public static void refresh() {
        android.app.Activity activite = fr.pcsoft.wdjava.ui.activite.ActivityTracker.getCurrentActivity();
        if (activite != null) {
            activite.getWindow().getDecorView().invalidate();
        }
    }
}
