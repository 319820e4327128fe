package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * Style des extrémités d'un trait.
 */
public enum LineCapStyle {
  /**
   * Shape drawn at both ends of an open stroke.
   */
  BUTT, ROUND, SQUARE
}
