package fr.pcsoft.wdjava.ui.utils;

/**
 * Mesures communes des dessins de champ.
 */
public final class UIMetrics {
    /** Epaisseur des traits de repère (réticule). */
    public static final float STROKE_WIDTH = DisplayUtils.lineWidth;

    private UIMetrics() {
    }
}
