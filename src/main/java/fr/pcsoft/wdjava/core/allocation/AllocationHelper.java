package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Allocation des valeurs WLanguage.
 */
public class AllocationHelper
{
    /** Une nouvelle valeur (vide) du type donné. */
    public static WDObjet createInstance(Class<? extends WDObjet> classe)
    {
        try
        {
            return classe.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            WDErreurManager.raise("Impossible d'allouer une variable de type " + classe.getSimpleName() + ".");
            return null;
        }
    }
}
