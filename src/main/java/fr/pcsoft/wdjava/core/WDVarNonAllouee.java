package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Variable déclarée mais pas encore allouée (valeur initiale des globales et des membres objets).
 */
public class WDVarNonAllouee extends WDObjet
{
    public static final WDVarNonAllouee ref = new WDVarNonAllouee();

    private WDVarNonAllouee()
    {
    }

    @Override
    public String getString()
    {
        WDErreurManager.raise("Utilisation d'une variable qui n'a pas été allouée.");
        return "";
    }

    @Override
    public boolean isNull()
    {
        return true;
    }
}
