/*
 * Builds a lookup from ChartType ordinals to case numbers 1 to 7 for LINE, AREA, BAR, STACKED_BAR,
 * PIE, DONUT and RADAR, so code in this package can branch on a chart type with plain ints.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

/**
 * Interne.
 */
class ChartTypeMap {
	
	/**
	 * Sized to all ChartType values, so every ordinal has a slot; types not listed read 0.
	 */
	static final int[] chartTypeOrdinals = new int[fr.pcsoft.wdjava.ui.champs.chart.ChartType.values().length];
	static {
		// Each store sits in its own try, so a constant missing at runtime (NoSuchFieldError)
		// leaves only its own slot at 0.
		try {
			chartTypeOrdinals[fr.pcsoft.wdjava.ui.champs.chart.ChartType.LINE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			chartTypeOrdinals[fr.pcsoft.wdjava.ui.champs.chart.ChartType.AREA.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			chartTypeOrdinals[fr.pcsoft.wdjava.ui.champs.chart.ChartType.BAR.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			chartTypeOrdinals[fr.pcsoft.wdjava.ui.champs.chart.ChartType.STACKED_BAR.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			chartTypeOrdinals[fr.pcsoft.wdjava.ui.champs.chart.ChartType.PIE.ordinal()] = 5;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			chartTypeOrdinals[fr.pcsoft.wdjava.ui.champs.chart.ChartType.DONUT.ordinal()] = 6;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			chartTypeOrdinals[fr.pcsoft.wdjava.ui.champs.chart.ChartType.RADAR.ordinal()] = 7;
		}
		catch (NoSuchFieldError e) {
		}
	}
}
