package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import fr.pcsoft.wdjava.core.utils.IntList;
import fr.pcsoft.wdjava.ui.champs.chart.CrosshairMode;
import fr.pcsoft.wdjava.ui.champs.chart.LabelStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartAppearance;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.PointStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorMath;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.Rectangle;
import fr.pcsoft.wdjava.ui.utils.TooltipInfo;

/**
 * Base des dessinateurs de graphe : la zone de dessin, les pinceaux, les marqueurs des points.
 */
public abstract class ChartRendererBase {
	protected ChartModel chartModel;
	protected Rectangle bounds = null;
	protected final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** Marge autour du graphe et de ses titres. */
	protected final int margin = 8 * DisplayUtils.lineWidth;
	/** Longueur des graduations du radar. */
	protected final int labelRadius = 3 * DisplayUtils.lineWidth;
	/** Ecart entre un point et sa bulle. */
	protected final int markerOffset = 4 * DisplayUtils.lineWidth;
	/** Ecart minimal entre deux graduations. */
	protected final double defaultStep = 30.0 * DisplayUtils.lineWidth;

	protected ChartRendererBase(ChartModel chartModel) {
		this.chartModel = chartModel;
	}

	/**
	 * Dessine le graphe dans tout le canvas, à la marge près.
	 */
	public final void draw(Canvas canvas, ChartStyle style) {
		bounds = new Rectangle(margin, margin, canvas.getWidth() - margin, canvas.getHeight() - margin);
		drawChart(canvas, style);
	}

	protected void drawChart(Canvas canvas, ChartStyle style) {
		drawSeries(canvas, style);
	}

	protected void drawSeries(Canvas canvas, ChartAppearance appearance) {
	}

	/**
	 * Dessine les marqueurs du point pointIndex (réticule compris) : sans effet par défaut.
	 */
	protected void drawPoints(Canvas canvas, int seriesIndex, int pointIndex, ChartAppearance appearance) {
	}

	protected abstract int getSeriesCount();

	protected abstract String getLabelAt(int seriesIndex);

	protected abstract ColorValue getSeriesColor(int seriesIndex);

	protected LabelStyle getLabelStyle(ChartStyle style) {
		return LabelStyle.SIMPLE;
	}

	public boolean getPointRect(Rectangle rect, int pointIndex, int seriesIndex, ChartAppearance appearance) {
		return false;
	}

	public int hitTest(int x, int y) {
		return -1;
	}

	public int hitTestIndex(int x, int y) {
		return -1;
	}

	public long hitTestPoint(int x, int y, boolean considerRadius) {
		return -1L;
	}

	public int categoryIndexAt(int x, int y) {
		return -1;
	}

	public long findNearestPoint(int x, int y, boolean strict) {
		return -1L;
	}

	public int findNearestPointIndex(int x, int y) {
		return -1;
	}

	public boolean positionTooltip(TooltipInfo tooltip, int categoryIndex, int seriesIndex, ChartStyle style) {
		return false;
	}

	protected final CrosshairMode getCrosshairMode(ChartAppearance appearance) {
		return appearance.getCrosshairMode();
	}

	/**
	 * Avancement de l'animation des valeurs (1 : valeurs finales ; ce dessinateur n'anime pas).
	 */
	protected final float getProgress() {
		return 1f;
	}

	/**
	 * Prépare le pinceau du contour d'une série.
	 */
	protected final void prepareSeries(WDChartSeries series) {
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
	}

	/**
	 * Contour d'un marqueur de largeur pSize centré en (x, y).
	 */
	protected final void buildPointPath(Path path, PointStyle style, int pSize, int x, int y) {
		path.reset();
		final float r = Math.max(1, pSize / 2f);
		switch (style) {
			case CIRCLE:
				path.addCircle(x, y, r, Path.Direction.CW);
				break;
			case SQUARE:
				path.addRect(x - r, y - r, x + r, y + r, Path.Direction.CW);
				break;
			case DIAMOND:
				path.moveTo(x, y - r);
				path.lineTo(x + r, y);
				path.lineTo(x, y + r);
				path.lineTo(x - r, y);
				path.close();
				break;
			case TRIANGLE:
				path.moveTo(x, y - r);
				path.lineTo(x + r, y + r);
				path.lineTo(x - r, y + r);
				path.close();
				break;
			default:
				break;
		}
	}

	/**
	 * Remplit puis entoure un marqueur.
	 */
	protected final void drawPointPath(Canvas canvas, Path path, int borderColor, int fillColor, int thickness, int alpha) {
		drawPaint.setStyle(Paint.Style.FILL);
		drawPaint.setColor(fillColor);
		drawPaint.setAlpha(alpha * ColorMath.alpha(fillColor) / 255);
		canvas.drawPath(path, drawPaint);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeWidth(thickness);
		drawPaint.setColor(borderColor);
		drawPaint.setAlpha(alpha * ColorMath.alpha(borderColor) / 255);
		canvas.drawPath(path, drawPaint);
	}

	/**
	 * Dessine les marqueurs d'une série ; points porte les (x, y) des catégories de category.
	 */
	protected final void drawMarkers(Canvas canvas, WDChartSeries series, IntList category, IntList points, ChartStyle style, Path path) {
		final int borderColor = series.getColor().getArgb();
		final int fillColor = ColorMath.getLighterColor(borderColor).getArgb();
		for (int i = 0; i < category.size(); i++) {
			final int index = category.get(i);
			final PointStyle pointStyle = series.getPointStyle(index);
			if (pointStyle == PointStyle.NONE) {
				continue;
			}
			buildPointPath(path, pointStyle, series.getPointSize(index, style.getDefaultPointSize()), points.get(2 * i), points.get(2 * i + 1));
			drawPointPath(canvas, path, borderColor, fillColor, series.getLineThickness(), 255);
		}
		path.reset();
	}

	public void release() {
		chartModel = null;
		bounds = null;
	}
}
