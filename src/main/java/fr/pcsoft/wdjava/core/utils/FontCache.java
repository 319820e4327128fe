package fr.pcsoft.wdjava.core.utils;

import java.util.HashMap;

/**
 * Table clé -> valeur (cache de polices, attributs...).
 */
public class FontCache<K, V>
{
    private final HashMap<K, V> m_tabValeurs;

    public FontCache(int nCapacite)
    {
        m_tabValeurs = new HashMap<K, V>(Math.max(nCapacite, 1));
    }

    public V put(K cle, V valeur)
    {
        return m_tabValeurs.put(cle, valeur);
    }

    /** La valeur associée à la clé, ou null. */
    public V getValue(K cle)
    {
        return m_tabValeurs.get(cle);
    }
}
