package fr.pcsoft.wdjava.ui.champs.chart.radar;

import android.graphics.Canvas;
import android.graphics.Paint.Align;
import android.text.TextPaint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import fr.pcsoft.wdjava.ui.champs.chart.ChartConstants;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;

/**
 * Graduations d'un axe de dates ou d'heures : un pas calendaire (minute, heure, jour, semaine, mois, année),
 * des graduations calées sur ce pas (la première peut tomber après le début de l'axe) et, sous les libellés,
 * une seconde ligne qui regroupe les graduations (le mois sous les jours, le jour sous les heures).
 */
final class LabelLayout implements ChartConstants {
	private static final long MINUTE = 60000L;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;
	private static final long[] STEPS = {MINUTE, 5 * MINUTE, 15 * MINUTE, HOUR, 6 * HOUR, DAY, 7 * DAY, 30 * DAY, 365 * DAY};

	private double tickInterval = 0.0;
	private double minValue = 0.0;
	private double firstValue = 0.0;
	private int firstTickOffset = 0;
	private long unit = 1;
	private long step = DAY;
	private int lineCount = 1;
	private int lineHeight = 0;
	private SimpleDateFormat labelFormat = null;
	private SimpleDateFormat groupFormat = null;

	/**
	 * Choisit le pas calendaire au moins égal à dTick et cale les graduations.
	 */
	void compute(AxisModel axisModel, double dMin, double dMax, double dPixelsPerTick, double dTick, TextPaint textPaint, ChartModel chart) {
		final boolean bTimeOnly;
		switch (ChartDataTypeMap.dataTypeOrdinals[axisModel.getValueFormat().ordinal()]) {
			case 1:
				// Dates en jours.
				unit = DAY;
				bTimeOnly = false;
				break;
			case 2:
				unit = 1;
				bTimeOnly = false;
				break;
			default:
				// Heures et durées en millisecondes.
				unit = 1;
				bTimeOnly = true;
				break;
		}
		step = STEPS[STEPS.length - 1];
		for (long candidate : STEPS) {
			if (candidate >= dTick * unit && candidate >= unit) {
				step = candidate;
				break;
			}
		}
		if (bTimeOnly && step > HOUR) {
			step = HOUR * Math.max(1, (long) Math.ceil(dTick / HOUR));
		}
		tickInterval = (double) step / unit;
		minValue = dMin;
		firstValue = Math.ceil(dMin / tickInterval) * tickInterval;
		firstTickOffset = (int) Math.round((firstValue - dMin) * dPixelsPerTick);
		final String pattern;
		final String groupPattern;
		if (step < DAY) {
			pattern = "HH:mm";
			groupPattern = bTimeOnly ? null : "d MMM yyyy";
		} else if (step < 30 * DAY) {
			pattern = "d";
			groupPattern = "MMMM yyyy";
		} else if (step < 365 * DAY) {
			pattern = "MMM";
			groupPattern = "yyyy";
		} else {
			pattern = "yyyy";
			groupPattern = null;
		}
		labelFormat = newFormat(pattern);
		groupFormat = groupPattern != null ? newFormat(groupPattern) : null;
		lineCount = groupFormat != null ? 2 : 1;
	}

	private static SimpleDateFormat newFormat(String pattern) {
		final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format;
	}

	double getTickInterval() {
		return tickInterval;
	}

	/**
	 * La première graduation tombe-t-elle au début de l'axe ?
	 */
	boolean isRegular() {
		return firstTickOffset == 0;
	}

	/**
	 * Pixels entre le début de l'axe et la première graduation calée.
	 */
	int getFirstTickOffset() {
		return firstTickOffset;
	}

	int getLineCount() {
		return lineCount;
	}

	void setLineHeight(int lineHeight) {
		this.lineHeight = lineHeight;
	}

	private double valueAt(int nTick, double dFrom) {
		if (isRegular()) {
			return dFrom + nTick * tickInterval;
		}
		return nTick == 0 ? dFrom : firstValue + (nTick - 1) * tickInterval;
	}

	/**
	 * Libellé de la graduation nTick d'un axe qui commence à nFrom.
	 */
	String getLabel(int nTick, long nFrom, ChartModel chart) {
		return labelFormat.format(new Date((long) (valueAt(nTick, nFrom) * unit)));
	}

	/**
	 * Seconde ligne : le libellé du groupe à chaque graduation qui en commence un.
	 */
	void drawGroupLabels(Canvas canvas, int nLeft, int nYAxis, int nTickCount, int nTickSpacing, TextPaint textPaint, ChartModel chart, float scale) {
		if (groupFormat == null) {
			return;
		}
		String last = null;
		int x = nLeft;
		for (int i = 0; i < nTickCount; i++) {
			final String group = groupFormat.format(new Date((long) (valueAt(i, minValue) * unit)));
			if (!group.equals(last)) {
				TextDrawUtils.drawText(canvas, group, x, nYAxis + labelOffset + lineHeight, Align.LEFT, textPaint);
				last = group;
			}
			x += (i == 0 && !isRegular()) ? firstTickOffset : nTickSpacing;
		}
	}

	void release() {
		labelFormat = null;
		groupFormat = null;
	}
}
