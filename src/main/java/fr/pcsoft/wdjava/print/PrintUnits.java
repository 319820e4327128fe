package fr.pcsoft.wdjava.print;

/**
 * Conversion des unités d'impression.
 * <br>
 */
public final class PrintUnits {

  /**
   * Nombre de points (1/72 de pouce) dans un pouce.
   */
  private static final double POINTS_PER_INCH = 72.0;

  /**
   * Nombre de centimètres dans un pouce.
   */
  private static final double CM_PER_INCH = 2.54;

  /**
   * Convertit une longueur en centimètres en points.
   *
   * @param cm La longueur en centimètres.
   * @return La longueur en points.
   */
  public static double toPoints(final double cm) {
    return cm * POINTS_PER_INCH / CM_PER_INCH;
  }
}
