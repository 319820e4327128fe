package fr.pcsoft.wdjava.print;

/**
 * Exception levée par les traitements d'impression.
 * <br>
 */
public class PrintException extends Exception {

  /**
   * Le message de résolution de la panne.
   */
  private String troubleShoot = null;

  /**
   * Le constructeur de la classe.
   *
   * @param message Le message associé à l'exception.
   */
  public PrintException(final String message) {
    super(message);
  }

  /**
   * Le constructeur de la classe.
   *
   * @param message      Le message associé à l'exception.
   * @param troubleShoot Le message de résolution de la panne.
   */
  public PrintException(final String message, final String troubleShoot) {
    super(message);
    this.troubleShoot = troubleShoot;
  }
} // FIN DE LA CLASSE
