package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Présentation d'un graphe radar : libellés des catégories, remplissage et bornes imposées des valeurs.
 */
public class ChartStyle extends ChartAppearance {
    /** Remplissage en dégradé radial (du centre vers la bordure). */
    public static final int FILL_RADIAL_GRADIENT = 0x100000;

    private int fillMode = 0;

    public ChartStyle(String... categoryLabels) {
        super(categoryLabels);
    }

    public final boolean isCategoryLabelVisible() {
        return true;
    }

    /**
     * La grille du radar : les polygones des graduations.
     */
    public final boolean isGridVisible() {
        return isHorizontalGridVisible();
    }

    public final int getFillMode() {
        return fillMode;
    }

    public final void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    /**
     * Valeur mini imposée, -2E09 : aucune.
     */
    public final double getMinValue() {
        return -2E09;
    }

    /**
     * Valeur maxi imposée, -2E09 : aucune.
     */
    public final double getMaxValue() {
        return -2E09;
    }
}
