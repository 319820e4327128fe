package fr.pcsoft.wdjava.ui.champs.time.calendar;

/**
 * Etat du toucher sur la grille : aucun, appui, défilement.
 */
enum TouchState {
    /**
     * Declaration order fixes ordinal(): NONE 0, DOWN 1, SCROLL 2.
     */
    NONE, DOWN, SCROLL
}
