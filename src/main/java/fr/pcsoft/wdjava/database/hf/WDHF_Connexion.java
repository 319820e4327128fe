package fr.pcsoft.wdjava.database.hf;

import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

import java.io.File;

/**
 * Connexion HF : la base SQLite (dans le répertoire des bases de l'application) qui porte les fichiers de
 * données du contexte, une table par fichier.
 */
public class WDHF_Connexion
{
	private final String m_sNom;
	private final int m_nId;
	private String m_sHote = "";
	private String m_sPort = "";
	private String m_sAdresse = "";
	private String m_sMotDePasse = "";
	private SQLiteDatabase m_base = null;

	public WDHF_Connexion(String sNom, int nId)
	{
		m_sNom = sNom;
		m_nId = nId;
	}

	public String getNom()
	{
		return m_sNom;
	}

	public void setHost(String sHote)
	{
		m_sHote = sHote;
	}

	public void setPort(String sPort)
	{
		m_sPort = sPort;
	}

	/** La base de la connexion : le nom de son fichier (le nom de la connexion s'il n'est pas donné). */
	public void setAddress(String sAdresse)
	{
		m_sAdresse = sAdresse;
	}

	public void setPassword(String sMotDePasse)
	{
		m_sMotDePasse = sMotDePasse;
	}

	/** La base SQLite de la connexion, ouverte (et créée si besoin) au premier accès. */
	public SQLiteDatabase getBase()
	{
		if (m_base == null || !m_base.isOpen())
		{
			File repertoire = ApplicationContext.getInstance().getDatabaseDirectory();
			repertoire.mkdirs();
			String sFichier = m_sAdresse == null || m_sAdresse.equals("") ? m_sNom : m_sAdresse;
			m_base = SQLiteDatabase.openOrCreateDatabase(new File(repertoire, sFichier + ".db"), null);
		}
		return m_base;
	}

	public void fermer()
	{
		if (m_base != null)
		{
			m_base.close();
			m_base = null;
		}
	}

	/** La valeur écrite en SQL pour cette rubrique : nombre tel quel, texte entre apostrophes, NULL. */
	public String formatValue(ColumnDefinition rubrique, Object valeur, int nOption)
	{
		if (valeur == null)
		{
			return "NULL";
		}
		if (valeur instanceof Number)
		{
			return valeur.toString();
		}
		return "'" + valeur.toString().replace("'", "''") + "'";
	}
}
