package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Présentation d'un graphe radar : libellés des catégories, remplissage et bornes imposées des valeurs.
 */
public class ChartStyle extends ChartAppearance {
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

    /**
     * Remplissage des séries : 0 uni (0x100000 et 0x200000 : dégradé radial).
     */
    public final int getFillMode() {
        return 0;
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
