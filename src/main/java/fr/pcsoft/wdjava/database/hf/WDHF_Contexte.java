package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.QueryDefinition;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Contexte HF : les connexions et les fichiers de données décrits par l'analyse.
 */
public class WDHF_Contexte
{
	private static WDHF_Contexte ms_instance = null;

	private String m_sNom = "";
	private final ArrayList<WDHF_Connexion> m_connexions = new ArrayList<WDHF_Connexion>();
	private final LinkedHashMap<String, TableDefinition> m_fichiers = new LinkedHashMap<String, TableDefinition>();
	private final LinkedHashMap<String, QueryDefinition> m_requetes = new LinkedHashMap<String, QueryDefinition>();

	/** Le contexte HF du projet en cours : l'analyse du projet est lue au premier accès. */
	public static synchronized WDHF_Contexte getInstance()
	{
		if (ms_instance == null)
		{
			WDProjet projet = ApplicationContext.getInstance().getProjet();
			if (projet == null)
			{
				WDErreurManager.raise("Aucun projet lancé : pas d'analyse pour les fichiers de données.");
			}
			WDHF_Manager.init(projet);
		}
		return ms_instance;
	}

	/** Le nouveau contexte remplace le précédent, dont les connexions sont fermées. */
	static synchronized void setInstance(WDHF_Contexte contexte)
	{
		if (ms_instance != null)
		{
			ms_instance.fermer();
		}
		ms_instance = contexte;
	}

	/** Le répertoire des fichiers de données : celui des bases de l'application. */
	public String getCurrentDirectory()
	{
		return ApplicationContext.getInstance().getDatabaseDirectory().getPath();
	}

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
		if (fichier.getRequete() != null)
		{
			// Un fichier décrit par une requête : la requête de ce nom
			QueryDefinition requete = new QueryDefinition(fichier.getName(), fichier.getRequete());
			m_requetes.put(WDHF_Manager.sansCasseNiAccent(fichier.getName()), requete);
			return;
		}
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

	/**
	 * Le fichier de ce nom, sans tenir compte de la casse ni des accents ; s'il n'existe pas : erreur WLanguage
	 * si bErreur, null sinon.
	 */
	public TableDefinition findTable(String sNom, boolean bErreur)
	{
		TableDefinition fichier = m_fichiers.get(WDHF_Manager.sansCasseNiAccent(sNom));
		if (fichier == null && bErreur)
		{
			WDErreurManager.raise("Le fichier <" + sNom + "> n'est pas décrit dans l'analyse.");
		}
		return fichier;
	}

	/** La requête de ce nom (sans tenir compte de la casse ni des accents), ou null. */
	public QueryDefinition getQuery(String sNom)
	{
		return m_requetes.get(WDHF_Manager.sansCasseNiAccent(sNom));
	}

	/** Ferme les connexions du contexte. */
	private void fermer()
	{
		for (WDHF_Connexion connexion : m_connexions)
		{
			connexion.fermer();
		}
	}
}
