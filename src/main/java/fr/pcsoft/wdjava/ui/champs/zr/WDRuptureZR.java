package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampConteneur;

/**
 * Rupture d'une zone répétée : un en-tête (ses champs) avant chaque groupe de lignes de même valeur d'attribut.
 */
public class WDRuptureZR extends WDChampConteneur
{
    private WDZoneRepetee m_zr;

    public void setZoneRepetee(WDZoneRepetee zr)
    {
        m_zr = zr;
    }

    public WDZoneRepetee getZoneRepetee()
    {
        return m_zr;
    }

    public void ajouterChamp(String sNom, WDChamp champ)
    {
        ajouter(sNom, champ);
    }

    java.util.Collection<WDChamp> getChamps()
    {
        return m_mapSousChamps.values();
    }

    public void setHauteur(int n) { stocker("setHauteur", n); }
    public void setToujoursVisible(boolean b) { stocker("setToujoursVisible", b); }
}
