/*
 * Base for renderers that draw one chart type's series point by point and find a point under a
 * touch. isSupported stores the appearance, and hitTestPoint finds nothing until it has run. draw
 * finds the series index and hands each point that has a value to the per-point draw. Point
 * rectangles come from positionOf, whose packed x << 32 | y is built by subclasses, often with
 * categoryX, valueY and pack; hitTest and hitTestIndex unpack the hit result.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAppearance;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartItem;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.Rectangle;

/**
 * Dessinateur des séries d'un type : parcourt leurs points et les retrouve sous le doigt.
 * Une position est codée x << 32 | y.
 */
abstract class ChartSeriesRenderer extends SeriesRenderer {
	private ChartAppearance appearance = null;

	ChartSeriesRenderer(PlotRenderer owner) {
		super(owner);
	}

	@Override
	public boolean handles(ChartItem item) {
		return item.getSeries().getChartType() == getChartType();
	}

	@Override
	public boolean isSupported(ChartAppearance appearance) {
		// Kept for hit testing, which receives no appearance of its own.
		this.appearance = appearance;
		return owner.chartModel.countSeries(getChartType()) > 0;
	}

	@Override
	public void draw(Canvas canvas, WDChartSeries series, ChartAppearance appearance) {
		final ChartModel model = owner.chartModel;
		int seriesIndex = 0;
		// The series is matched by reference in insertion order, so the ChartItem carries its
		// index in the model.
		while (model.getSeries(seriesIndex, false) != series) {
			seriesIndex++;
		}
		final ChartItem item = new ChartItem(series, seriesIndex, appearance);
		if (!handles(item)) {
			return;
		}
		for (int i = 0; i < series.getNbValues(); i++) {
			// Points without a value (NaN in the series) are neither drawn nor hit.
			if (series.getValueAtWithNull(i) != Double.NEGATIVE_INFINITY) {
				draw(canvas, i, item);
			}
		}
	}

	@Override
	public final boolean getPointRect(Rectangle rect, int pointIndex, int seriesIndex, ChartAppearance appearance) {
		final WDChartSeries series = owner.chartModel.getSeries(seriesIndex, false);
		// Past the last point the rectangle is left unchanged and false is returned.
		if (pointIndex >= series.getNbValues()) {
			return false;
		}
		setPointRect(rect, series, seriesIndex, pointIndex, appearance);
		return true;
	}

	/**
	 * Rectangle occupé par le point : celui de son marqueur.
	 */
	void setPointRect(Rectangle rect, WDChartSeries series, int seriesIndex, int pointIndex, ChartAppearance appearance) {
		final long position = positionOf(series, seriesIndex, pointIndex);
		final int r = series.getPointSize(pointIndex, appearance.getDefaultPointSize());
		// The high 32 bits give x and the low 32 bits give y, so pack(10, -5) unpacks to 10 and
		// -5.
		final int x = (int) (position >> 32);
		final int y = (int) position;
		// The rectangle extends the point size on each side, so a size of 6 gives a 12-pixel
		// square.
		rect.set(x - r, y - r, x + r, y + r);
	}

	final long positionOf(WDChartSeries series, int seriesIndex, int pointIndex) {
		return computePosition(series.getValueAt(pointIndex), owner.getYAxisStart(series.isOnSecondaryAxis()), seriesIndex, pointIndex, series.isOnSecondaryAxis());
	}

	@Override
	public long hitTestPoint(int x, int y, boolean considerRadius) {
		if (appearance == null) {
			return -1L;
		}
		final ChartModel model = owner.chartModel;
		final Rectangle rect = new Rectangle(0, 0, 0, 0);
		// When the radius counts, the rectangle is widened by the touch tolerance on every side.
		final int tolerance = considerRadius ? DisplayUtils.touchTolerance : 0;
		for (int s = 0; s < model.getSeriesCount(); s++) {
			final WDChartSeries series = model.getSeries(s, false);
			if (series.getChartType() != getChartType()) {
				continue;
			}
			for (int i = 0; i < series.getNbValues(); i++) {
				if (series.getValueAtWithNull(i) != Double.NEGATIVE_INFINITY
						&& getPointRect(rect, i, s, appearance) && x >= rect.getLeft() - tolerance && x <= rect.getRight() + tolerance
						&& y >= rect.getTop() - tolerance && y <= rect.getBottom() + tolerance) {
					// The first match wins, scanning series then points in order.
					return ((long) s << 32) | i;
				}
			}
		}
		return -1L;
	}

	@Override
	public int hitTest(int x, int y) {
		final long result = hitTestPoint(x, y, true);
		return result < 0 ? -1 : (int) (result >> 32);
	}

	@Override
	public int hitTestIndex(int x, int y) {
		final long result = hitTestPoint(x, y, true);
		return result < 0 ? -1 : (int) result;
	}

	/**
	 * Abscisse d'une catégorie : sa graduation, ou le milieu de sa case sur un histogramme.
	 */
	final int categoryX(int index) {
		final ChartAxis xAxis = owner.findAxisByType(AxisType.X);
		final int x = owner.valueToPixelX(index);
		// In a bar layout the point moves by half a category width, so an x scale of 40 adds 20
		// pixels.
		return (xAxis != null && xAxis.isBarLayout()) ? x + (int) Math.round(owner.getXScale() / 2) : x;
	}

	final int valueY(double value, boolean secondAxis) {
		return secondAxis ? owner.toSecondaryPixelY(value) : owner.valueToPixelY(value);
	}

	static long pack(int x, int y) {
		// y is masked so that a negative value does not sign-extend over the x bits.
		return ((long) x << 32) | (y & 0xFFFFFFFFL);
	}
}
