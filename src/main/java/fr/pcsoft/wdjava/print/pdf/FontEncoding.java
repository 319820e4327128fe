package fr.pcsoft.wdjava.print.pdf;

/**
 * Encodage des caractères d'une police standard.
 * <br>
 */
public enum FontEncoding implements Attribute {
  /**
   * Encodage Windows ANSI (Windows-1252) des polices de texte.
   */
  WIN_ANSI("/Encoding /WinAnsiEncoding"),
  /**
   * Encodage propre à la police (Symbol et ZapfDingbats) : pas d'entrée /Encoding.
   */
  BUILT_IN("");

  private final String value;

  FontEncoding(final String value) {
    this.value = value;
  }

  /**
   * {@inheritDoc}
   *
   * @see Attribute#getValue()
   */
  @Override
  public String getValue() {
    return this.value;
  }
}
