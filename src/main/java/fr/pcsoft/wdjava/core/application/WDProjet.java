package fr.pcsoft.wdjava.core.application;

/**
 * Le projet : la classe générée du projet le décrit ; le lanceur la crée.
 */
public abstract class WDProjet
{
    private static WDProjet ms_projet;

    protected WDProjet()
    {
        ms_projet = this;
    }

    public static WDProjet getInstance()
    {
        return ms_projet;
    }

    /** Nom de l'application installée (APK). */
    public abstract String getNomAPK();
}
