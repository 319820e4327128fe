/*
 * Draws each category of a series as a candlestick body that runs from the previous value (the
 * open) to the current value (the close). The body takes the series colour when the value rises
 * and a darker shade when it falls. setPointRect computes the body, and draw gets the same
 * rectangle through getPointRect before filling it.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAppearance;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartItem;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorMath;
import fr.pcsoft.wdjava.ui.utils.Rectangle;

/**
 * Chandeliers : pour chaque catégorie, un corps de l'ouverture (la valeur précédente) à la clôture (la valeur) ;
 * plein de la couleur de la série à la hausse, de sa couleur assombrie à la baisse.
 */
class CandlestickSeriesRenderer extends ChartSeriesRenderer {

	CandlestickSeriesRenderer(PlotRenderer owner) {
		super(owner);
	}

	@Override
	protected ChartType getChartType() {
		return ChartType.CANDLESTICK;
	}

	@Override
	protected long computePosition(double pKey, double pY0, int pSeriesIndex, int pIndex, boolean pSecondaxis) {
		return pack(categoryX(pIndex), valueY(pKey, pSecondaxis));
	}

	/**
	 * Le corps du chandelier.
	 */
	@Override
	void setPointRect(Rectangle rect, WDChartSeries series, int seriesIndex, int pointIndex, ChartAppearance appearance) {
		final boolean secondAxis = series.isOnSecondaryAxis();
		final int x = categoryX(pointIndex);
		// The half width is 30% of the category spacing, but never less than one pixel. For
		// example, a scale of 20 gives a half width of 6, so the body is 12 pixels wide.
		final int half = (int) Math.max(1, owner.getXScale() * 0.3);
		final int close = valueY(series.getValueAt(pointIndex), secondAxis);
		// For the first point, the index is clamped to 0, so the open equals the close.
		final int open = valueY(series.getValueAt(Math.max(0, pointIndex - 1)), secondAxis);
		// The +1 keeps a flat body (open equal to close) at least one pixel tall, so it stays
		// visible.
		rect.set(x - half, Math.min(open, close), x + half, Math.max(open, close) + 1);
	}

	@Override
	protected void draw(Canvas canvas, int pIndex, ChartItem item) {
		final WDChartSeries series = item.getSeries();
		final Rectangle rect = new Rectangle(0, 0, 0, 0);
		getPointRect(rect, pIndex, item.getSeriesIndex(), item.getAppearance());
		// The first point and any unchanged value count as rising.
		final boolean rising = pIndex == 0 || series.getValueAt(pIndex) >= series.getValueAt(pIndex - 1);
		final int color = series.getColor().getArgb();
		// The owner's paint is shared, so its style and colour are set again on every call.
		final Paint paint = owner.drawPaint;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(rising ? color : ColorMath.getDarkerColor(color).getArgb());
		canvas.drawRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), paint);
	}
}
