package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Forme du marqueur d'un point.
 */
public enum PointStyle {
    NONE, CIRCLE, SQUARE, DIAMOND, TRIANGLE
}
