/*
 * Base for renderers of one chart type's series. Subclasses name their ChartType, say which
 * ChartItem they accept, draw an item on a Canvas and turn a value into a long position.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartItem;

public abstract class SeriesRenderer implements ChartRenderer
{
    public SeriesRenderer( PlotRenderer pRenderer )
    {
        super();
        this.owner = pRenderer;
    }

    protected abstract ChartType getChartType();

    protected abstract long computePosition( double pKey, double pY0, int pLength, int pIndex, boolean pSecondaxis );

    public abstract boolean handles( ChartItem pItem );

    protected abstract void draw( Canvas pCanvas, int pIndex, ChartItem pItem );

    /**
     * Set by the constructor to the PlotRenderer passed in, and read directly by subclasses.
     */
    protected PlotRenderer owner;

}
