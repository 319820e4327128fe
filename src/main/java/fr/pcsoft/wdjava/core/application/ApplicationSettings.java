package fr.pcsoft.wdjava.core.application;

/**
 * Réglages de l'application : un réglage "nom" de la section DEBUG se donne par la propriété système
 * "debug.nom" (par exemple -Ddebug.PDF=true).
 */
public final class ApplicationSettings {

  /**
   * Renvoie la valeur booléenne d'un réglage, ou la valeur par défaut s'il n'est pas défini.
   */
  public static boolean getBoolean(SettingSection section, String name, boolean defaultValue) {
    String value = System.getProperty(section.name().toLowerCase() + "." + name);
    return value != null ? Boolean.parseBoolean(value.trim()) : defaultValue;
  }
}
