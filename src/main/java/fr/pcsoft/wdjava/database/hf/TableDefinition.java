package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;
import fr.pcsoft.wdjava.database.hf.schema.SchemaBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fichier HF décrit par l'analyse, stocké dans une table de la base SQLite de sa connexion ; il porte
 * l'enregistrement en cours (les valeurs de ses rubriques) et le parcours en cours (lectures, recherche).
 */
public class TableDefinition extends WDObjet
{
	private String m_sNom;
	private String m_sLibelle = "";
	private String m_sRequete = null;
	private String m_sDescription = "";
	private boolean m_bActif = true;
	private final LinkedHashMap<String, ColumnDefinition> m_rubriques = new LinkedHashMap<String, ColumnDefinition>();
	private WDHF_Contexte m_contexte = null;
	private boolean m_bOuvert = false;

	// Parcours en cours : les enregistrements lus, leur numéro (rowid) et la position
	protected List<WDObjet[]> m_lignes = null;
	private List<Long> m_numeros = null;
	private int m_nPosition = -1;
	private boolean m_bTrouve = false;
	private boolean m_bEnDehors = true;

	public TableDefinition(String sNom)
	{
		m_sNom = sNom;
	}

	public String getName()
	{
		return m_sNom;
	}

	protected void setName(String sNom)
	{
		m_sNom = sNom;
	}

	public void setLabel(String sLibelle)
	{
		m_sLibelle = sLibelle;
	}

	public void setQuery(String sRequete)
	{
		m_sRequete = sRequete;
	}

	public void setEnabled(boolean bActif)
	{
		m_bActif = bActif;
	}

	public void setDescription(String sDescription)
	{
		m_sDescription = sDescription;
	}

	public void addColumn(ColumnDefinition rubrique)
	{
		rubrique.setTable(this);
		m_rubriques.put(rubrique.getName(), rubrique);
	}

	void setContexte(WDHF_Contexte contexte)
	{
		m_contexte = contexte;
	}

	/** Les rubriques, dans l'ordre de l'analyse (celui des colonnes de la table). */
	public Map<String, ColumnDefinition> getColumns()
	{
		return m_rubriques;
	}

	/** Le nom de la table en SQL, entre guillemets si bQuote. */
	public String getSqlName(boolean bQuote, Object contexte)
	{
		return bQuote ? "\"" + m_sNom + "\"" : m_sNom;
	}

	/** La connexion du fichier : elle met les valeurs en SQL. */
	public WDHF_Connexion getDialect()
	{
		return (m_contexte != null ? m_contexte : WDHF_Contexte.getInstance()).getConnexion();
	}

	/** La rubrique de ce nom, sans tenir compte de la casse ni des accents (erreur WLanguage si elle n'existe pas). */
	public ColumnDefinition getRubriqueSansCasseNiAccent(String sNom)
	{
		String sCherche = WDHF_Manager.sansCasseNiAccent(sNom);
		for (ColumnDefinition rubrique : m_rubriques.values())
		{
			if (WDHF_Manager.sansCasseNiAccent(rubrique.getName()).equals(sCherche))
			{
				return rubrique;
			}
		}
		WDErreurManager.raise("La rubrique <" + sNom + "> n'existe pas dans <" + m_sNom + ">.");
		return null;
	}

	@Override
	public WDObjet get(String sMembre)
	{
		return getRubriqueSansCasseNiAccent(sMembre);
	}

	@Override
	public String getString()
	{
		return m_sNom;
	}

	// ------------------------------------------------------------------ fichier de données

	private boolean existe(SQLiteDatabase base)
	{
		Cursor curseur = base.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE", new String[]{m_sNom});
		try
		{
			return curseur.moveToFirst();
		}
		finally
		{
			CursorHelper.close(curseur);
		}
	}

	/** La base du fichier ; un fichier absent est créé si le projet crée automatiquement ses fichiers. */
	protected SQLiteDatabase getBase()
	{
		SQLiteDatabase base = getDialect().getBase();
		if (!m_bOuvert)
		{
			if (!existe(base))
			{
				if (!WDHF_Manager.isCreationAuto())
				{
					WDErreurManager.raise("Le fichier de données <" + m_sNom + "> n'existe pas.");
				}
				creer(base);
			}
			m_bOuvert = true;
		}
		return base;
	}

	private void creer(SQLiteDatabase base)
	{
		for (String sOrdre : SchemaBuilder.describeTable(this))
		{
			base.execSQL(sOrdre);
		}
	}

	/** hCreationSiInexistant. */
	public boolean creationSiInexistant()
	{
		SQLiteDatabase base = getDialect().getBase();
		try
		{
			if (!existe(base))
			{
				creer(base);
			}
			m_bOuvert = true;
			return true;
		}
		catch (SQLException e)
		{
			WDHF_Manager.setErreur(e.getMessage());
			return false;
		}
	}

	/** hModifieStructure : ajoute à la table les rubriques et les clés de l'analyse qui lui manquent. */
	public boolean modifieStructure()
	{
		SQLiteDatabase base = getBase();
		try
		{
			ArrayList<String> colonnes = new ArrayList<String>();
			Cursor curseur = base.rawQuery("PRAGMA table_info(" + getSqlName(true, null) + ")", null);
			try
			{
				while (curseur.moveToNext())
				{
					colonnes.add(WDHF_Manager.sansCasseNiAccent(CursorHelper.getStringValue(curseur, "name")));
				}
			}
			finally
			{
				CursorHelper.close(curseur);
			}
			for (ColumnDefinition rubrique : m_rubriques.values())
			{
				if (!colonnes.contains(WDHF_Manager.sansCasseNiAccent(rubrique.getName())))
				{
					base.execSQL("ALTER TABLE " + getSqlName(true, null) + " ADD COLUMN " + SchemaBuilder.describeColumn(this, rubrique));
				}
			}
			String[] ordres = SchemaBuilder.describeTable(this);
			for (int i = 1; i < ordres.length; i++)
			{
				base.execSQL(ordres[i]);
			}
			return true;
		}
		catch (SQLException e)
		{
			WDHF_Manager.setErreur(e.getMessage());
			return false;
		}
	}

