package fr.pcsoft.wdjava.print.pdf;

/**
 * Description de la police Symbol
 * <br>
 */
class SymbolFont extends StandardFont {

  /**
   * Le constructeur
   */
  SymbolFont() {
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
   * Largeurs des caractères 32 à 255 (propre à la police), en millièmes de la taille de la police.
   */
  @Override
  protected void loadMetrics() {
    this.boundsLeft = -180;
    this.boundsBottom = -293;
    this.boundsRight = 1090;
    this.boundsTop = 1010;

    this.underlinePosition = -100;
    this.underlineThickness = 50;
    this.charWidths = new int[] {
      // 32 - 47
      250, 333, 713, 500, 549, 833, 778, 439, 333, 333, 500, 549, 250, 549, 250, 278,
      // 48 - 63
      500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 278, 278, 549, 549, 549, 444,
      // 64 - 79
      549, 722, 667, 722, 612, 611, 763, 603, 722, 333, 631, 722, 686, 889, 722, 722,
      // 80 - 95
      768, 741, 556, 592, 611, 690, 439, 768, 645, 795, 611, 333, 863, 333, 658, 500,
      // 96 - 111
      500, 631, 549, 549, 494, 439, 521, 411, 603, 329, 603, 549, 549, 576, 521, 549,
      // 112 - 127
      549, 521, 549, 603, 439, 576, 713, 686, 493, 686, 494, 480, 200, 480, 549, 0,
      // 128 - 143
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
      // 144 - 159
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
      // 160 - 175
      750, 620, 247, 549, 167, 713, 500, 753, 753, 753, 753, 1042, 987, 603, 987, 603,
      // 176 - 191
      400, 549, 411, 549, 549, 713, 494, 460, 549, 549, 549, 549, 1000, 603, 1000, 658,
      // 192 - 207
      823, 686, 795, 987, 768, 768, 823, 768, 768, 713, 713, 713, 713, 713, 713, 713,
      // 208 - 223
      768, 713, 790, 790, 890, 823, 549, 250, 713, 603, 603, 1042, 987, 603, 987, 603,
      // 224 - 239
      494, 329, 790, 790, 786, 713, 384, 384, 384, 384, 384, 384, 494, 494, 494, 494,
      // 240 - 255
      0, 329, 274, 686, 686, 686, 384, 384, 384, 384, 384, 384, 494, 494, 494, 0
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
    return StandardFontName.SYMBOL;
  }
} // FIN DE LA CLASSE
