package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * Attribut de dessin (couleur, trait...) appliqué par un peintre.
 */
public interface PaintAttribute {

  /**
   * @return Une copie de l'attribut.
   */
  PaintAttribute copy();

  /**
   * @return La valeur maximale de l'attribut.
   */
  int getMaxValue();

  /**
   * Réinitialise l'attribut.
   */
  void reset();
}
