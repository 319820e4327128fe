package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Fonctions HFSQL du WLanguage (h*) sur les fichiers de données de l'analyse et les sources de données.
 * Le pilote SQLite n'a qu'un curseur : les threads (envoi des déclarations, timers) appellent ces fonctions l'un
 * après l'autre.
 */
public class WDAPIHF
{
	private static TableDefinition fichier(WDObjet fichier)
	{
		return fichier.checkType(TableDefinition.class);
	}

	/** Le fichier de l'analyse désigné par ce nom (sans casse ni accent). */
	public static synchronized TableDefinition getFichierSansCasseNiAccent(String sNom)
	{
		return WDHF_Contexte.getInstance().findTable(sNom, true);
	}

	/** La rubrique désignée par ce nom (sans casse ni accent), cherchée dans le fichier de la fonction qui la reçoit. */
	public static synchronized WDObjet getRubriqueSansCasseNiAccent(String sNom)
	{
		return new WDChaineU(sNom);
	}

	public static synchronized WDBooleen hModifieStructure(WDObjet fichier, int nOption)
	{
		return new WDBooleen(fichier(fichier).modifieStructure());
	}

	public static synchronized WDBooleen hCreationSiInexistant(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).creationSiInexistant());
	}

	public static synchronized void hRaz(WDObjet fichier)
	{
		fichier(fichier).raz();
	}

	public static synchronized WDBooleen hAjoute(WDObjet fichier, WDObjet options)
	{
		return new WDBooleen(fichier(fichier).ajoute());
	}

	public static synchronized WDObjet hNbEnr(WDObjet fichier)
	{
		return new WDEntier8(fichier(fichier).nbEnr());
	}

	public static synchronized WDBooleen hExecuteRequeteSQL(WDObjet source, WDObjet mode, WDObjet requete)
	{
		return new WDBooleen(source.checkType(WDSourceDonnees.class).executeRequeteSQL(requete.getString()));
	}

	public static synchronized void hLitPremier(WDObjet fichier)
	{
		fichier(fichier).litPremier();
	}

	public static synchronized void hLitSuivant(WDObjet fichier)
	{
		fichier(fichier).litSuivant();
	}

	public static synchronized void hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		TableDefinition table = fichier(fichier);
		ColumnDefinition colonne = rubrique instanceof ColumnDefinition ? (ColumnDefinition) rubrique : table.getRubriqueSansCasseNiAccent(rubrique.getString());
		table.litRecherchePremier(colonne, valeur);
	}

	public static synchronized WDBooleen hTrouve(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isTrouve());
	}

	public static synchronized WDBooleen hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isEnDehors());
	}

	public static synchronized WDBooleen hSupprime(WDObjet fichier, long nOption)
	{
		return new WDBooleen(fichier(fichier).supprime());
	}

	public static synchronized void hLibereRequete(WDObjet source)
	{
		source.checkType(WDSourceDonnees.class).libereRequete();
	}

	/** Le message de la dernière erreur HF. */
	public static synchronized WDObjet hErreurInfo()
	{
		return new WDChaineU(WDHF_Manager.getErreur());
	}

	/** hErreurInfo(nInfo) : le détail de la dernière erreur HF ; seul son message est gardé, quelle que soit l'information demandée. */
	public static synchronized WDObjet hErreurInfo(int nInfo)
	{
		return hErreurInfo();
	}
}
