package fr.pcsoft.wdjava.print.pdf;

import fr.pcsoft.wdjava.print.PrintException;

/**
 * Exception liée a la manipulation des fontes.
 * <br>
 */
public class FontException extends PrintException {

  /**
   * Le constructeur de la classe.
   *
   * @param message  Le message associé à l'exception.
   */
  public FontException(final String message) {
    super(message);
  }

  /**
   * Le constructeur de la classe.
   *
   * @param message     Le message associé à l'exception.
   * @param troubleShoot Le message de résolution de la panne.
   */
  public FontException(final String message, final String troubleShoot) {
    super(message, troubleShoot);
  }

} // FIN DE LA CLASSE
