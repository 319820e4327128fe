package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Cache de polices : plusieurs valeurs (une par style) sous une même clé.
 */
public class FontCache<K, V>
{
    private final HashMap<K, List<V>> m_tabListes = new HashMap<K, List<V>>();

    /** Ajoute une valeur sous la clé. */
    public void add(K cle, V valeur)
    {
        List<V> liste = m_tabListes.get(cle);
        if (liste == null)
        {
            liste = new ArrayList<V>();
            m_tabListes.put(cle, liste);
        }
        liste.add(valeur);
    }

    /** Les valeurs de la clé (la liste même du cache), ou null. */
    public List<V> getAll(K cle)
    {
        return m_tabListes.get(cle);
    }
}
