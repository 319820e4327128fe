package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * Style de trait : épaisseur, extrémités, jointures et pointillés.
 */
public interface StrokeStyle {

  /**
   * @return Une copie du style.
   */
  StrokeStyle copy();

  /**
   * Applique le style à la surface de dessin.
   */
  void emit();

  /**
   * @return L'épaisseur du trait.
   */
  double getLineWidth();

  /**
   * @return Le style de jointure.
   */
  LineJoinStyle getJoinStyle();

  /**
   * @return Le style des extrémités.
   */
  LineCapStyle getCapStyle();

  /**
   * @return Le motif de pointillés.
   */
  DashPatternStyle getDashStyle();

  /**
   * Fixe la profondeur du trait.
   *
   * @param depth La profondeur.
   */
  void setDepth(int depth);

  /**
   * Réinitialise le style.
   */
  void reset();

  /**
   * @return La valeur maximale du style.
   */
  int getMaxValue();
}
