package fr.pcsoft.wdjava.ui.svg;

/**
 * Unités de longueur SVG.
 */
enum LengthUnit {
    px, em, ex, in, cm, mm, pt, pc, percent
}
