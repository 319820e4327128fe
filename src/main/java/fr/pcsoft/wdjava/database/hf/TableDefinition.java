package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fichier HF décrit par l'analyse, stocké dans une table de la base SQLite de sa connexion ; il porte
 * l'enregistrement en cours (les valeurs de ses rubriques) et le parcours en cours (lectures, recherche).
 */
public class TableDefinition extends WDObjet implements DataSource
{
	private String m_sNom;
	private String m_sLibelle = "";
	private String m_sRequete = null;
	private String m_sDescription = "";
	private boolean m_bActif = true;
	/**
	 * Keeps the analysis order: a read row holds each value at its column's rank in this map.
	 */
	private final LinkedHashMap<String, ColumnDefinition> m_rubriques = new LinkedHashMap<String, ColumnDefinition>();
	private WDHF_Contexte m_contexte = null;
	private boolean m_bOuvert = false;

	// Parcours en cours : les enregistrements lus et la position
	protected List<WDObjet[]> m_lignes = null;
	/**
	 * -1 before any read; outside the records, it equals the number of rows read.
	 */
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
		// A second column of the same name replaces the first but keeps its rank in the order.
		m_rubriques.put(rubrique.getName(), rubrique);
		rubrique.setTable(this);
	}

	/** Le code SQL d'une requête décrite par l'analyse ; null pour un fichier. */
	String getRequete()
	{
		return m_sRequete;
	}

	/** Vrai pour une requête. */
	public boolean isRequete()
	{
		return false;
	}

	/** La rubrique de ce nom, sans tenir compte de la casse ni des accents ; null si elle n'existe pas. */
	public ColumnDefinition getColumn(String sNom)
	{
		String sCherche = WDHF_Manager.sansCasseNiAccent(sNom);
		for (ColumnDefinition rubrique : m_rubriques.values())
		{
			if (WDHF_Manager.sansCasseNiAccent(rubrique.getName()).equals(sCherche))
			{
				return rubrique;
			}
		}
		return null;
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

	/** L'accès à la base du fichier : il écrit le SQL des tables et des valeurs. */
	public SQLDriver getDialect()
	{
		// Without a context of its own, the file uses WDHF_Contexte.getInstance().
		return (m_contexte != null ? m_contexte : WDHF_Contexte.getInstance()).getConnexion().getDriver();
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

	/** Note l'erreur de la base pour hErreurInfo ; rend faux. */
	protected static boolean erreur(SQLDriver driver)
	{
		WDHF_Manager.setErreur(driver.getErrorMessage(driver.getLastError()));
		return false;
	}

	private boolean existe(SQLDriver driver)
	{
		// COLLATE NOCASE finds the table whatever the case of its name.
		return driver.executeQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = "
			+ driver.formatValue(null, m_sNom, 0) + " COLLATE NOCASE", true) && driver.readInt(1, true) > 0;
	}

	/** L'accès à la base du fichier ; un fichier absent est créé si le projet crée automatiquement ses fichiers. */
	protected SQLDriver getDriver()
	{
		SQLDriver driver = getDialect();
		// The existence check runs only on the first access; later calls return the driver
		// directly.
		if (!m_bOuvert)
		{
			if (!existe(driver))
			{
				if (!WDHF_Manager.isCreationAuto())
				{
					WDErreurManager.raise("Le fichier de données <" + m_sNom + "> n'existe pas.");
				}
				// The statements given by getColumnNames create the table.
				if (!driver.executeAll(driver.getColumnNames(this)))
				{
					WDErreurManager.raise("Création du fichier de données <" + m_sNom + "> impossible : " + driver.getErrorMessage(driver.getLastError()));
				}
			}
			m_bOuvert = true;
		}
		return driver;
	}

	/** hCreationSiInexistant. */
	public boolean creationSiInexistant()
	{
		SQLDriver driver = getDialect();
		if (!existe(driver) && !driver.executeAll(driver.getColumnNames(this)))
		{
			return erreur(driver);
		}
		m_bOuvert = true;
		return true;
	}

	/** hModifieStructure : ajoute à la table les rubriques et les clés de l'analyse qui lui manquent. */
	public boolean modifieStructure()
	{
		SQLDriver driver = getDriver();
		for (ColumnDefinition rubrique : m_rubriques.values())
		{
			// La rubrique manque si la table ne peut pas la lire (nom sans guillemets : SQLite lirait sinon un texte)
			if (!driver.executeQuery(driver.buildSqlText(rubrique.getSqlName(false, driver), getSqlName(true, driver), "", "", 0), false)
				&& !driver.executeQuery("ALTER TABLE " + getSqlName(true, driver) + " ADD COLUMN " + driver.buildFieldSql(this, rubrique), false))
			{
				return erreur(driver);
			}
		}
		String[] ordres = driver.getColumnNames(this);
		// Statement 0 is skipped; the others are run again on the existing table, and the first
		// failure stops the loop.
		for (int i = 1; i < ordres.length; i++)
		{
			if (!driver.executeQuery(ordres[i], false))
			{
				return erreur(driver);
			}
		}
		return true;
	}

	/** hRaz : les rubriques reprennent leur valeur par défaut. */
	public void raz()
	{
		for (ColumnDefinition rubrique : m_rubriques.values())
		{
			rubrique.raz();
		}
	}

	private ColumnDefinition getIdentifiantAuto()
	{
		for (ColumnDefinition rubrique : m_rubriques.values())
		{
			if (rubrique.isAutoIncrement())
			{
				return rubrique;
			}
		}
		return null;
	}

	/** La table a une clé primaire : l'identifiant automatique du fichier. */
	public boolean hasPrimaryKey()
	{
		return getIdentifiantAuto() != null;
	}

	/**
	 * hAjoute : ajoute l'enregistrement en cours ; les valeurs sont écrites dans l'ordre SQL, les mémos binaires
	 * passés en paramètres ; l'identifiant automatique reçoit sa valeur.
	 */
	public boolean ajoute()
	{
		SQLDriver driver = getDriver();
		StringBuilder colonnes = new StringBuilder();
		StringBuilder valeurs = new StringBuilder();
		ArrayList<Object> parametres = new ArrayList<Object>();
		for (ColumnDefinition rubrique : m_rubriques.values())
		{
			// Left out so that the database gives it its value, read back after the insert by
			// getInsertId.
			if (rubrique.isAutoIncrement())
			{
				continue;
			}
			if (colonnes.length() > 0)
			{
				colonnes.append(", ");
				valeurs.append(", ");
			}
			colonnes.append(rubrique.getSqlName(true, driver));
			if (rubrique.isBinaire())
			{
				// Binary values go as parameters, in the same order as their '?' placeholders.
				valeurs.append('?');
				parametres.add(rubrique.getValeur());
			}
			else
			{
				valeurs.append(driver.formatValue(rubrique, rubrique.getValeurSql(rubrique.getValeur()), 0));
			}
		}
		if (!driver.executeWithParams("INSERT INTO " + getSqlName(true, driver) + " (" + colonnes + ") VALUES (" + valeurs + ")", parametres.toArray()))
		{
			return erreur(driver);
		}
		ColumnDefinition identifiant = getIdentifiantAuto();
		if (identifiant != null)
		{
			identifiant.setValeur(((Long) driver.getInsertId()).longValue());
		}
		return true;
	}

	/** hNbEnr. */
	public long nbEnr()
	{
		SQLDriver driver = getDriver();
		if (!driver.executeQuery("SELECT COUNT(*) FROM " + getSqlName(true, driver), true))
		{
			// -1 tells an error apart from an empty file, which gives 0.
			erreur(driver);
			return -1;
		}
		return driver.readInt(1, true);
	}

	/** Garde les enregistrements lus par l'ordre SQL (colonnes dans l'ordre des rubriques) ; faux en cas d'erreur. */
	protected boolean lire(SQLDriver driver, String sSql)
	{
		// Called first, so after a failed read no earlier traversal remains and m_lignes stays
		// null.
		libere();
		PacketCollector paquets = new PacketCollector();
		if (!driver.executeQuery(sSql, true) || driver.readRecords(this, paquets) < 0)
		{
			return erreur(driver);
		}
		m_lignes = new ArrayList<WDObjet[]>();
		for (Object[] enregistrement : paquets.getRecords())
		{
			WDObjet[] ligne = new WDObjet[m_rubriques.size()];
			int i = 0;
			for (ColumnDefinition rubrique : m_rubriques.values())
			{
				// Assumes the query selected the columns in the map's order, as charger does.
				ligne[i] = rubrique.valeurLue(enregistrement[i]);
				i++;
			}
			m_lignes.add(ligne);
		}
		return true;
	}

	/** Lit les enregistrements du fichier (ceux dont la rubrique vaut la valeur si elle est donnée), dans l'ordre de la rubrique. */
	private void charger(ColumnDefinition rubrique, WDObjet valeur)
	{
		SQLDriver driver = getDriver();
		StringBuilder sSql = new StringBuilder("SELECT ");
		for (ColumnDefinition colonne : m_rubriques.values())
		{
			// "SELECT " is 7 characters long, so the comma comes only before the second and later
			// columns.
			sSql.append(sSql.length() > 7 ? ", " : "").append(colonne.getSqlName(true, driver));
		}
		sSql.append(" FROM ").append(getSqlName(true, driver));
		if (rubrique != null)
		{
			sSql.append(" WHERE ").append(rubrique.getSqlName(true, driver)).append(" = ")
				.append(driver.formatValue(rubrique, rubrique.getValeurSql(valeur), 0));
		}
		// rowid breaks ties, so equal values, and the whole file when no column is given, come in
		// the order of addition.
		sSql.append(" ORDER BY ").append(rubrique != null ? rubrique.getSqlName(true, driver) + ", " : "").append("rowid");
		lire(driver, sSql.toString());
	}

	/** Se place sur l'enregistrement lu à cette position : hors des enregistrements, rien n'est trouvé. */
	protected void positionner(int nPosition)
	{
		int nNbLignes = m_lignes == null ? 0 : m_lignes.size();
		if (nPosition < 0 || nPosition >= nNbLignes)
		{
			// One past the last row, so litSuivant asks for a further position and stays outside:
			// with 3 rows, 5 gives 3, and the next call asks for 4.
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
			// Each column receives its own value of the row, by the same rank.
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

	/** hSupprime : supprime l'enregistrement en cours, désigné par son identifiant automatique. */
	public boolean supprime()
	{
		ColumnDefinition identifiant = getIdentifiantAuto();
		// The record is designated by the current value of the automatic identifier, so a file
		// without one raises this error too.
		if (m_lignes == null || m_bEnDehors || identifiant == null)
		{
			WDErreurManager.raise("Aucun enregistrement en cours dans <" + m_sNom + "> : rien à supprimer.");
		}
		SQLDriver driver = getDriver();
		if (!driver.executeUpdate("DELETE FROM " + getSqlName(true, driver) + " WHERE " + identifiant.getSqlName(true, driver) + " = "
			+ driver.formatValue(identifiant, identifiant.getValeurSql(identifiant.getValeur()), 0), 0, null))
		{
			return erreur(driver);
		}
		return true;
	}

	/** Recherche le premier enregistrement dont la rubrique vaut la valeur (hLitRecherchePremier) ; vrai si la lecture s'est faite. */
	public boolean seek(ColumnDefinition rubrique, WDObjet valeur, boolean bGenerique, boolean bPremier, long nOption)
	{
		litRecherchePremier(rubrique, valeur);
		// True whenever the read succeeded, even with no match; isTrouve tells whether a record
		// was found.
		return m_lignes != null;
	}

	/**
	 * Garde le parcours en cours (enregistrements lus, position) avant une lecture qui le déplace : {@link
	 * WDHF_Manager#closeCursor(int, int)} le rend ; rend le numéro sous lequel il est gardé.
	 */
	public int acquireCursor(ColumnDefinition rubrique, int nOption)
	{
		// The list itself is kept: lire and libere replace m_lignes rather than change it, so
		// later reads leave it as it was.
		return WDHF_Manager.garderParcours(this, m_lignes, m_nPosition);
	}

	/** Reprend un parcours gardé par acquireCursor. */
	void reprendreParcours(List<WDObjet[]> lignes, int nPosition)
	{
		if (lignes == null)
		{
			libere();
			return;
		}
		m_lignes = lignes;
		positionner(nPosition);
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
		m_nPosition = -1;
		m_bTrouve = false;
		m_bEnDehors = true;
		// Ranks refer to the rows just dropped.
		m_ordre.clear();
	}

	// ------------------------------------------------------------------ parcours par une rubrique (listes reliées)
	// Un enregistrement y est désigné par son numéro : son rang (à partir de 1) dans l'ordre de lecture du fichier.

	private final ArrayList<Integer> m_ordre = new ArrayList<Integer>();
	/**
	 * m_nRang is a rank in m_ordre; m_ordre holds indexes in m_lignes, and a record's number is
	 * its index plus 1.
	 */
	private int m_nRang = -1;
	private ColumnDefinition m_cleParcours = null;

	/** Relit les enregistrements pour un parcours. */
	protected void rechargerParcours()
	{
		charger(null, null);
	}

	/** Range les enregistrements lus dans l'ordre de la rubrique (à valeurs égales, dans l'ordre de lecture). */
	private void trier(ColumnDefinition rubrique)
	{
		m_cleParcours = rubrique;
		m_ordre.clear();
		for (int i = 0; m_lignes != null && i < m_lignes.size(); i++)
		{
			m_ordre.add(i);
		}
		// -1 when no column is given or it is not in the map; the reading order is then kept.
		final int nColonne = rubrique == null ? -1 : new ArrayList<String>(m_rubriques.keySet()).indexOf(rubrique.getName());
		if (nColonne >= 0)
		{
			// Collections.sort is stable, so rows with equal values keep their reading order.
			java.util.Collections.sort(m_ordre, new java.util.Comparator<Integer>()
			{
				@Override
				public int compare(Integer a, Integer b)
				{
					return comparer(m_lignes.get(a)[nColonne], m_lignes.get(b)[nColonne], 0);
				}
			});
		}
	}

	private int getNumero()
	{
		return m_bEnDehors || m_nPosition < 0 ? -1 : m_nPosition + 1;
	}

	/** Se place au rang donné du parcours : hors du parcours, le fichier est en dehors. */
	private boolean allerAuRang(int nRang)
	{
		if (nRang < 0 || nRang >= m_ordre.size())
		{
			// Before the start the rank is -1; past the end it is size().
			m_nRang = nRang < 0 ? -1 : m_ordre.size();
			positionner(-1);
			return false;
		}
		m_nRang = nRang;
		positionner(m_ordre.get(nRang));
		return true;
	}

	private boolean memeRubrique(ColumnDefinition rubrique)
	{
		// A different object with the same name counts as the same column.
		return rubrique == m_cleParcours || (rubrique != null && m_cleParcours != null && rubrique.getName().equals(m_cleParcours.getName()));
	}

	/** Lit le premier (bAvant) ou le dernier enregistrement dans l'ordre de la rubrique ; faux si le fichier est vide. */
	public boolean readFirst(ColumnDefinition rubrique, boolean bAvant, boolean bVerrou, long nOptions)
	{
		rechargerParcours();
		trier(rubrique);
		// An empty file gives rank 0 or -1, both outside, hence false.
		return allerAuRang(bAvant ? 0 : m_ordre.size() - 1);
	}

	/** Avance (bAvant) ou recule de nNombre enregistrements dans l'ordre de la rubrique ; en dehors, y reste. */
	public boolean move(ColumnDefinition rubrique, boolean bAvant, boolean bVerrou, long nNombre, long nOptions)
	{
		if (m_lignes == null)
		{
			return readFirst(rubrique, bAvant, bVerrou, nOptions);
		}
		// Sorts again when the key changed, or when a new read left m_ordre out of step with the
		// rows.
		if (!memeRubrique(rubrique) || m_ordre.size() != m_lignes.size())
		{
			synchronize(rubrique);
		}
		if (m_bEnDehors)
		{
			return false;
		}
		// Rank 2 going back 3 gives -1, which leaves the file outside.
		return allerAuRang((int) (m_nRang + (bAvant ? nNombre : -nNombre)));
	}

	/** Cherche, dans l'ordre de la rubrique, le premier enregistrement où elle vaut la valeur (hTrouve ensuite). */
	public boolean search(ColumnDefinition rubrique, WDObjet valeur, boolean bAvant, boolean bVerrou, long nOptions)
	{
		rechargerParcours();
		trier(rubrique);
		// rubrique must be a column of this file: its name gives the index in each row.
		int nColonne = new ArrayList<String>(m_rubriques.keySet()).indexOf(rubrique.getName());
		for (int nRang = 0; nRang < m_ordre.size(); nRang++)
		{
			// Going backward tests from the last rank, so the last match in the column order is
			// found first.
			int n = bAvant ? nRang : m_ordre.size() - 1 - nRang;
			if (comparer(m_lignes.get(m_ordre.get(n))[nColonne], valeur, 0) == 0)
			{
				return allerAuRang(n);
			}
		}
		// No match leaves the file outside and returns false.
		return allerAuRang(-1);
	}

	/** Continue le parcours dans l'ordre de la rubrique, sur le même enregistrement. */
	public void synchronize(ColumnDefinition rubrique)
	{
		int nNumero = getNumero();
		trier(rubrique);
		allerAuNumero(nNumero);
	}

	/** Relit le fichier et reste sur le même enregistrement (en dehors s'il n'existe plus). */
	public void refresh(ColumnDefinition rubrique, int nOptions)
	{
		// Taken before the reload, which clears the position; the record is then found again by
		// its index in the new reading.
		int nNumero = getNumero();
		rechargerParcours();
		trier(rubrique);
		allerAuNumero(nNumero);
	}

	/** Relit le fichier et reste au même rang du parcours (après une suppression : sur l'enregistrement suivant). */
	public void reposition(int nOptions, int nOptions2)
	{
		int nRang = m_nRang;
		rechargerParcours();
		trier(m_cleParcours);
		allerAuRang(nRang);
	}

	private boolean allerAuNumero(int nNumero)
	{
		// Numbers start at 1; one not in m_ordre gives -1 and the file goes outside.
		return allerAuRang(nNumero < 1 ? -1 : m_ordre.indexOf(nNumero - 1));
	}

	/** Le résultat est lu en entier avant d'être parcouru (jamais au fil du parcours). */
	public boolean isLiveQuery()
	{
		return false;
	}

	/** Le numéro de l'enregistrement en cours, null en dehors. */
	public Object[] getBookmark()
	{
		int nNumero = getNumero();
		return nNumero < 0 ? null : new Object[]{nNumero};
	}

	/** La position de l'enregistrement en cours dans l'ordre de la rubrique, en millièmes ; -1 en dehors. */
	public int getPosition(ColumnDefinition rubrique, int nOptions)
	{
		if (!memeRubrique(rubrique))
		{
			synchronize(rubrique);
		}
		if (getNumero() < 0)
		{
			return -1;
		}
		// 1000L keeps the product in long; rank 2 of 8 gives 250.
		return (int) (1000L * m_nRang / m_ordre.size());
	}

	/** Le numéro de l'enregistrement en cours, pour y revenir (restorePosition) ; -1 en dehors. */
	public int savePosition(ColumnDefinition rubrique, int nOptions)
	{
		return getNumero();
	}

	/** Revient sur l'enregistrement de ce numéro, dans le parcours en cours ; faux s'il n'y est pas. */
	public boolean restorePosition(int nNumero, int nOptions)
	{
		// Read again only when there is no traversal; otherwise the number is looked up in the
		// rows already read.
		if (m_lignes == null)
		{
			rechargerParcours();
			trier(m_cleParcours);
		}
		return allerAuNumero(nNumero);
	}

	/** La rubrique du parcours en cours. */
	public ColumnDefinition getCurrentKey()
	{
		return m_cleParcours;
	}

	/** La clé de parcours par défaut : la première rubrique clé (la première rubrique s'il n'y en a pas). */
	public ColumnDefinition getDefaultKey()
	{
		for (ColumnDefinition rubrique : m_rubriques.values())
		{
			if (rubrique.isIndexed())
			{
				return rubrique;
			}
		}
		// null for a file without columns.
		return m_rubriques.isEmpty() ? null : m_rubriques.values().iterator().next();
	}

	/** Fichier HF (ou requête sur les fichiers HF) : sa connexion porte ses données. */
	public boolean isHyperFile()
	{
		return true;
	}

	/** Le fichier tel que sa connexion le désigne. */
	public TableDefinition getHandle()
	{
		return this;
	}

	public WDHF_Connexion getConnection()
	{
		return (m_contexte != null ? m_contexte : WDHF_Contexte.getInstance()).getConnexion();
	}
}
