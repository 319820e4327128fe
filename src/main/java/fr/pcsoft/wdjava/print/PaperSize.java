package fr.pcsoft.wdjava.print;

/**
 * Les formats de papier (dimensions en centimètres, en portrait).
 * <br>
 */
public enum PaperSize {
  A4(21.0, 29.7);

  private final double width;
  private final double height;

  PaperSize(final double width, final double height) {
    this.width = width;
    this.height = height;
  }

  /**
   * @return La largeur du papier en centimètres.
   */
  public double getWith() {
    return this.width;
  }

  /**
   * @return La hauteur du papier en centimètres.
   */
  public double getHeight() {
    return this.height;
  }
}
