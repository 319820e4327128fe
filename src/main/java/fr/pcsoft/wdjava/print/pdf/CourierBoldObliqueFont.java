package fr.pcsoft.wdjava.print.pdf;

/**
 * Description de la police Courier Gras et Oblique
 * <br>
 */
class CourierBoldObliqueFont extends StandardFont {
  /**
   * Permet de charger les informations de la police.
   */
  @Override
  protected void loadMetrics() {
    this.boundsLeft = -57;
    this.boundsBottom = -250;
    this.boundsRight = 869;
    this.boundsTop = 801;
    this.underlinePosition = -100;
    this.underlineThickness = 50;
    this.defaultWidth = 600;
  }

  /**
   * Le constructeur
   */
  CourierBoldObliqueFont() {
    super();
  }

  /**
   * {@inheritDoc}
   *
   * @see FontMetricsBase#getEncoding2()
   */
  @Override
  public Attribute getEncoding2() {
    return getFontName().getEncoding();
  }


  /**
   * {@inheritDoc}
   *
   * @see FontMetricsBase#getName2()
   */
  @Override
  public String getName2() {
    return getFontName().getName();
  }

  /**
   * {@inheritDoc}
   *
   * @see StandardFont#getFontName()
   */
  @Override
  public StandardFontName getFontName() {
    return StandardFontName.COURIER_BOLD_OBLIQUE;
  }
}
