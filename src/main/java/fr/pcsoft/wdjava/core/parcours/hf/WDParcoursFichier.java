package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

/**
 * POUR TOUT sur un fichier de données : chaque enregistrement du fichier, ou ceux dont la rubrique vaut une
 * valeur (au plus nOccurrence) ; chaque tour fait de l'enregistrement lu l'enregistrement en cours.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final TableDefinition m_fichier;
	private final ColumnDefinition m_rubrique;
	private final WDObjet m_valeur;
	private final int m_nOccurrence;
	private final boolean m_bCroissant;
	private int m_nLus = 0;

	private WDParcoursFichier(TableDefinition fichier, ColumnDefinition rubrique, WDObjet valeur, int nOccurrence, boolean bCroissant)
	{
		m_fichier = fichier;
		m_rubrique = rubrique;
		m_valeur = valeur;
		m_nOccurrence = nOccurrence;
		m_bCroissant = bCroissant;
	}

	/** Les enregistrements dont la rubrique vaut la valeur, au plus nOccurrence. */
	public static IWDParcours pourTout(TableDefinition fichier, ColumnDefinition rubrique, WDObjet valeur, int nOccurrence, boolean bCroissant)
	{
		return new WDParcoursFichier(fichier, rubrique, valeur, nOccurrence, bCroissant);
	}

	/** Tous les enregistrements du fichier, dans l'ordre (croissant ou décroissant) de la rubrique. */
	public static IWDParcours pourTout(TableDefinition fichier, ColumnDefinition rubrique, boolean bCroissant)
	{
		return new WDParcoursFichier(fichier, rubrique, null, -1, bCroissant);
	}

	/** Le prochain tour repart du premier enregistrement. */
	public void rewind()
	{
		m_nLus = 0;
	}

	@Override
	public boolean testParcours()
	{
		if (m_nOccurrence >= 0 && m_nLus >= m_nOccurrence)
		{
			return false;
		}
		if (m_nLus == 0 && m_valeur != null)
		{
			m_fichier.litRecherchePremier(m_rubrique, m_valeur);
		}
		else if (m_nLus == 0)
		{
			m_fichier.readFirst(m_rubrique, m_bCroissant, false, 0);
		}
		else if (m_valeur == null)
		{
			m_fichier.move(m_rubrique, m_bCroissant, false, 1, 0);
		}
		else
		{
			m_fichier.litSuivant();
		}
		m_nLus++;
		return m_fichier.isTrouve();
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_fichier;
	}

	@Override
	public void finParcours()
	{
	}
}
