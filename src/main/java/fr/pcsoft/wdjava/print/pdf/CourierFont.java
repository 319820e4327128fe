package fr.pcsoft.wdjava.print.pdf;

/**
 * La classe de base du Courier
 * <br>
 */
class CourierFont extends StandardFont {

  /**
   * Le constructeur
   */
  CourierFont() {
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
   * Permet de charger les informations de la police.
   */
  @Override
  protected void loadMetrics() {
    this.boundsLeft = -23;
    this.boundsBottom = -250;
    this.boundsRight = 715;
    this.boundsTop = 805;


    this.underlinePosition = -100;
    this.underlineThickness = 50;
    this.defaultWidth = 600;
  } // FIN DE LA METHODE loadMetrics()


  /**
   * {@inheritDoc}
   *
   * @see FontMetricsBase#getName2()
   */
  @Override
  public String getName2() {
    return getFontName().getName();
  } // FIN DE LA METHODE getName2()

  /**
   * {@inheritDoc}
   *
   * @see StandardFont#getFontName()
   */
  @Override
  public StandardFontName getFontName() {
    return StandardFontName.COURIER;
  }
} // FIN DE LA CLASSE
