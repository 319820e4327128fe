package fr.pcsoft.wdjava.ui.color;

/**
 * Classe de base des object couleurs.
 * 
 */
public interface ColorValue
{

  int NO_VALUE = -9999;

  /**
   * Return the int couleur
   */
  int getArgb();

  /**
   * Return the luminance of the color.
   */
  int getLuminance();

  /**
   * Return true if the alpha of the couleur is 0
   */
  boolean isTransparent();

  /**
   * Return true if the color is on the system list
   */
  boolean isSystemColor();
}
