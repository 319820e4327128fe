package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Procédure WLanguage désignée par son nom ("procédure", "collection.procédure" ou "fenêtre.procédure"),
 * appelée plus tard avec ses paramètres.
 */
public class WDCallback
{
	private final String m_sNom;
	private final int m_nNbParametres;

	public WDCallback(String sNom, int nNbParametres)
	{
		m_sNom = sNom;
		m_nNbParametres = nNbParametres;
	}

	public int getParameterCount()
	{
		return m_nNbParametres;
	}

	public WDObjet execute(WDObjet... parametres)
	{
		return WDProjet.getInstance().getProcedure(m_sNom, m_nNbParametres).executer(parametres);
	}
}
