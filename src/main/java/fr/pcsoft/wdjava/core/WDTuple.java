package fr.pcsoft.wdjava.core;

/**
 * Valeurs multiples renvoyées par une procédure : RENVOYER (a, b). Elles se lisent par leur rang, à partir de 1.
 */
public class WDTuple<T extends WDObjet> extends WDObjet
{
    private final WDObjet[] m_tabValeurs;

    @SafeVarargs
    public WDTuple(T... valeurs)
    {
        m_tabValeurs = valeurs;
    }

    /** Seule, la valeur multiple vaut sa première valeur. */
    @Override
    public WDObjet getValeur()
    {
        return m_tabValeurs[0].getValeur();
    }

    @Override
    public String getString()
    {
        return m_tabValeurs[0].getString();
    }

    @Override
    public WDObjet get(int indice)
    {
        if (indice < 1 || indice > m_tabValeurs.length)
        {
            return super.get(indice);
        }
        return m_tabValeurs[indice - 1];
    }
}
