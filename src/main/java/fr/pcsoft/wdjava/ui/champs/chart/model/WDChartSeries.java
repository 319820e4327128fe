package fr.pcsoft.wdjava.ui.champs.chart.model;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.color.ColorMath;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Série d'un graphe : son type, son libellé, sa couleur et ses valeurs (NaN : pas de valeur).
 */
public class WDChartSeries {
    private final String label;
    private final ChartType chartType;
    private final ColorValue color;
    private final double[] values;

    public WDChartSeries(String label, ChartType chartType, ColorValue color, double... values) {
        this.label = label;
        this.chartType = chartType;
        this.color = color;
        this.values = values;
    }

    public final ChartType getChartType() {
        return chartType;
    }

    public final String getLabel() {
        return label;
    }

    public final ColorValue getColor() {
        return color;
    }

    public final int getNbValues() {
        return values.length;
    }

    /**
     * Valeur du point, 0 s'il n'a pas de valeur.
     */
    public final double getValueAt(int index) {
        final double v = values[index];
        return Double.isNaN(v) ? 0.0 : v;
    }

    /**
     * Valeur du point, Double.NEGATIVE_INFINITY s'il n'a pas de valeur.
     */
    public final double getValueAtWithNull(int index) {
        final double v = values[index];
        return Double.isNaN(v) ? Double.NEGATIVE_INFINITY : v;
    }

    /**
     * Valeur d'où part l'animation du point : la ligne de base.
     */
    public final double getPreviousValueAt(int index) {
        return 0.0;
    }

    /**
     * Marqueur propre au point : aucun, le dessinateur choisit.
     */
    public final PointStyle getPointStyle(int index) {
        return PointStyle.NONE;
    }

    /**
     * Couleur de fond propre au point : aucune, le marqueur prend la couleur de la série.
     */
    public final ColorValue getPointFillColor(int index) {
        return null;
    }

    /**
     * Couleur de bord propre au point : aucune, elle se déduit du fond.
     */
    public final ColorValue getPointBorderColor(int index) {
        return null;
    }

    public final int getPointSize(int index, int defaultSize) {
        return defaultSize;
    }

    public final int getLineThickness() {
        return 2 * DisplayUtils.lineWidth;
    }

    public final boolean isOnSecondaryAxis() {
        return false;
    }

    /**
     * Opacité du remplissage de la série : celle de sa couleur.
     */
    public final int getAlpha() {
        return ColorMath.alpha(color.getArgb());
    }
}
