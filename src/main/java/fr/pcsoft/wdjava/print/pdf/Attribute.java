package fr.pcsoft.wdjava.print.pdf;

/**
 * Valeur d'un attribut écrite dans un dictionnaire du PDF.
 * <br>
 */
public interface Attribute {

  /**
   * @return Le texte de la valeur, tel qu'il est écrit dans le PDF.
   */
  String getValue();
}
