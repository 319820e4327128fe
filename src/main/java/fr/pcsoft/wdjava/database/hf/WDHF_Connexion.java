package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.schema.SQLiteDriver;
import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * Connexion HF : la base SQLite (dans le répertoire des bases de l'application) qui porte les fichiers de
 * données du contexte, une table par fichier, par l'accès SQLiteDriver.
 */
public class WDHF_Connexion
{
	private final String m_sNom;
	private final int m_nId;
	private String m_sHote = "";
	private String m_sPort = "";
	private String m_sAdresse = "";
	private String m_sMotDePasse = "";
	private final SQLDriver m_driver = new SQLiteDriver();
	/** Nombre d'enregistrements déjà comptés dans le cache de chaque fichier (fillCache). */
	private final java.util.HashMap<TableDefinition, Long> m_cache = new java.util.HashMap<TableDefinition, Long>();

	public WDHF_Connexion(String sNom, int nId)
	{
		m_sNom = sNom;
		m_nId = nId;
	}

	public void setHost(String sHote)
	{
		m_sHote = sHote;
	}

	public void setPort(String sPort)
	{
		m_sPort = sPort;
	}

	/** La base de la connexion ("" : la base de l'application, au nom de son APK). */
	public void setAddress(String sAdresse)
	{
		m_sAdresse = sAdresse;
	}

	public void setPassword(String sMotDePasse)
	{
		m_sMotDePasse = sMotDePasse;
	}

	/** L'accès à la base de la connexion, ouverte (et créée si besoin) au premier accès. */
	public SQLDriver getDriver()
	{
		if (!m_driver.isOpen())
		{
			m_driver.openDatabase(m_sHote, "", m_sMotDePasse, m_sAdresse, "");
		}
		return m_driver;
	}

	void fermer()
	{
		if (m_driver.isOpen())
		{
			m_driver.closeDatabase();
		}
	}

	public String getNom()
	{
		return m_sNom;
	}

	/** Vrai si le fichier ou la requête a son résultat lu. */
	public boolean isExecuted(TableDefinition fichier)
	{
		return fichier.m_lignes != null;
	}

	/** Le nombre de lignes connu (lues), -1 s'il n'est pas connu. */
	public long getKnownCount(TableDefinition fichier)
	{
		return fichier.m_lignes == null ? -1 : fichier.m_lignes.size();
	}

	/** Vrai si la rubrique est une clé du fichier (parcours par l'index). */
	public boolean isKeyBrowsable(TableDefinition fichier, String sRubrique)
	{
		ColumnDefinition rubrique = fichier.getColumns().get(sRubrique);
		return rubrique != null && rubrique.isIndexed();
	}

	/**
	 * Compte les enregistrements du fichier par paquets. nMode 2 : depuis le premier enregistrement, compte
	 * jusqu'à nMax enregistrements qui le suivent et les rend (-1 : fichier vide) ; nMode 0 : continue après
	 * ceux déjà comptés, jusqu'à nMax de plus, et rend combien il y en avait.
	 */
	public long fillCache(TableDefinition fichier, String sRubrique, long nMax, int nMode) throws WDJNIException
	{
		long nDebut = nMode == 2 || !m_cache.containsKey(fichier) ? 0 : m_cache.get(fichier);
		long nPaquet = nDebut == 0 ? nMax + 1 : nMax;
		SQLDriver driver = fichier.getDialect();
		if (!driver.executeQuery("SELECT COUNT(*) FROM (SELECT 1 FROM " + fichier.getSqlName(true, driver) + " LIMIT " + nPaquet
			+ " OFFSET " + nDebut + ")", true))
		{
			throw new WDJNIException(driver.getErrorMessage(driver.getLastError()));
		}
		long nLus = driver.readInt(1, true);
		m_cache.put(fichier, nDebut + nLus);
		return nDebut == 0 ? nLus - 1 : nLus;
	}
}
