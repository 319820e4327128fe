package fr.pcsoft.wdjava.core.types.database;

import android.database.Cursor;
import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

import java.util.ArrayList;

/**
 * Source de données : le résultat d'une requête SQL (hExecuteRequeteSQL) sur les fichiers de l'analyse, lu
 * par hLitPremier/hLitSuivant ; ses colonnes sont celles du résultat.
 */
public class WDSourceDonnees extends TableDefinition
{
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

	/** Exécute la requête et garde toutes les lignes du résultat. */
	public boolean executeRequeteSQL(String sRequete)
	{
		libere();
		getColumns().clear();
		Cursor curseur = null;
		try
		{
			curseur = WDHF_Contexte.getInstance().getConnexion().getBase().rawQuery(sRequete, null);
			for (String sColonne : curseur.getColumnNames())
			{
				addColumn(new ColumnDefinition(sColonne));
			}
			ArrayList<WDObjet[]> lignes = new ArrayList<WDObjet[]>();
			int nNbColonnes = curseur.getColumnCount();
			while (curseur.moveToNext())
			{
				WDObjet[] ligne = new WDObjet[nNbColonnes];
				for (int i = 0; i < nNbColonnes; i++)
				{
					switch (curseur.getType(i))
					{
						case Cursor.FIELD_TYPE_INTEGER:
							ligne[i] = new WDEntier8(curseur.getLong(i));
							break;
						case Cursor.FIELD_TYPE_FLOAT:
							ligne[i] = new WDReel(curseur.getDouble(i));
							break;
						case Cursor.FIELD_TYPE_BLOB:
							ligne[i] = new WDBuffer(curseur.getBlob(i));
							break;
						case Cursor.FIELD_TYPE_NULL:
							ligne[i] = new WDChaineU();
							break;
						default:
							ligne[i] = new WDChaineU(curseur.getString(i));
							break;
					}
				}
				lignes.add(ligne);
			}
			m_lignes = lignes;
			return true;
		}
		catch (SQLException e)
		{
			WDHF_Manager.setErreur(e.getMessage());
			return false;
		}
		finally
		{
			CursorHelper.close(curseur);
		}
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
}
