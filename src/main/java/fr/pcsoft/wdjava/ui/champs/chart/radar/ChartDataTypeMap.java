/*
 * Maps each ChartDataType ordinal to a case number: 1 to 4 for DATE, DATETIME, TIME and DURATION,
 * and 0 for any other type.
 */
package fr.pcsoft.wdjava.ui.champs.chart.radar;

/**
 * Interne.
 */
class ChartDataTypeMap {
	
	static final int[] dataTypeOrdinals = new int[ChartDataType.values().length];
	static {
		try {
			dataTypeOrdinals[ChartDataType.DATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			dataTypeOrdinals[ChartDataType.DATETIME.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			dataTypeOrdinals[ChartDataType.TIME.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			dataTypeOrdinals[ChartDataType.DURATION.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {
		}
	}
}
