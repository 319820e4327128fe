package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Appel d'une procédure désignée par son nom dans le projet ("cpg_Main.pg_Internet") : le projet pose, à son
 * lancement, le résolveur qui retrouve la procédure (collections de procédures, fenêtres) et l'exécute.
 */
public final class WDAppelProcedure
{
    /** Retrouve la procédure par son nom et l'exécute avec ces paramètres. */
    public interface IResolveur
    {
        void appeler(String sNomProcedure, WDObjet[] tabParametres);
    }

    private static volatile IResolveur ms_resolveur = null;

    private WDAppelProcedure()
    {
    }

    public static void setResolveur(IResolveur resolveur)
    {
        ms_resolveur = resolveur;
    }

    public static void appeler(String sNomProcedure, WDObjet... tabParametres)
    {
        IResolveur resolveur = ms_resolveur;
        if (resolveur == null)
        {
            WDErreurManager.raise("La procédure <" + sNomProcedure + "> est introuvable : aucun projet n'est lancé.");
        }
        resolveur.appeler(sNomProcedure, tabParametres);
    }
}
