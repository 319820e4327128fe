package fr.pcsoft.wdjava.print.pdf;

/**
 * Description de la police Helvetica Gras
 * <br>
 */
class HelveticaBoldFont extends StandardFont {

  /**
   * Le constructeur
   */
  HelveticaBoldFont() {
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
   * Permet de charger les informations de la police (métriques AFM publiées des 14 polices standard).
   * Largeurs des caractères 32 à 255 (WinAnsiEncoding), en millièmes de la taille de la police.
   */
  @Override
  protected void loadMetrics() {
    this.boundsLeft = -170;
    this.boundsBottom = -228;
    this.boundsRight = 1003;
    this.boundsTop = 962;

    this.underlinePosition = -100;
    this.underlineThickness = 50;
    this.charWidths = new int[] {
      // 32 - 47
      278, 333, 474, 556, 556, 889, 722, 238, 333, 333, 389, 584, 278, 333, 278, 278,
      // 48 - 63
      556, 556, 556, 556, 556, 556, 556, 556, 556, 556, 333, 333, 584, 584, 584, 611,
      // 64 - 79
      975, 722, 722, 722, 722, 667, 611, 778, 722, 278, 556, 722, 611, 833, 722, 778,
      // 80 - 95
      667, 778, 722, 667, 611, 722, 667, 944, 667, 667, 611, 333, 278, 333, 584, 556,
      // 96 - 111
      333, 556, 611, 556, 611, 556, 333, 611, 611, 278, 278, 556, 278, 889, 611, 611,
      // 112 - 127
      611, 611, 389, 556, 333, 611, 556, 778, 556, 556, 500, 389, 280, 389, 584, 350,
      // 128 - 143
      556, 350, 278, 556, 500, 1000, 556, 556, 333, 1000, 667, 333, 1000, 350, 611, 350,
      // 144 - 159
      350, 278, 278, 500, 500, 350, 556, 1000, 333, 1000, 556, 333, 944, 350, 500, 667,
      // 160 - 175
      278, 333, 556, 556, 556, 556, 280, 556, 333, 737, 370, 556, 584, 333, 737, 333,
      // 176 - 191
      400, 584, 333, 333, 333, 611, 556, 278, 333, 333, 365, 556, 834, 834, 834, 611,
      // 192 - 207
      722, 722, 722, 722, 722, 722, 1000, 722, 667, 667, 667, 667, 278, 278, 278, 278,
      // 208 - 223
      722, 722, 778, 778, 778, 778, 778, 584, 778, 722, 722, 722, 722, 667, 667, 611,
      // 224 - 239
      556, 556, 556, 556, 556, 556, 889, 556, 556, 556, 556, 556, 278, 278, 278, 278,
      // 240 - 255
      611, 611, 611, 611, 611, 611, 611, 584, 611, 611, 611, 611, 611, 556, 611, 556
    };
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
    return StandardFontName.HELVETICA_BOLD;
  }
} // FIN DE LA CLASSE
