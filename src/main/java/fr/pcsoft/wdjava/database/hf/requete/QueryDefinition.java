package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Requête décrite par l'analyse (un fichier à l'attribut "requete") : son code SQL, exécuté à l'ouverture ; le
 * résultat se parcourt comme un fichier.
 */
public class QueryDefinition extends WDSourceDonnees
{
	private final String m_sCodeSQL;

	public QueryDefinition(String sNom, String sCodeSQL)
	{
		super(sNom);
		m_sCodeSQL = sCodeSQL;
	}

	/** Le code SQL de la requête, tel que l'analyse le donne. */
	public String getCodeSQLOriginal()
	{
		return m_sCodeSQL;
	}

	@Override
	public boolean isRequete()
	{
		return true;
	}

	/** Vrai si la requête a été exécutée (son résultat est gardé). */
	public boolean isOpen()
	{
		return m_lignes != null;
	}

	/** Exécute la requête (nom de connexion, mode, paramètres et option de la fonction d'ouverture non utilisés ici). */
	public boolean open(String sConnexion, int nMode, Object parametres, boolean bOption)
	{
		return executeRequeteSQL(m_sCodeSQL);
	}
}
