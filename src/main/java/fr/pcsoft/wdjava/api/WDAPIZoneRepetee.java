package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Fonctions des zones répétées.
 */
public class WDAPIZoneRepetee
{
    /** Ajoute une ligne avec les valeurs courantes des attributs ; renvoie son indice. */
    public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zr)
    {
        return new WDEntier4(zr.ajouterLigne(null));
    }

    public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zr, WDObjet[] tabValeurs)
    {
        return new WDEntier4(zr.ajouterLigne(tabValeurs));
    }

    public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr)
    {
        zr.supprimerTout();
    }

    /** La ligne sélectionnée (0 : aucune). */
    public static WDObjet zoneRepeteeSelect(WDZoneRepetee zr)
    {
        return new WDEntier4(zr.getSelection());
    }

    public static void zoneRepeteeSelectPlus(WDZoneRepetee zr, int[] tabLignes)
    {
        zr.selectionner(tabLignes[tabLignes.length - 1]);
    }

    /** La première ligne dont l'attribut vaut la valeur (0 si aucune). */
    public static WDObjet zoneRepeteeCherche(WDAttributZR attribut, String sValeur, int nMode, int nDepart)
    {
        return new WDEntier4(attribut.getZoneRepetee().chercher(attribut, sValeur));
    }

    public static WDObjet zoneRepeteeIndiceRupture(WDRuptureZR rupture, int nLigne)
    {
        return new WDEntier4(rupture.getZoneRepetee().getIndiceRupture(nLigne));
    }
}
