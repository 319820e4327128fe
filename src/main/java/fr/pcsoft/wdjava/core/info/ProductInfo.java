package fr.pcsoft.wdjava.core.info;

/**
 * Informations sur le produit (le framework d'exécution).
 */
public final class ProductInfo {

  private static final String LABEL = "WINDEV Mobile";

  /**
   * @return Le libellé du produit.
   */
  public static String getLabel() {
    return LABEL;
  }
}
