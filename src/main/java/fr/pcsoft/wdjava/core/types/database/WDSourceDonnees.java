package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Source de données : le résultat d'une requête SQL (hExecuteRequeteSQL) sur les fichiers de l'analyse, lu
 * par hLitPremier/hLitSuivant ; ses colonnes sont celles de la liste du SELECT.
 */
public class WDSourceDonnees extends TableDefinition implements fr.pcsoft.wdjava.database.hf.requete.QueryDataSource
{
	private static final Pattern ALIAS = Pattern.compile("(?is)^(.+?)\\s+AS\\s+(\\w+)$|^([\\w.]+|.+\\))\\s+(\\w+)$");
	private static final Pattern RUBRIQUE = Pattern.compile("(?:(\\w+)\\.)?(\\w+|\\*)");
	private static final Pattern FIN_FROM = Pattern.compile("(?i)\\b(WHERE|GROUP|ORDER|HAVING|LIMIT|UNION)\\b");

	/** Le dernier texte exécuté par execute. */
	private String m_sDerniereRequete = "";

	public WDSourceDonnees(String sNom)
	{
		super(sNom);
	}

	/** Affecter une chaîne à la source de données lui donne ce nom. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		setName(valeur.getString());
	}

	/** Coupe le texte aux virgules hors des parenthèses et des chaînes ; avec bFrom, rend la position du FROM principal. */
	private static int decouper(String sTexte, List<String> parties, boolean bFrom)
	{
		int nProfondeur = 0, nDebut = 0;
		boolean bChaine = false;
		for (int i = 0; i < sTexte.length(); i++)
		{
			char c = sTexte.charAt(i);
			if (c == '\'')
			{
				bChaine = !bChaine;
			}
			else if (!bChaine && c == '(')
			{
				nProfondeur++;
			}
			else if (!bChaine && c == ')')
			{
				nProfondeur--;
			}
			else if (!bChaine && nProfondeur == 0)
			{
				if (bFrom && sTexte.regionMatches(true, i, "FROM", 0, 4) && i > 0 && Character.isWhitespace(sTexte.charAt(i - 1))
					&& (i + 4 == sTexte.length() || Character.isWhitespace(sTexte.charAt(i + 4))))
				{
					parties.add(sTexte.substring(nDebut, i).trim());
					return i;
				}
				if (c == ',')
				{
					parties.add(sTexte.substring(nDebut, i).trim());
					nDebut = i + 1;
				}
			}
		}
		parties.add(sTexte.substring(nDebut).trim());
		return -1;
	}

	private static void ajouterRubriques(List<ColumnDefinition> colonnes, TableDefinition fichier)
	{
		for (ColumnDefinition rubrique : fichier.getColumns().values())
		{
			colonnes.add(copie(rubrique.getName(), rubrique));
		}
	}

	private static ColumnDefinition copie(String sNom, ColumnDefinition rubrique)
	{
		ColumnDefinition colonne = new ColumnDefinition(sNom);
		colonne.setType(rubrique == null ? 2 : rubrique.getType());
		return colonne;
	}

	/**
	 * Les colonnes du résultat d'après la liste du SELECT : une rubrique de l'analyse (FICHIER.RUBRIQUE, RUBRIQUE
	 * d'un fichier du FROM, FICHIER.* ou *) en prend le type ; une autre expression est un texte, nommé par son
	 * alias.
	 */
	private void decrireColonnes(String sRequete)
	{
		getColumns().clear();
		Matcher select = Pattern.compile("(?is)^\\s*SELECT\\s+(?:(?:DISTINCT|ALL)\\s+)?(.*)$").matcher(sRequete);
		if (!select.matches())
		{
			return;
		}
		List<String> expressions = new ArrayList<String>();
		int nFrom = decouper(select.group(1), expressions, true);
		List<TableDefinition> fichiers = new ArrayList<TableDefinition>();
		if (nFrom >= 0)
		{
			String sFrom = select.group(1).substring(nFrom + 4);
			Matcher fin = FIN_FROM.matcher(sFrom);
			Matcher mot = Pattern.compile("\\w+").matcher(fin.find() ? sFrom.substring(0, fin.start()) : sFrom);
			while (mot.find())
			{
				TableDefinition fichier = WDHF_Contexte.getInstance().findTable(mot.group(), false);
				if (fichier != null && !fichiers.contains(fichier))
				{
					fichiers.add(fichier);
				}
			}
		}
		List<ColumnDefinition> colonnes = new ArrayList<ColumnDefinition>();
		for (String sExpression : expressions)
		{
			String sAlias = null;
			Matcher alias = ALIAS.matcher(sExpression);
			if (alias.matches())
			{
				sAlias = alias.group(2) != null ? alias.group(2) : alias.group(4);
				sExpression = (alias.group(1) != null ? alias.group(1) : alias.group(3)).trim();
			}
			Matcher rubrique = RUBRIQUE.matcher(sExpression);
			if (!rubrique.matches())
			{
				colonnes.add(copie(sAlias != null ? sAlias : sExpression, null));
				continue;
			}
			TableDefinition fichier = rubrique.group(1) == null ? null : WDHF_Contexte.getInstance().findTable(rubrique.group(1), false);
			if (rubrique.group(2).equals("*"))
			{
				for (TableDefinition f : fichier != null ? java.util.Collections.singletonList(fichier) : fichiers)
				{
					ajouterRubriques(colonnes, f);
				}
				continue;
			}
			ColumnDefinition source = null;
			for (TableDefinition f : fichier != null ? java.util.Collections.singletonList(fichier) : fichiers)
			{
				for (ColumnDefinition r : f.getColumns().values())
				{
					if (source == null && r.getName().equalsIgnoreCase(rubrique.group(2)))
					{
						source = r;
					}
				}
			}
			colonnes.add(copie(sAlias != null ? sAlias : rubrique.group(2), source));
		}
		for (int i = 0; i < colonnes.size(); i++)
		{
			colonnes.get(i).setIndex(i);
			addColumn(colonnes.get(i));
		}
	}

	/** Exécute la requête et garde toutes les lignes du résultat. */
	public boolean executeRequeteSQL(String sRequete)
	{
		decrireColonnes(sRequete);
		return lire(WDHF_Contexte.getInstance().getConnexion().getDriver(), sRequete);
	}

	/** hLitPremier : la première ligne du résultat. */
	@Override
	public void litPremier()
	{
		if (m_lignes == null)
		{
			WDErreurManager.raise("La requête <" + getName() + "> n'a pas été exécutée.");
		}
		positionner(0);
	}

	/** hLibereRequete : oublie le résultat. */
	public void libereRequete()
	{
		libere();
		getColumns().clear();
	}

	/** Le résultat de la requête est relu par son exécution, pas par le parcours. */
	@Override
	protected void rechargerParcours()
	{
		if (m_lignes == null)
		{
			WDErreurManager.raise("La requête <" + getName() + "> n'a pas été exécutée.");
		}
	}

	@Override
	public boolean isRequete()
	{
		return true;
	}

	/** hNbEnr : le nombre de lignes du résultat. */
	@Override
	public long nbEnr()
	{
		return m_lignes == null ? 0 : m_lignes.size();
	}

	@Override
	public boolean needsExecution()
	{
		return m_lignes == null;
	}

	@Override
	public boolean execute(String sRequete, int nMode, Object parametres, boolean bAttendre)
	{
		if (!sRequete.isEmpty())
		{
			m_sDerniereRequete = sRequete;
		}
		return !m_sDerniereRequete.isEmpty() && executeRequeteSQL(m_sDerniereRequete);
	}
}
