/*
 * A single shared instance stands for WLanguage Null; it reads as empty text and answers true to
 * isNull.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * La valeur Null.
 */
public class WDNull extends WDObjet
{
    private static final WDNull ms_instance = new WDNull();

    public static WDNull getInstance()
    {
        return ms_instance;
    }

    @Override
    public String getString()
    {
        return "";
    }

    @Override
    public boolean isNull()
    {
        return true;
    }
}
