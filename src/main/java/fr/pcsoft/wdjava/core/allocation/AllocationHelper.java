package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Allocation des valeurs WLanguage à partir de leur code de type.
 */
public final class AllocationHelper
{
    /** Code WLanguage du type DateHeure. */
    public static final int TYPE_DATEHEURE = 26;

    private AllocationHelper()
    {
    }

    /** Une valeur du type WLanguage donné, initialisée avec la valeur donnée (son texte). */
    public static WDObjet create(int nType, Object valeurInitiale)
    {
        WDObjet valeur;
        switch (nType)
        {
            case TYPE_DATEHEURE:
                valeur = new WDDateHeure();
                break;
            default:
                WDErreurManager.raise("Type WLanguage " + nType + " non supporté.");
                return null;
        }
        if (valeurInitiale != null)
        {
            valeur.setValeur(valeurInitiale instanceof WDObjet ? ((WDObjet) valeurInitiale).getString() : valeurInitiale.toString());
        }
        return valeur;
    }
}
