package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * Style de jointure des segments d'un trait.
 */
public enum LineJoinStyle {
  /**
   * Shape drawn where two segments of one stroke meet.
   */
  MITER, ROUND, BEVEL
}
