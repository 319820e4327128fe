package fr.pcsoft.wdjava.ui.champs.chart;

/**
 * Réticule affiché au point survolé : aucun, sur une série, ou sur toutes les séries.
 */
public enum CrosshairMode {
    NONE, CROSSHAIRS, MULTIPLE_CROSSHAIRS
}
