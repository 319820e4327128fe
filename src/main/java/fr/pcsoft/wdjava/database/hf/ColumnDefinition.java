package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.HashMap;

/**
 * Rubrique d'un fichier HF (ou colonne d'une source de données) : sa description lue dans l'analyse, et sa
 * valeur dans l'enregistrement en cours du fichier.
 * <p>Types HF : 24 (identifiant automatique sur 8 octets) et 38 (sur 4 octets), 24/25/27 entiers sur 8 octets,
 * 3/4/5/9/26/36/37 entiers courts, 6/7/41/100 réels, 28/30 mémos binaires, les autres textes (2 texte, 39 mémo
 * texte...).</p>
 */
public class ColumnDefinition extends WDObjet implements Field, DataSource
{
	private final String m_sNom;
	private int m_nIndice = 0;
	private int m_nTaille = 0;
	private int m_nType = 2;
	private int m_nModeCle = 0;
	private boolean m_bValeurBool = false;
	private boolean m_bDefautNull = false;
	private boolean m_bFlag2 = false;
	private String m_sValeurDefaut = null;
	private final HashMap<String, Boolean> m_groupes = new HashMap<String, Boolean>();
	private WDObjet m_valeur = null;
	private TableDefinition m_fichier = null;

	public ColumnDefinition(String sNom)
	{
		m_sNom = sNom;
	}

	public String getName()
	{
		return m_sNom;
	}

	/** Le fichier (ou la requête) de la rubrique. */
	public TableDefinition getTable()
	{
		return m_fichier;
	}

	void setTable(TableDefinition fichier)
	{
		m_fichier = fichier;
	}

	public void setIndex(int nIndice)
	{
		m_nIndice = nIndice;
	}

	public int getIndex()
	{
		return m_nIndice;
	}

	public void setSize(int nTaille)
	{
		m_nTaille = nTaille;
	}

	public int getSize()
	{
		return m_nTaille;
	}

	public void setType(int nType)
	{
		m_nType = nType;
		m_valeur = null;
	}

	public int getType()
	{
		return m_nType;
	}

	public void setBoolValue(boolean bValeur)
	{
		m_bValeurBool = bValeur;
	}

	public void setGroupValue(String sGroupe, boolean bValeur)
	{
		m_groupes.put(sGroupe, bValeur);
	}

	/** La valeur par défaut de la rubrique est Null. */
	public void setFlag(boolean bDefautNull)
	{
		m_bDefautNull = bDefautNull;
	}

	/** La rubrique accepte Null (sa valeur par défaut est Null). */
	public boolean isNullable()
	{
		return m_bDefautNull;
	}

	/** La valeur par défaut de la rubrique. */
	public void setValue(String sValeur)
	{
		m_sValeurDefaut = sValeur;
	}

	public void setFlag2(boolean bFlag)
	{
		m_bFlag2 = bFlag;
	}

	/** 1 : clé unique, 2 : clé avec doublons. */
	public void setMode(int nMode)
	{
		m_nModeCle = nMode;
	}

	/** La valeur par défaut (null : aucune, ou Null). */
	public Object getDefault()
	{
		return m_bDefautNull ? null : m_sValeurDefaut;
	}

	/** Identifiant automatique : sa valeur est donnée par la base à l'ajout. */
	public boolean isAutoIncrement()
	{
		return m_nType == 24 || m_nType == 38;
	}

	public boolean isIdentity()
	{
		return isAutoIncrement();
	}

	/** Les rubriques décrites par l'analyse sont toutes stockées dans la table. */
	public boolean isVirtual()
	{
		return false;
	}

	/** Rubrique clé (unique ou avec doublons). */
	public boolean isIndexed()
	{
		return m_nModeCle == 1 || m_nModeCle == 2;
	}

	/** 0 : pas une clé, 1 : clé unique, 2 : clé avec doublons. */
	public int getIndexType()
	{
		return m_nModeCle;
	}

	/** Clé composée : l'analyse ne décrit que des rubriques simples. */
	public boolean isComposite()
	{
		return false;
	}

	/** Les rubriques d'une clé composée, par nom (aucune pour une rubrique simple). */
	public java.util.Map<String, ColumnDefinition> getComponents()
	{
		return java.util.Collections.emptyMap();
	}

	public boolean isUnique()
	{
		return m_nModeCle == 1;
	}

	/** Le nom de la colonne en SQL, entre guillemets si bQuote. */
	public String getSqlName(boolean bQuote, Object contexte)
	{
		return bQuote ? "\"" + m_sNom + "\"" : m_sNom;
	}

	private boolean isEntier()
	{
		switch (m_nType)
		{
			case 3: case 4: case 5: case 9: case 24: case 25: case 26: case 27: case 36: case 37: case 38:
				return true;
			default:
				return false;
		}
	}

	private boolean isReel()
	{
		return m_nType == 6 || m_nType == 7 || m_nType == 41 || m_nType == 100;
	}

	/** Une valeur du type de la rubrique, à la valeur par défaut (vide ou 0 si l'analyse n'en donne pas). */
	private WDObjet nouvelleValeur()
	{
		WDObjet valeur;
		if (isEntier())
		{
			valeur = (m_nType == 24 || m_nType == 25 || m_nType == 27) ? new WDEntier8() : new WDEntier4();
		}
		else if (isReel())
		{
			valeur = new WDReel();
		}
		else if (isBinaire())
		{
			valeur = new WDBuffer();
		}
		else
		{
			valeur = new WDChaineU();
		}
		if (getDefault() != null)
		{
			valeur.setValeur(getDefault().toString());
		}
		return valeur;
	}

	/** Remet la rubrique à sa valeur par défaut. */
	public void raz()
	{
		m_valeur = nouvelleValeur();
	}

	/** La valeur de la rubrique pour une valeur lue dans la base (null : la valeur par défaut). */
	WDObjet valeurLue(Object valeur)
	{
		WDObjet resultat = nouvelleValeur();
		if (valeur instanceof WDObjet)
		{
			resultat.setValeur((WDObjet) valeur);
		}
		else if (valeur instanceof Float || valeur instanceof Double)
		{
			resultat.setValeur(((Number) valeur).doubleValue());
		}
		else if (valeur instanceof Number)
		{
			resultat.setValeur(((Number) valeur).longValue());
		}
		else if (valeur != null)
		{
			resultat.setValeur(valeur.toString());
		}
		return resultat;
	}

	/** Mémo binaire : sa valeur est passée en paramètre de l'ordre SQL. */
	boolean isBinaire()
	{
		return m_nType == 28 || m_nType == 30;
	}

	/** Une valeur de la rubrique à écrire en SQL : un nombre pour les rubriques numériques, un texte sinon. */
	Object getValeurSql(WDObjet valeur)
	{
		if (isEntier())
		{
			return valeur.getLong();
		}
		if (isReel())
		{
			return valeur.getDouble();
		}
		return valeur.getString();
	}

	/** L'enregistrement en cours change : la rubrique prend la valeur lue. */
	void setValeurLue(WDObjet valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public WDObjet getValeur()
	{
		if (m_valeur == null)
		{
			raz();
		}
		return m_valeur;
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public long getLong()
	{
		return getValeur().getLong();
	}

	@Override
	public double getDouble()
	{
		return getValeur().getDouble();
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return getValeur().getDonneeBinaire();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		getValeur().setValeur(valeur.getValeur());
	}

	@Override
	public WDObjet getClone()
	{
		return getValeur().getClone();
	}
}
