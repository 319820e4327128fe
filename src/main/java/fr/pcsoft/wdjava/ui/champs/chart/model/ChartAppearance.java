package fr.pcsoft.wdjava.ui.champs.chart.model;

import fr.pcsoft.wdjava.ui.champs.chart.CrosshairMode;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontStyle;

/**
 * Présentation d'un graphe à axes : grille, axes, réticule et taille des points.
 */
public class ChartAppearance extends ChartModel {
    private boolean verticalGrid = false;
    private boolean horizontalGrid = true;
    private CrosshairMode crosshairMode = CrosshairMode.CROSSHAIRS;

    public ChartAppearance(String... categoryLabels) {
        super(categoryLabels);
    }

    public final boolean isVerticalGridVisible() {
        return verticalGrid;
    }

    public final boolean isHorizontalGridVisible() {
        return horizontalGrid;
    }

    public final void setGridVisible(boolean vertical, boolean horizontal) {
        verticalGrid = vertical;
        horizontalGrid = horizontal;
    }

    public final ColorValue getGridColor() {
        return new WDColor(0xFFDDDDDD);
    }

    public final boolean isAxisVisible(AxisModel axis) {
        return true;
    }

    public final FontStyle getAxisFont() {
        return getTitleFont();
    }

    /**
     * Taille des marqueurs quand la série n'en donne pas.
     */
    public final int getDefaultPointSize() {
        return 3 * fr.pcsoft.wdjava.ui.utils.DisplayUtils.lineWidth;
    }

    public final CrosshairMode getCrosshairMode() {
        return crosshairMode;
    }

    public final void setCrosshairMode(CrosshairMode mode) {
        crosshairMode = mode;
    }
}
