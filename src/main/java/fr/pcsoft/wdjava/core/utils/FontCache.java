package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Associe à chaque clé la liste des valeurs ajoutées sous cette clé, dans l'ordre d'ajout.
 */
public class FontCache<K, V>
{
	private final HashMap<K, List<V>> m_mapValeurs;

	public FontCache()
	{
		m_mapValeurs = new HashMap<K, List<V>>();
	}

	/** @param nCapacite nombre de clés prévu (0 : par défaut). */
	public FontCache(int nCapacite)
	{
		m_mapValeurs = nCapacite > 0 ? new HashMap<K, List<V>>(nCapacite) : new HashMap<K, List<V>>();
	}

	public void add(K cle, V valeur)
	{
		List<V> valeurs = m_mapValeurs.get(cle);
		if (valeurs == null)
		{
			valeurs = new ArrayList<V>();
			m_mapValeurs.put(cle, valeurs);
		}
		valeurs.add(valeur);
	}

	/** La clé n'a plus que cette valeur ; renvoie la première qu'elle avait, ou null. */
	public V put(K cle, V valeur)
	{
		V ancienne = getValue(cle);
		List<V> valeurs = new ArrayList<V>();
		valeurs.add(valeur);
		m_mapValeurs.put(cle, valeurs);
		return ancienne;
	}

	/** Les valeurs de la clé (la liste elle-même, modifiable), ou null si la clé est inconnue. */
	public List<V> getAll(K cle)
	{
		return m_mapValeurs.get(cle);
	}

	/** La première valeur ajoutée sous la clé, ou null. */
	public V getValue(K cle)
	{
		List<V> valeurs = m_mapValeurs.get(cle);
		return valeurs == null || valeurs.isEmpty() ? null : valeurs.get(0);
	}
}
