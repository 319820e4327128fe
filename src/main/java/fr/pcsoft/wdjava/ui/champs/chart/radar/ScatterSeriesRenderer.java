/*
 * Draws one marker per value of a series, at the category x and the value y, using the owner's
 * shared marker path builder and painter.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartItem;
import fr.pcsoft.wdjava.ui.champs.chart.model.PointStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorMath;

/**
 * Nuage de points : un marqueur par valeur.
 */
class ScatterSeriesRenderer extends ChartSeriesRenderer {
	/**
	 * This path is reused for every point; buildPointPath resets it each time.
	 */
	private final Path path = new Path();

	ScatterSeriesRenderer(PlotRenderer owner) {
		super(owner);
	}

	@Override
	protected ChartType getChartType() {
		return ChartType.SCATTER;
	}

	@Override
	protected long computePosition(double pKey, double pY0, int pSeriesIndex, int pIndex, boolean pSecondaxis) {
		return pack(categoryX(pIndex), valueY(pKey, pSecondaxis));
	}

	@Override
	protected void draw(Canvas canvas, int pIndex, ChartItem item) {
		final WDChartSeries series = item.getSeries();
		PointStyle style = series.getPointStyle(pIndex);
		// A point with no style still gets a circle, so every value stays visible.
		if (style == PointStyle.NONE) {
			style = PointStyle.CIRCLE;
		}
		final boolean secondAxis = series.isOnSecondaryAxis();
		final int color = series.getColor().getArgb();
		// The size is doubled because buildPointPath uses half of it as the radius. For example, a
		// point size of 6 gives a radius of 6.
		owner.buildPointPath(path, style, 2 * series.getPointSize(pIndex, item.getAppearance().getDefaultPointSize()),
				categoryX(pIndex), valueY(series.getValueAt(pIndex), secondAxis));
		// The marker is filled with the series colour and outlined in a darker shade. The outline
		// is half the line thickness, using integer division, so a thickness of 3 gives 1.
		owner.drawPointPath(canvas, path, ColorMath.getDarkerColor(color).getArgb(), color, series.getLineThickness() / 2, 255);
	}
}
