package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Contexte HF : les connexions et les fichiers de données décrits par l'analyse.
 */
public class WDHF_Contexte
{
	private String m_sNom = "";
	private final ArrayList<WDHF_Connexion> m_connexions = new ArrayList<WDHF_Connexion>();
	private final LinkedHashMap<String, TableDefinition> m_fichiers = new LinkedHashMap<String, TableDefinition>();

	public void setContextName(String sNom)
	{
		m_sNom = sNom;
	}

	public void addConnection(WDHF_Connexion connexion)
	{
		m_connexions.add(connexion);
	}

	public void addTableDefinition(TableDefinition fichier)
	{
		fichier.setContexte(this);
		m_fichiers.put(WDHF_Manager.sansCasseNiAccent(fichier.getName()), fichier);
	}

	/** La connexion des fichiers : la première décrite, sinon la base locale au nom du contexte. */
	public WDHF_Connexion getConnexion()
	{
		if (m_connexions.isEmpty())
		{
			m_connexions.add(new WDHF_Connexion(m_sNom, 0));
		}
		return m_connexions.get(0);
	}

	/** Le fichier de ce nom, sans tenir compte de la casse ni des accents (erreur WLanguage s'il n'existe pas). */
	public TableDefinition findTable(String sNom)
	{
		TableDefinition fichier = m_fichiers.get(WDHF_Manager.sansCasseNiAccent(sNom));
		if (fichier == null)
		{
			WDErreurManager.raise("Le fichier <" + sNom + "> n'est pas décrit dans l'analyse.");
		}
		return fichier;
	}

	/** Ferme les connexions du contexte. */
	void fermer()
	{
		for (WDHF_Connexion connexion : m_connexions)
		{
			connexion.fermer();
		}
	}
}
