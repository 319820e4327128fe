package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * Motif de pointillés d'un trait.
 */
public enum DashPatternStyle {
  /**
   * CONTINUOUS draws an unbroken line; the other three break it into marks.
   */
  CONTINUOUS, DASH, DOT, DASHDOT
}
