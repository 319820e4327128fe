package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Série en cours de dessin, avec son indice dans le graphe et la présentation du graphe.
 */
public final class ChartItem {
    private final WDChartSeries series;
    private final int seriesIndex;
    private final ChartAppearance appearance;

    public ChartItem(WDChartSeries series, int seriesIndex, ChartAppearance appearance) {
        this.series = series;
        this.seriesIndex = seriesIndex;
        this.appearance = appearance;
    }

    public WDChartSeries getSeries() {
        return series;
    }

    public int getSeriesIndex() {
        return seriesIndex;
    }

    public ChartAppearance getAppearance() {
        return appearance;
    }
}
