package fr.pcsoft.wdjava.print.pdf;

/**
 * Description de la police Times Gras
 * <br>
 */
class TimesBoldFont extends StandardFont {

  /**
   * Le constructeur
   */
  TimesBoldFont() {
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
    this.boundsLeft = -168;
    this.boundsBottom = -218;
    this.boundsRight = 1000;
    this.boundsTop = 935;

    this.underlinePosition = -100;
    this.underlineThickness = 50;
    this.charWidths = new int[] {
      // 32 - 47
      250, 333, 555, 500, 500, 1000, 833, 278, 333, 333, 500, 570, 250, 333, 250, 278,
      // 48 - 63
      500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 333, 333, 570, 570, 570, 500,
      // 64 - 79
      930, 722, 667, 722, 722, 667, 611, 778, 778, 389, 500, 778, 667, 944, 722, 778,
      // 80 - 95
      611, 778, 722, 556, 667, 722, 722, 1000, 722, 722, 667, 333, 278, 333, 581, 500,
      // 96 - 111
      333, 500, 556, 444, 556, 444, 333, 500, 556, 278, 333, 556, 278, 833, 556, 500,
      // 112 - 127
      556, 556, 444, 389, 333, 556, 500, 722, 500, 500, 444, 394, 220, 394, 520, 350,
      // 128 - 143
      500, 350, 333, 500, 500, 1000, 500, 500, 333, 1000, 556, 333, 1000, 350, 667, 350,
      // 144 - 159
      350, 333, 333, 500, 500, 350, 500, 1000, 333, 1000, 389, 333, 722, 350, 444, 722,
      // 160 - 175
      250, 333, 500, 500, 500, 500, 220, 500, 333, 747, 300, 500, 570, 333, 747, 333,
      // 176 - 191
      400, 570, 300, 300, 333, 556, 540, 250, 333, 300, 330, 500, 750, 750, 750, 500,
      // 192 - 207
      722, 722, 722, 722, 722, 722, 1000, 722, 667, 667, 667, 667, 389, 389, 389, 389,
      // 208 - 223
      722, 722, 778, 778, 778, 778, 778, 570, 778, 722, 722, 722, 722, 722, 611, 556,
      // 224 - 239
      500, 500, 500, 500, 500, 500, 722, 444, 444, 444, 444, 444, 278, 278, 278, 278,
      // 240 - 255
      500, 556, 500, 500, 500, 500, 500, 570, 500, 556, 556, 556, 556, 500, 556, 500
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
    return StandardFontName.TIMES_BOLD;
  }
} // FIN DE LA CLASSE
