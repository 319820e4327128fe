package fr.pcsoft.wdjava.ui.champs.chart;

/**
 * Type de graphe d'une série.
 */
public enum ChartType {
    LINE, AREA, BAR, STACKED_BAR, PIE, DONUT, RADAR, CANDLESTICK, BUBBLE, SCATTER
}
