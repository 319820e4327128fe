package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Sens d'un axe.
 */
public enum AxisOrientation {
    HORIZONTAL, VERTICAL
}