	/** hRaz : les rubriques reprennent leur valeur par défaut. */
	public void raz()
	{
		for (ColumnDefinition rubrique : m_rubriques.values())
		{
			rubrique.raz();
		}
	}

	/** hAjoute : ajoute l'enregistrement en cours ; l'identifiant automatique reçoit sa valeur. */
	public boolean ajoute()
	{
		ContentValues valeurs = new ContentValues();
		for (ColumnDefinition rubrique : m_rubriques.values())
		{
			if (!rubrique.isAutoIncrement())
			{
				rubrique.ecrire(valeurs);
			}
		}
		try
		{
			long nNumero = getBase().insertOrThrow(getSqlName(false, null), null, valeurs);
			for (ColumnDefinition rubrique : m_rubriques.values())
			{
				if (rubrique.isAutoIncrement())
				{
					rubrique.setValeur(nNumero);
				}
			}
			return true;
		}
		catch (SQLException e)
		{
			WDHF_Manager.setErreur(e.getMessage());
			return false;
		}
	}

	/** hNbEnr. */
	public long nbEnr()
	{
		Cursor curseur = getBase().rawQuery("SELECT COUNT(*) FROM " + getSqlName(true, null), null);
		try
		{
			curseur.moveToFirst();
			return curseur.getLong(0);
		}
		finally
		{
			CursorHelper.close(curseur);
		}
	}

	/** Lit les enregistrements du fichier (ceux dont la rubrique vaut la valeur si elle est donnée), dans l'ordre de la rubrique. */
	private void charger(ColumnDefinition rubrique, WDObjet valeur)
	{
		String sSql = "SELECT rowid AS hf_numero, * FROM " + getSqlName(true, null);
		String[] parametres = null;
		if (rubrique != null)
		{
			sSql += " WHERE " + rubrique.getSqlName(true, null) + " = ? ORDER BY " + rubrique.getSqlName(true, null) + ", rowid";
			parametres = new String[]{valeur.getString()};
		}
		else
		{
			sSql += " ORDER BY rowid";
		}
		m_lignes = new ArrayList<WDObjet[]>();
		m_numeros = new ArrayList<Long>();
		Cursor curseur = getBase().rawQuery(sSql, parametres);
		try
		{
			while (curseur.moveToNext())
			{
				WDObjet[] ligne = new WDObjet[m_rubriques.size()];
				int i = 0;
				for (ColumnDefinition colonne : m_rubriques.values())
				{
					colonne.lire(curseur);
					ligne[i++] = colonne.getValeur();
				}
				m_lignes.add(ligne);
				m_numeros.add(CursorHelper.getLongValue(curseur, "hf_numero"));
			}
		}
		finally
		{
			CursorHelper.close(curseur);
		}
	}

	/** Se place sur l'enregistrement lu à cette position : hors des enregistrements, rien n'est trouvé. */
	protected void positionner(int nPosition)
	{
		int nNbLignes = m_lignes == null ? 0 : m_lignes.size();
		if (nPosition < 0 || nPosition >= nNbLignes)
		{
			m_nPosition = nNbLignes;
			m_bTrouve = false;
			m_bEnDehors = true;
			return;
		}
		m_nPosition = nPosition;
		WDObjet[] ligne = m_lignes.get(nPosition);
		int i = 0;
		for (ColumnDefinition colonne : m_rubriques.values())
		{
			colonne.setValeurLue(ligne[i++]);
		}
		m_bTrouve = true;
		m_bEnDehors = false;
	}

	/** hLitPremier : le premier enregistrement (fichier : dans l'ordre d'ajout). */
	public void litPremier()
	{
		charger(null, null);
		positionner(0);
	}

	/** hLitSuivant : l'enregistrement suivant du parcours en cours (le premier s'il n'y en a pas). */
	public void litSuivant()
	{
		if (m_lignes == null)
		{
			litPremier();
			return;
		}
		positionner(m_nPosition + 1);
	}

	/** hLitRecherchePremier : le premier enregistrement dont la rubrique vaut la valeur cherchée. */
	public void litRecherchePremier(ColumnDefinition rubrique, WDObjet valeur)
	{
		charger(rubrique, valeur);
		positionner(0);
	}

	/** hSupprime : supprime l'enregistrement en cours. */
	public boolean supprime()
	{
		if (m_numeros == null || m_bEnDehors)
		{
			WDErreurManager.raise("Aucun enregistrement en cours dans <" + m_sNom + "> : rien à supprimer.");
		}
		try
		{
			getBase().delete(getSqlName(false, null), "rowid = ?", new String[]{String.valueOf(m_numeros.get(m_nPosition))});
			return true;
		}
		catch (SQLException e)
		{
			WDHF_Manager.setErreur(e.getMessage());
			return false;
		}
	}

	public boolean isTrouve()
	{
		return m_bTrouve;
	}

	public boolean isEnDehors()
	{
		return m_bEnDehors;
	}

	/** Oublie le parcours en cours. */
	protected void libere()
	{
		m_lignes = null;
		m_numeros = null;
		m_nPosition = -1;
		m_bTrouve = false;
		m_bEnDehors = true;
	}
}
