package fr.pcsoft.wdjava.ui.champs.chart.radar;

/**
 * Type des valeurs des catégories d'un graphe : date (en jours depuis le 01/01/1970), date-heure, heure ou durée (en millisecondes).
 */
public enum ChartDataType {
    DATE, DATETIME, TIME, DURATION
}
