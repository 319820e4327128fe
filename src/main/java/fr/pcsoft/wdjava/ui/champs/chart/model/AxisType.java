package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Axe d'un graphe : abscisses (X, X2 en haut) ou ordonnées (Y, Y2 à droite).
 */
public enum AxisType {
    X, X2, Y, Y2
}
