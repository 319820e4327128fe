package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/**
 * Fonctions WLanguage des fenêtres : OuvreFille, Ferme, FenEtat, FenCoulissanteVisible, TitreSuivant...
 */
public class WDAPIFenetre
{
    /** FenEtat d'une fenêtre ouverte. */
    public static final int ETAT_ACTIF = 1;

    /** OuvreFille : la fenêtre s'ouvre, fille de la fenêtre dont le code s'exécute. */
    public static void ouvreFille(WDFenetre fenetre, WDObjet[] tabParametres)
    {
        if (fenetre.isOuverte())
        {
            WDErreurManager.raise("La fenêtre " + fenetre.getNom() + " est déjà ouverte.");
        }
        fenetre.ouvrir(WDAppelContexte.getContexte().getFenetreCourante(), tabParametres);
    }

    public static void ouvreFille(WDFenetre fenetre)
    {
        ouvreFille(fenetre, null);
    }

    /** OuvreFille d'une fenêtre nommée par un texte. */
    public static void ouvreFille(WDObjet nomFenetre)
    {
        ouvreFille(fenetre(nomFenetre.getString()), null);
    }

    /** Ferme la fenêtre dont le code s'exécute. */
    public static void ferme()
    {
        WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
        if (fenetre != null)
        {
            fenetre.fermer();
        }
    }

    public static void ferme(WDFenetre fenetre)
    {
        fenetre.fermer();
    }

    /** FenEtat : 1 pour une fenêtre ouverte, 8 (inexistante) sinon. */
    public static WDObjet fenEtat(WDFenetre fenetre)
    {
        return new WDEntier4(fenetre.isOuverte() ? ETAT_ACTIF : WDFenetre.ETAT_INEXISTANT);
    }

    public static WDObjet fenEtat(WDObjet nomFenetre)
    {
        return fenEtat(fenetre(nomFenetre.getString()));
    }

    /** Ouvre (bVisible) ou ferme le volet coulissant de ce côté de la fenêtre courante. */
    public static void fenCoulissanteVisible(int nCote, boolean bVisible)
    {
        WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
        for (WDChamp champ : fenetre.getChamps())
        {
            if (champ instanceof WDSlidingMenu && ((WDSlidingMenu) champ).getCote() == nCote)
            {
                ((WDSlidingMenu) champ).setVisible(bVisible);
            }
        }
    }

    /** Le titre de la prochaine boîte de dialogue. */
    public static void titreSuivant(String sTitre)
    {
        WDAPIDialogue.setTitreSuivant(sTitre);
    }

    /** Redessine la fenêtre courante. */
    public static void multitacheRepeint()
    {
        WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
        if (fenetre != null && fenetre.getVue() != null)
        {
            fenetre.getVue().postInvalidate();
        }
    }

    private static WDFenetre fenetre(String sNom)
    {
        WDFenetre fenetre = WDProjet.getInstance().getFenetre(sNom);
        if (fenetre == null)
        {
            WDErreurManager.raise("La fenêtre <" + sNom + "> n'existe pas.");
        }
        return fenetre;
    }
}
