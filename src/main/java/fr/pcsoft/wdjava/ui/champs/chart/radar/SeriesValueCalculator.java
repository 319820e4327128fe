/*
 * Adapts ValueCalculator to one series. It keeps the renderer, series, Y origin and axis flag, and
 * answers each index by delegating to the renderer.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import fr.pcsoft.wdjava.ui.champs.chart.model.ValueCalculator;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

class SeriesValueCalculator extends ValueCalculator {
	
    final ChartSeriesRenderer outer;
    final WDChartSeries series;
    final double yOriginValue;
    final boolean seriesOnSecondaryAxis;

    SeriesValueCalculator( ChartSeriesRenderer pOuter, int pLength, WDChartSeries pSerie, double pY0, boolean pSecondaxis ) {
        super( pLength );
        this.outer = pOuter;
        this.series = pSerie;
        this.yOriginValue = pY0;
        this.seriesOnSecondaryAxis = pSecondaxis;
	}

    @Override
    protected long compute( int pIndex ) {
        // Reads the series value at pIndex and hands it, with the fixed origin, the inherited
        // length and the axis flag, to outer.computePosition; that long is returned unchanged.
        return this.outer.computePosition( this.series.getValueAt( pIndex ), this.yOriginValue, length, pIndex, this.seriesOnSecondaryAxis );
    }
}
