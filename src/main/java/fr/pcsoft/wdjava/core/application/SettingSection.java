package fr.pcsoft.wdjava.core.application;

/**
 * Sections des réglages de l'application.
 */
public enum SettingSection {
  DEBUG
}
