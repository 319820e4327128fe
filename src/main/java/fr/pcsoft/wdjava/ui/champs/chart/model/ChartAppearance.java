package fr.pcsoft.wdjava.ui.champs.chart.model;

import fr.pcsoft.wdjava.ui.champs.chart.CrosshairMode;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontStyle;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Présentation d'un graphe à axes : grille, axes, réticule et taille des points.
 */
public class ChartAppearance extends ChartModel {
    public ChartAppearance(String... categoryLabels) {
        super(categoryLabels);
    }

    /**
     * Grille : les lignes des graduations des valeurs seulement.
     */
    public final boolean isVerticalGridVisible() {
        return false;
    }

    public final boolean isHorizontalGridVisible() {
        return true;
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
        return 3 * DisplayUtils.lineWidth;
    }

    /**
     * Réticule sur le point de la série touchée.
     */
    public final CrosshairMode getCrosshairMode() {
        return CrosshairMode.CROSSHAIRS;
    }
}
