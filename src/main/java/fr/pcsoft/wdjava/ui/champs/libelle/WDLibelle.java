package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ libellé : sa valeur est le texte qu'il montre.
 */
public class WDLibelle extends WDChamp
{
    @Override
    public void setLibelle(String sLibelle)
    {
        super.setLibelle(sLibelle);
        setValeur(sLibelle);
    }

    public void setFormatMemorise(String sFormat) { stocker("setFormatMemorise", sFormat); }
}
