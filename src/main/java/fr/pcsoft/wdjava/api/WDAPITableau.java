package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Fonctions WLanguage sur les tableaux (indices à partir de 1).
 */
public class WDAPITableau
{
    /** Type de recherche de TableauCherche : élément égal à la valeur, du premier au dernier. */
    private static final int RECHERCHE_LINEAIRE = 2;

    private static BaseCollection tableau(WDObjet tableau)
    {
        WDObjet t = tableau.getValeur();
        if (!(t instanceof BaseCollection))
        {
            WDErreurManager.raise("La variable de type " + t.getNomType() + " n'est pas un tableau.");
        }
        return (BaseCollection) t;
    }

    /** TableauAjouteLigne : ajoute à la fin une copie de la valeur ; renvoie l'indice du nouvel élément. */
    public static WDObjet tableauAjouteLigne(WDObjet tableau, WDObjet valeur)
    {
        return new WDEntier4(tableau(tableau).appendElement(valeur, 0));
    }

    /** TableauAjoute : ajoute à la fin un élément vide ; renvoie son indice. */
    public static WDObjet tableauAjoute(WDObjet tableau)
    {
        BaseCollection t = tableau(tableau);
        if (!(t instanceof WDTableauSimple))
        {
            WDErreurManager.raise("TableauAjoute : un élément vide ne s'ajoute qu'à un tableau simple.");
        }
        return new WDEntier4(t.appendElement(((WDTableauSimple) t).creerElement(), 1));
    }

    /** TableauAjoute : ajoute à la fin une copie de la valeur ; renvoie son indice. */
    public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur)
    {
        return new WDEntier4(tableau(tableau).appendElement(valeur, 0));
    }

    /**
     * TableauCherche : l'indice du premier élément égal à la valeur (-1 s'il n'y en a pas). Paramètres : la valeur,
     * ou, pour un tableau d'objets, le nom du membre puis la valeur ; puis l'indice de départ s'il est donné.
     */
    public static WDObjet tableauCherche(WDObjet tableau, int nTypeRecherche, WDObjet[] tabParametres)
    {
        BaseCollection t = tableau(tableau);
        if (nTypeRecherche != RECHERCHE_LINEAIRE)
        {
            WDErreurManager.raise("TableauCherche : type de recherche " + nTypeRecherche + " non géré.");
        }
        boolean bMembre = WDClasse.class.isAssignableFrom(t.getElementClass()) && tabParametres.length >= 2;
        String sMembre = bMembre ? tabParametres[0].getString() : null;
        WDObjet valeur = tabParametres[bMembre ? 1 : 0];
        int nDepart = tabParametres.length > (bMembre ? 2 : 1) ? tabParametres[bMembre ? 2 : 1].getInt() : 1;
        for (long i = Math.max(1, nDepart); i <= t.getNbElementTotal(); i++)
        {
            WDObjet element = t.getElementByIndice(i - 1);
            if ((bMembre ? element.get(sMembre) : element).opEgal(valeur, 0))
            {
                return new WDEntier4((int) i);
            }
        }
        return new WDEntier4(-1);
    }

    /** TableauSupprimeTout : vide le tableau. */
    public static void tableauSupprimeTout(WDObjet tableau)
    {
        tableau(tableau).razVariable();
    }

    /** TableauOccurrence : le nombre d'éléments. */
    public static WDObjet tableauOccurrence(WDObjet tableau)
    {
        return new WDEntier4((int) tableau(tableau).getNbElementTotal());
    }

    /** ChaineVersTableau : le tableau, vidé, reçoit les morceaux de la chaîne délimités par le séparateur. */
    public static void chaineVersTableau(WDObjet chaine, WDObjet tableau, String sSeparateur)
    {
        BaseCollection t = tableau(tableau);
        t.razVariable();
        String s = chaine.getString();
        if (s.isEmpty())
        {
            return;
        }
        for (String sMorceau : s.split(java.util.regex.Pattern.quote(sSeparateur), -1))
        {
            t.appendElement(new WDChaineU(sMorceau), 0);
        }
    }
}
