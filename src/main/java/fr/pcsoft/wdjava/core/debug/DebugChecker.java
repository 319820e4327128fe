package fr.pcsoft.wdjava.core.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Vérifications de cohérence du framework : une vérification qui échoue est signalée dans le journal,
 * sans interrompre le traitement.
 */
public final class DebugChecker {

  private static final Logger LOGGER = Logger.getLogger(DebugChecker.class.getName());

  /**
   * Vérifie que la valeur est égale à la valeur attendue.
   */
  public static void checkEqual(int value, long expected, String message) {
    if (value != expected) {
      LOGGER.log(Level.WARNING, message + " (" + value + " != " + expected + ")");
    }
  }

  /**
   * Vérifie que la valeur est strictement supérieure à la borne.
   */
  public static void checkGreater(int value, long bound, String message) {
    if (value <= bound) {
      LOGGER.log(Level.WARNING, message + " (" + value + " <= " + bound + ")");
    }
  }

  /**
   * Signale une exception inattendue.
   */
  public static void reportException(Exception e) {
    LOGGER.log(Level.WARNING, e.getMessage(), e);
  }
}
