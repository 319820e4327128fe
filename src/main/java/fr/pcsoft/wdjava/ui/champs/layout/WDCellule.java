package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampConteneur;

/**
 * Cellule d'un champ disposition : elle contient des champs.
 */
public class WDCellule extends WDChampConteneur
{
    public void ajouterChamp(WDChamp champ)
    {
        ajouter(champ.getNom(), champ);
    }
}
