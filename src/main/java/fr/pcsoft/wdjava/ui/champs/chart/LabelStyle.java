package fr.pcsoft.wdjava.ui.champs.chart;

/**
 * Présentation des libellés d'un graphe.
 */
public enum LabelStyle {
    SIMPLE
}
