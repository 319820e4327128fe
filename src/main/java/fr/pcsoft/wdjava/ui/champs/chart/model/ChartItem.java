package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Série en cours de dessin, avec son rang parmi les séries de son type et la présentation du graphe.
 */
public final class ChartItem {
    private final WDChartSeries series;
    private final int rank;
    private final ChartAppearance appearance;

    public ChartItem(WDChartSeries series, int rank, ChartAppearance appearance) {
        this.series = series;
        this.rank = rank;
        this.appearance = appearance;
    }

    public WDChartSeries getSeries() {
        return series;
    }

    public int getRank() {
        return rank;
    }

    public ChartAppearance getAppearance() {
        return appearance;
    }
}
