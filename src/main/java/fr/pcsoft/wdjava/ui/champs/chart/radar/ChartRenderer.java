package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAppearance;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.utils.Rectangle;

/**
 * Dessinateur des séries d'un type de graphe dans un graphe à axes.
 */
interface ChartRenderer {
    /**
     * Le graphe a-t-il des séries de ce type à dessiner ?
     */
    boolean isSupported(ChartAppearance appearance);

    /** Indice de la série sous (x, y), -1 sinon. */
    int hitTest(int x, int y);

    /** Indice du point sous (x, y), -1 sinon. */
    int hitTestIndex(int x, int y);

    /** Série et point sous (x, y) : série << 32 | point, -1 sinon. */
    long hitTestPoint(int x, int y, boolean considerRadius);

    boolean getPointRect(Rectangle rect, int pointIndex, int seriesIndex, ChartAppearance appearance);

    void draw(Canvas canvas, WDChartSeries series, ChartAppearance appearance);
}
