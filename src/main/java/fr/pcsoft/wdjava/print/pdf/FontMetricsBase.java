package fr.pcsoft.wdjava.print.pdf;

import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * La classe de base pour la manipulation de font.
 * <br>
 */
public abstract class FontMetricsBase {
  /**
   * La frontière gauche de la police.
   */
  protected float boundsLeft;
  /**
   * La frontière droite de la police.
   */
  protected float boundsRight;
  /**
   * La frontière basse de la police
   */
  protected float boundsBottom;
  /**
   * La frontière haute de la police
   */
  protected float boundsTop = 0;
  /**
   * La position du soulignement.
   */
  protected float underlinePosition = 0;

  /**
   * L'épaisseur du soulignement.
   */
  protected float underlineThickness = 0;

  /**
   * Le tableau contenant la taille des caractères.
   */
  protected int[] charWidths = null;

  /**
   * La taille par défaut.
   */
  protected int defaultWidth = -1;


  /**
   * Obtient la valeur de la frontière gauche.
   *
   * @return Returns the boundsLeft.
   */
  public final double getBoundsLeft() {
    return this.boundsLeft;
  }

  /**
   * Permet d'obtenir la taille d'un caractère.
   *
   * @param ch Le caractère.
   * @return La taille en relatif.
   */
  public final int getCharWidth(final char ch) {

    int cw = this.defaultWidth;
    if (this.defaultWidth > 0) {
      return cw;
    }

    int firstCar = getFirstChar();
    int lastCar = getLastChar();

    int car = StringUtils.getCharCode(ch);
    cw = 0;
    if (car >= firstCar && car <= lastCar) {
      cw = this.charWidths[car - firstCar];
    }
    return cw;
  }

  /**
   * Obtient le premier caractère supporté par la police.
   *
   * @return Returns le premier caractère.
   * @see #getLastChar()
   */
  public abstract int getFirstChar();

  /**
   * Obtient la valeur de la frontière basse.
   *
   * @return Returns the boundsBottom.
   */
  public final double getBoundsBottom() {
    return this.boundsBottom;
  }

  /**
   * Obtient l'Encoding de la police.
   *
   * @return L'Encoding.
   */
  public abstract Attribute getEncoding2();

  /**
   * Permet d'obtenir le nom de la police.
   *
   * @return Le nom de la police.
   */
  public abstract String getName2();

  /**
   * Obtient le dernier caractère supporté par la police.
   *
   * @return Returns le dernier caractère.
   * @see #getFirstChar()
   */
  public abstract int getLastChar();

  /**
   * Réinitialise les mesures de la police.
   */
  public void reset() {
    clearMetrics();
  }

  /**
   * Permet de charger les informations de la police.
   */
  protected abstract void loadMetrics();

  /**
   * Nettoyage des mesures.
   */
  protected final void clearMetrics() {
    this.boundsTop = 0;

    this.boundsRight = 0;
    this.boundsBottom = 0;
    this.boundsLeft = 0;
    this.underlinePosition = 0;
    this.underlineThickness = 0;
    this.charWidths = null;
    this.defaultWidth = -1;
  }

  /**
   * Obtient la valeur de la frontière droite..
   *
   * @return Returns the boundsRight.
   */
  public final double getBoundsRight() {
    return this.boundsRight;
  }

  /**
   * Obtient la valeur de la frontière haute.
   *
   * @return Returns the boundsTop.
   */
  public final double getBoundsTop() {
    return this.boundsTop;
  }

  /**
   * Détermine si la police contient des frontières.
   *
   * @return vrai si les frontières sont définie.
   */
  public final boolean hasBounds() {
    return this.boundsLeft != 0 || this.boundsBottom != 0 || this.boundsRight != 0 || this.boundsTop != 0;
  }
}
