package fr.pcsoft.wdjava.core;

/**
 * Procédure WLanguage désignée par son nom ("procedure" ou "collection.procedure") ; un nom vide ne désigne
 * aucune procédure.
 */
public class ProcedureReference
{
	private final String m_sNom;

	public ProcedureReference(String sNom)
	{
		m_sNom = sNom != null ? sNom : "";
	}

	@Override
	public String toString()
	{
		return m_sNom;
	}
}
