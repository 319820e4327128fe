package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Variables SQL.* du WLanguage : l'état de la dernière requête SQL parcourue (position, nombre de lignes et de
 * colonnes, titres des colonnes) et de la dernière connexion (erreur, base).
 */
public class WDAPISQL
{
	/** SQL.TitreCol : les titres des colonnes ; l'indice lu au-delà de la fin agrandit le tableau. */
	public static final WDTableauSimple TitreCol = new WDTableauSimple(1, new int[] {0}, 0, 16)
	{
		@Override
		public WDObjet get(int indice)
		{
			while (getNbElementTotal() < indice)
			{
				appendElement(creerElement(), 1);
			}
			return super.get(indice);
		}
	};

	public static final WDObjet EnDehors = new WDBooleen(true);
	public static final WDObjet EnCours = new WDEntier4(0);
	public static final WDObjet NbCol = new WDEntier4(0);
	public static final WDObjet NbLig = new WDEntier4(0);
	public static final WDObjet Requete = new WDEntier4(0);
	public static final WDObjet MesErreur = new WDChaineU();
	public static final WDObjet Erreur = new WDChaineU();
	public static final WDObjet Base = new WDChaineU();
	public static final WDObjet Connexion = new WDEntier4(0);
}
