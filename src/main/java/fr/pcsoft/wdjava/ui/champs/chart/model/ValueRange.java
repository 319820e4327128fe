package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Plage des valeurs des séries d'un type de graphe.
 */
public class ValueRange {
    private final double minValue;
    private final double maxValue;
    private final boolean integerValues;
    private final double scrollPosition;

    ValueRange(double minValue, double maxValue, boolean integerValues, double scrollPosition) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.integerValues = integerValues;
        this.scrollPosition = scrollPosition;
    }

    public final double getMinValue() {
        return minValue;
    }

    public final double getMaxValue() {
        return maxValue;
    }

    /**
     * Graduations entières : les valeurs sont entières et les bornes imposées par le style aussi.
     */
    public final boolean isIntegerScale(ChartStyle style) {
        return integerValues && isInteger(style.getMinValue()) && isInteger(style.getMaxValue());
    }

    final boolean hasIntegerValues() {
        return integerValues;
    }

    private static boolean isInteger(double v) {
        return v == -2E09 || v == Math.rint(v);
    }

    /**
     * Première catégorie affichée.
     */
    public final double getScrollPosition() {
        return scrollPosition;
    }
}
