package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.schema.SQLiteDriver;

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
}
