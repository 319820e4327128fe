package fr.pcsoft.wdjava.print.pdf;

/**
 * Description de la police Times Gras et Italique
 * <br>
 */
class TimesBoldItalicFont extends StandardFont {

  /**
   * Le constructeur
   */
  TimesBoldItalicFont() {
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
    this.boundsLeft = -200;
    this.boundsBottom = -218;
    this.boundsRight = 996;
    this.boundsTop = 921;

    this.underlinePosition = -100;
    this.underlineThickness = 50;
    this.charWidths = new int[] {
      // 32 - 47
      250, 389, 555, 500, 500, 833, 778, 278, 333, 333, 500, 570, 250, 333, 250, 278,
      // 48 - 63
      500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 333, 333, 570, 570, 570, 500,
      // 64 - 79
      832, 667, 667, 667, 722, 667, 667, 722, 778, 389, 500, 667, 611, 889, 722, 722,
      // 80 - 95
      611, 722, 667, 556, 611, 722, 667, 889, 667, 611, 611, 333, 278, 333, 570, 500,
      // 96 - 111
      333, 500, 500, 444, 500, 444, 333, 500, 556, 278, 278, 500, 278, 778, 556, 500,
      // 112 - 127
      500, 500, 389, 389, 278, 556, 444, 667, 500, 444, 389, 348, 220, 348, 570, 350,
      // 128 - 143
      500, 350, 333, 500, 500, 1000, 500, 500, 333, 1000, 556, 333, 944, 350, 611, 350,
      // 144 - 159
      350, 333, 333, 500, 500, 350, 500, 1000, 333, 1000, 389, 333, 722, 350, 389, 611,
      // 160 - 175
      250, 389, 500, 500, 500, 500, 220, 500, 333, 747, 266, 500, 606, 333, 747, 333,
      // 176 - 191
      400, 570, 300, 300, 333, 576, 500, 250, 333, 300, 300, 500, 750, 750, 750, 500,
      // 192 - 207
      667, 667, 667, 667, 667, 667, 944, 667, 667, 667, 667, 667, 389, 389, 389, 389,
      // 208 - 223
      722, 722, 722, 722, 722, 722, 722, 570, 722, 722, 722, 722, 722, 611, 611, 500,
      // 224 - 239
      500, 500, 500, 500, 500, 500, 722, 444, 444, 444, 444, 444, 278, 278, 278, 278,
      // 240 - 255
      500, 556, 500, 500, 500, 500, 500, 570, 500, 556, 556, 556, 556, 444, 500, 444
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
    return StandardFontName.TIMES_BOLD_ITALIC;
  }
} // FIN DE LA CLASSE
