package fr.pcsoft.wdjava.print.pdf;

/**
 * Les 14 polices standard du PDF.
 * <br>
 */
public enum StandardFontName {
  COURIER("Courier", FontEncoding.WIN_ANSI),
  COURIER_BOLD("Courier-Bold", FontEncoding.WIN_ANSI),
  COURIER_OBLIQUE("Courier-Oblique", FontEncoding.WIN_ANSI),
  COURIER_BOLD_OBLIQUE("Courier-BoldOblique", FontEncoding.WIN_ANSI),
  HELVETICA("Helvetica", FontEncoding.WIN_ANSI),
  HELVETICA_BOLD("Helvetica-Bold", FontEncoding.WIN_ANSI),
  HELVETICA_OBLIQUE("Helvetica-Oblique", FontEncoding.WIN_ANSI),
  HELVETICA_BOLD_OBLIQUE("Helvetica-BoldOblique", FontEncoding.WIN_ANSI),
  TIMES("Times-Roman", FontEncoding.WIN_ANSI),
  TIMES_BOLD("Times-Bold", FontEncoding.WIN_ANSI),
  TIMES_ITALIC("Times-Italic", FontEncoding.WIN_ANSI),
  TIMES_BOLD_ITALIC("Times-BoldItalic", FontEncoding.WIN_ANSI),
  SYMBOL("Symbol", FontEncoding.BUILT_IN),
  ZAPFDINGBATS("ZapfDingbats", FontEncoding.BUILT_IN);

  /**
   * Le nom de la police (BaseFont).
   */
  private final String name;

  /**
   * L'encodage des caractères.
   */
  private final FontEncoding encoding;

  StandardFontName(final String name, final FontEncoding encoding) {
    this.name = name;
    this.encoding = encoding;
  }

  /**
   * Permet d'obtenir la police standard d'un nom (BaseFont), sans tenir compte de la casse.
   *
   * @param name Le nom de la police.
   * @return La police, ou null si le nom n'est pas celui d'une police standard.
   */
  public static StandardFontName getFontByName(final String name) {
    for (StandardFontName font : values()) {
      if (font.name.equalsIgnoreCase(name)) {
        return font;
      }
    }
    return null;
  }

  /**
   * @return Le nom de la police (BaseFont).
   */
  public String getName() {
    return this.name;
  }

  /**
   * @return L'encodage des caractères de la police.
   */
  public FontEncoding getEncoding() {
    return this.encoding;
  }
}
