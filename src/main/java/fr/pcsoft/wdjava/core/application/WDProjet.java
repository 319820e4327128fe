package fr.pcsoft.wdjava.core.application;

/**
 * Projet WLanguage : la classe générée du projet le décrit.
 */
public abstract class WDProjet
{
    /** Nom de l'application installée (APK). */
    public abstract String getNomAPK();
}
