/*
 * Draws one disc per value, centered on the category's x and the value's y. The radius is sqrt(|v|
 * / max|v|) * xScale / 4, so the area follows |v| and the largest disc is half a slot wide.
 * setPointRect returns the disc's bounding square. draw fills one reused path through
 * owner.drawPointPath, with a darker border.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAppearance;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartItem;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorMath;
import fr.pcsoft.wdjava.ui.utils.Rectangle;

/**
 * Bulles : un disque par valeur, dont la surface suit la valeur (la plus grande remplit une demi-case).
 */
class BubbleSeriesRenderer extends ChartSeriesRenderer {
	/**
	 * One path is shared by every draw call and reset before each use.
	 */
	private final Path path = new Path();

	BubbleSeriesRenderer(PlotRenderer owner) {
		super(owner);
	}

	@Override
	protected ChartType getChartType() {
		return ChartType.BUBBLE;
	}

	@Override
	protected long computePosition(double pKey, double pY0, int pSeriesIndex, int pIndex, boolean pSecondaxis) {
		return pack(categoryX(pIndex), valueY(pKey, pSecondaxis));
	}

	private int radiusOf(WDChartSeries series, int pIndex) {
		// The maximum is scanned again on every call, so each point costs a pass over the series.
		double max = 0;
		for (int i = 0; i < series.getNbValues(); i++) {
			max = Math.max(max, Math.abs(series.getValueAt(i)));
		}
		// Example: values 4 and 16 with xScale 80 give radii sqrt(4/16)*20 = 10 and 20. If every
		// value is 0 or NaN (read as 0), every radius is 0.
		return max == 0 ? 0 : (int) Math.round(Math.sqrt(Math.abs(series.getValueAt(pIndex)) / max) * owner.getXScale() / 4);
	}

	/**
	 * Le carré qui entoure la bulle.
	 */
	@Override
	void setPointRect(Rectangle rect, WDChartSeries series, int seriesIndex, int pointIndex, ChartAppearance appearance) {
		final long position = positionOf(series, seriesIndex, pointIndex);
		final int r = radiusOf(series, pointIndex);
		// The packed position holds x in its high 32 bits and y in its low 32 bits.
		rect.set((int) (position >> 32) - r, (int) position - r, (int) (position >> 32) + r, (int) position + r);
	}

	@Override
	protected void draw(Canvas canvas, int pIndex, ChartItem item) {
		final WDChartSeries series = item.getSeries();
		final int color = series.getColor().getArgb();
		path.reset();
		path.addCircle(categoryX(pIndex), valueY(series.getValueAt(pIndex), series.isOnSecondaryAxis()), radiusOf(series, pIndex), Path.Direction.CW);
		// The border is the darker shade of the series color, and half the series line thickness.
		owner.drawPointPath(canvas, path, ColorMath.getDarkerColor(color).getArgb(), color, series.getLineThickness() / 2, 160);
	}
}
