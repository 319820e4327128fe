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

  /**
   * Signale une exception inattendue, avec le contexte où elle s'est produite.
   */
  public static void reportException(String message, Exception e) {
    LOGGER.log(Level.WARNING, message, e);
  }

  /**
   * Vérifie que la condition est vraie.
   */
  public static void assertTrue(boolean condition, String message) {
    if (!condition) {
      LOGGER.log(Level.WARNING, message);
    }
  }

  /**
   * Vérifie que la condition est fausse.
   */
  public static void assertFalse(boolean condition, String message) {
    assertTrue(!condition, message);
  }

  /**
   * Vérifie que l'objet est null.
   */
  public static void assertNull(Object o, String message) {
    assertTrue(o == null, message);
  }
}
