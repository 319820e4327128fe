package fr.pcsoft.wdjava.print.pdf;

/**
 * Description de la police Courrier Gras
 * <br>
 */
class CourierBoldFont extends StandardFont {
  /**
   * {@inheritDoc}
   *
   * @see StandardFont#getFontName()
   */
  @Override
  public StandardFontName getFontName() {
    return StandardFontName.COURIER_BOLD;
  } // FIN DE LA METHODE getFontName()


  /**
   * Permet de charger les informations de la police.
   */
  @Override
  protected void loadMetrics() {
    this.boundsLeft = -113;
    this.boundsBottom = -250;
    this.boundsRight = 749;
    this.boundsTop = 801;

    this.underlinePosition = -100;
    this.underlineThickness = 50;

    this.defaultWidth = 600;
  } // FIN DE LA METHODE loadMetrics()


  /**
   * Le constructeur
   */
  CourierBoldFont() {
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
  } // FIN DE LA METHODE getEncoding2()


  /**
   * {@inheritDoc}
   *
   * @see FontMetricsBase#getName2()
   */
  @Override
  public String getName2() {
    return getFontName().getName();
  } // FIN DE LA METHODE getName2()
} // FIN DE LA CLASSE
