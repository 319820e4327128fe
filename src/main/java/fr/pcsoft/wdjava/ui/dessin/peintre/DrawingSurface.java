package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * Surface de dessin : position, dimensions et décalage.
 */
public interface DrawingSurface {

  double getX();

  double getY();

  double getWidth();

  double getHeight();

  /**
   * The offsets are read apart from the position given by getX and getY.
   */
  double getOffsetX();

  double getOffsetY();
}
