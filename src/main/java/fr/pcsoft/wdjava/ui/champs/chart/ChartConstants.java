package fr.pcsoft.wdjava.ui.champs.chart;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Mesures des axes d'un graphe (en pixels).
 */
public interface ChartConstants {
    /** Espace entre deux libellés d'un axe. */
    int labelSpacing = 4 * DisplayUtils.lineWidth;
    /** Distance entre l'axe et ses libellés. */
    int labelOffset = 4 * DisplayUtils.lineWidth;
    /** Longueur d'une graduation. */
    int tickLength = 4 * DisplayUtils.lineWidth;
    /** Ecart minimal entre deux graduations : libellés tournés, libellés droits, sans libellé. */
    double NICE_LOG_BASE = 20.0 * DisplayUtils.lineWidth;
    double NICE_LINEAR_BASE = 40.0 * DisplayUtils.lineWidth;
    double NICE_DEFAULT_BASE = 30.0 * DisplayUtils.lineWidth;
}
