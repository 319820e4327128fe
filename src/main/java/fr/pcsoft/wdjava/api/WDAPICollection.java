package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;

/**
 * Fonctions WLanguage communes aux collections (tableaux, tableaux associatifs), écrites en syntaxe préfixée.
 */
public class WDAPICollection
{
    /** SupprimeTout : vide la collection. */
    public static void supprimeTout(WDObjet collection)
    {
        WDObjet c = collection.getValeur();
        if (!(c instanceof BaseCollection))
        {
            WDErreurManager.raise("SupprimeTout : la variable de type " + c.getNomType() + " n'est pas une collection.");
        }
        ((BaseCollection) c).razVariable();
    }
}
