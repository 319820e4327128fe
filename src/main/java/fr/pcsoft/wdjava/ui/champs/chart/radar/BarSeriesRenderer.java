/*
 * Lays out bar series side by side in each category slot, which is getXScale pixels wide. Bars
 * fill 80 % of the slot after a 10 % margin, and that width is shared evenly by all BAR series. A
 * series' rank among earlier BAR series gives its offset in the slot. computePosition returns the
 * middle of the bar top. setPointRect spans the bar from its value to the baseline, and draw fills
 * that span with the series color.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAppearance;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartItem;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.utils.Rectangle;

/**
 * Histogramme : les barres des séries côte à côte dans la case de chaque catégorie (80 % de la case).
 */
class BarSeriesRenderer extends ChartSeriesRenderer {

	BarSeriesRenderer(PlotRenderer owner) {
		super(owner);
	}

	@Override
	protected ChartType getChartType() {
		return ChartType.BAR;
	}

	private int barWidth() {
		// With xScale 100 and two BAR series, each bar is 100*0.8/2 = 40 px. Both Math.max calls
		// keep the width at least 1 and avoid dividing by zero.
		return (int) Math.max(1, owner.getXScale() * 0.8 / Math.max(1, owner.chartModel.countSeries(ChartType.BAR)));
	}

	private int barLeft(int pRank, int pIndex) {
		// Example: xScale 100, width 40, rank 1 gives an offset of 10 + 40 = 50 px.
		return owner.valueToPixelX(pIndex) + (int) Math.round(owner.getXScale() * 0.1) + pRank * barWidth();
	}

	private int rankOf(int seriesIndex) {
		// Only earlier BAR series count, so series of other types between them leave no gap.
		int rank = 0;
		for (int i = 0; i < seriesIndex; i++) {
			if (owner.chartModel.getSeries(i, false).getChartType() == ChartType.BAR) {
				rank++;
			}
		}
		return rank;
	}

	/**
	 * Milieu du haut de la barre.
	 */
	@Override
	protected long computePosition(double pKey, double pY0, int pSeriesIndex, int pIndex, boolean pSecondaxis) {
		return pack(barLeft(rankOf(pSeriesIndex), pIndex) + barWidth() / 2, valueY(pKey, pSecondaxis));
	}

	/**
	 * La barre, de la ligne de base à la valeur.
	 */
	@Override
	void setPointRect(Rectangle rect, WDChartSeries series, int seriesIndex, int pointIndex, ChartAppearance appearance) {
		final boolean secondAxis = series.isOnSecondaryAxis();
		final int left = barLeft(rankOf(seriesIndex), pointIndex);
		final int top = valueY(series.getValueAt(pointIndex), secondAxis);
		// The baseline is the axis start, raised to 0 when the axis starts below zero. So a start
		// of 5 stays 5, while a start of -10 gives 0.
		final int base = valueY(Math.max(0, owner.getYAxisStart(secondAxis)), secondAxis);
		// min and max keep the height positive when the value lies below the baseline.
		rect.set(left, Math.min(top, base), left + barWidth(), Math.max(top, base));
	}

	@Override
	protected void draw(Canvas canvas, int pIndex, ChartItem item) {
		final Paint paint = owner.drawPaint;
		final Rectangle rect = new Rectangle(0, 0, 0, 0);
		getPointRect(rect, pIndex, item.getSeriesIndex(), item.getAppearance());
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(item.getSeries().getColor().getArgb());
		canvas.drawRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), paint);
	}
}
