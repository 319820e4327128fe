package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * Peinture sélectionnée par son indice.
 */
public interface PaintStyle extends PaintAttribute {

  /**
   * @return L'indice de la peinture.
   */
  int getIndex();

  /**
   * Sélectionne la peinture de cet indice sur la surface de dessin.
   */
  void applyIndex();

  /**
   * Fixe la couleur de la peinture.
   *
   * @param argb La couleur ARGB.
   */
  void setValue(int argb);

  /**
   * @return true si la peinture remplit les formes.
   */
  boolean isFilled();
}
