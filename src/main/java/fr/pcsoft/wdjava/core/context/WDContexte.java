package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * MoiMême, MaFenêtre, MaFenêtreFille et les fenêtres internes affichées, pour le code qui s'exécute.
 */
public class WDContexte
{
    public static WDChamp getMoiMeme()
    {
        WDChamp champ = WDAppelContexte.getContexte().getChampCourant();
        if (champ == null)
        {
            WDErreurManager.raise("MoiMême n'est utilisable que dans le code d'un champ.");
        }
        return champ;
    }

    public static WDFenetre getMaFenetre()
    {
        WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
        if (fenetre == null)
        {
            WDErreurManager.raise("MaFenêtre n'est utilisable que dans le code d'une fenêtre.");
        }
        return fenetre;
    }

    /** La fenêtre fille qui vient de se fermer (dans le code de fermeture d'une fenêtre fille). */
    public static WDFenetre getMaFenetreFille()
    {
        return getMaFenetre().getFenetreFilleFermee();
    }

    /** La fenêtre interne de ce nom affichée dans la fenêtre courante, ou null. */
    public static WDFenetreInterne getFenetreInterne(String sNom)
    {
        WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
        return fenetre != null ? fenetre.getFenetreInterne(sNom) : null;
    }
}
