package fr.pcsoft.wdjava.print.pdf;

/**
 * Description de la police Helvetica Oblique
 * <br>
 */
class HelveticaObliqueFont extends StandardFont {

  /**
   * Le constructeur
   */
  HelveticaObliqueFont() {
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
    this.boundsBottom = -225;
    this.boundsRight = 1116;
    this.boundsTop = 931;

    this.underlinePosition = -100;
    this.underlineThickness = 50;
    this.charWidths = new int[] {
      // 32 - 47
      278, 278, 355, 556, 556, 889, 667, 191, 333, 333, 389, 584, 278, 333, 278, 278,
      // 48 - 63
      556, 556, 556, 556, 556, 556, 556, 556, 556, 556, 278, 278, 584, 584, 584, 556,
      // 64 - 79
      1015, 667, 667, 722, 722, 667, 611, 778, 722, 278, 500, 667, 556, 833, 722, 778,
      // 80 - 95
      667, 778, 722, 667, 611, 722, 667, 944, 667, 667, 611, 278, 278, 278, 469, 556,
      // 96 - 111
      333, 556, 556, 500, 556, 556, 278, 556, 556, 222, 222, 500, 222, 833, 556, 556,
      // 112 - 127
      556, 556, 333, 500, 278, 556, 500, 722, 500, 500, 500, 334, 260, 334, 584, 350,
      // 128 - 143
      556, 350, 222, 556, 333, 1000, 556, 556, 333, 1000, 667, 333, 1000, 350, 611, 350,
      // 144 - 159
      350, 222, 222, 333, 333, 350, 556, 1000, 333, 1000, 500, 333, 944, 350, 500, 667,
      // 160 - 175
      278, 333, 556, 556, 556, 556, 260, 556, 333, 737, 370, 556, 584, 333, 737, 333,
      // 176 - 191
      400, 584, 333, 333, 333, 556, 537, 278, 333, 333, 365, 556, 834, 834, 834, 611,
      // 192 - 207
      667, 667, 667, 667, 667, 667, 1000, 722, 667, 667, 667, 667, 278, 278, 278, 278,
      // 208 - 223
      722, 722, 778, 778, 778, 778, 778, 584, 778, 722, 722, 722, 722, 667, 667, 611,
      // 224 - 239
      556, 556, 556, 556, 556, 556, 889, 500, 556, 556, 556, 556, 278, 278, 278, 278,
      // 240 - 255
      556, 556, 556, 556, 556, 556, 556, 584, 611, 556, 556, 556, 556, 500, 556, 500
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
    return StandardFontName.HELVETICA_OBLIQUE;
  }
} // FIN DE LA CLASSE
