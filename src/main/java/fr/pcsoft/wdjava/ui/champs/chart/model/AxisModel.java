package fr.pcsoft.wdjava.ui.champs.chart.model;

import fr.pcsoft.wdjava.ui.champs.chart.radar.ChartDataType;

/**
 * Axe d'un graphe : son type, la plage de ses valeurs et son origine (la valeur de sa première graduation).
 * Les abscisses portent les catégories, les ordonnées les valeurs des séries rattachées.
 */
public class AxisModel {
    private final ChartModel chart;
    private final AxisType type;
    private ValueRange range = null;
    private double origin = 0.0;

    AxisModel(ChartModel chart, AxisType type) {
        this.chart = chart;
        this.type = type;
    }

    final void setRange(ValueRange range) {
        this.range = range;
    }

    public final AxisType getAxisType() {
        return type;
    }

    public final double getMinValue() {
        return range.getMinValue();
    }

    public final double getMaxValue() {
        return range.getMaxValue();
    }

    public final void setOrigin(double origin) {
        this.origin = origin;
    }

    /**
     * Valeur au pied de l'axe.
     */
    public final double getStart() {
        return origin;
    }

    /**
     * Catégorie de la première graduation.
     */
    public final double getStartIndex() {
        return getMinValue();
    }

    public final double getLowerBound() {
        return getMinValue();
    }

    public final double getUpperBound() {
        return getMaxValue();
    }

    public final CategoryColumn getCategoryColumn() {
        return isCategoryAxis() ? chart.getCategoryColumn() : null;
    }

    public final boolean hasLabels() {
        return chart.isLabelVisible(this);
    }

    /**
     * Graduations décimales : valeurs non entières hors masque.
     */
    public final boolean isScientific(ChartModel chart) {
        return !isCategoryAxis() && !range.hasIntegerValues() && chart.getMask() == null;
    }

    public final boolean isCategoryAxis() {
        return getOrientation() == AxisOrientation.HORIZONTAL;
    }

    public final boolean useMask() {
        return !isCategoryAxis();
    }

    /**
     * Type des valeurs des catégories (dates...), null pour des catégories simples.
     */
    public final ChartDataType getValueFormat() {
        return isCategoryAxis() ? chart.getCategoryType() : null;
    }

    public final AxisOrientation getOrientation() {
        return (type == AxisType.X || type == AxisType.X2) ? AxisOrientation.HORIZONTAL : AxisOrientation.VERTICAL;
    }

    /**
     * Axe placé du côté opposé (X2 en haut, Y2 à droite).
     */
    public final boolean isOpposite() {
        return type == AxisType.X2 || type == AxisType.Y2;
    }

    public final boolean isSecondary() {
        return isOpposite();
    }
}
