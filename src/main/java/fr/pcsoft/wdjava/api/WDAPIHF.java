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
 */
public class WDAPIHF
{
	private static TableDefinition fichier(WDObjet fichier)
	{
		return fichier.checkType(TableDefinition.class);
	}

	/** Le fichier de l'analyse désigné par ce nom (sans casse ni accent). */
	public static TableDefinition getFichierSansCasseNiAccent(String sNom)
	{
		return WDHF_Contexte.getInstance().findTable(sNom, true);
	}

	/** La rubrique désignée par ce nom (sans casse ni accent), cherchée dans le fichier de la fonction qui la reçoit. */
	public static WDObjet getRubriqueSansCasseNiAccent(String sNom)
	{
		return new WDChaineU(sNom);
	}

	public static WDBooleen hModifieStructure(WDObjet fichier, int nOption)
	{
		return new WDBooleen(fichier(fichier).modifieStructure());
	}

	public static WDBooleen hCreationSiInexistant(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).creationSiInexistant());
	}

	public static void hRaz(WDObjet fichier)
	{
		fichier(fichier).raz();
	}

	public static WDBooleen hAjoute(WDObjet fichier, WDObjet options)
	{
		return new WDBooleen(fichier(fichier).ajoute());
	}

	public static WDObjet hNbEnr(WDObjet fichier)
	{
		return new WDEntier8(fichier(fichier).nbEnr());
	}

	public static WDBooleen hExecuteRequeteSQL(WDObjet source, WDObjet mode, WDObjet requete)
	{
		return new WDBooleen(source.checkType(WDSourceDonnees.class).executeRequeteSQL(requete.getString()));
	}

	public static void hLitPremier(WDObjet fichier)
	{
		fichier(fichier).litPremier();
	}

	public static void hLitSuivant(WDObjet fichier)
	{
		fichier(fichier).litSuivant();
	}

	public static void hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		TableDefinition table = fichier(fichier);
		ColumnDefinition colonne = rubrique instanceof ColumnDefinition ? (ColumnDefinition) rubrique : table.getRubriqueSansCasseNiAccent(rubrique.getString());
		table.litRecherchePremier(colonne, valeur);
	}

	public static WDBooleen hTrouve(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isTrouve());
	}

	public static WDBooleen hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isEnDehors());
	}

	public static WDBooleen hSupprime(WDObjet fichier, long nOption)
	{
		return new WDBooleen(fichier(fichier).supprime());
	}

	public static void hLibereRequete(WDObjet source)
	{
		source.checkType(WDSourceDonnees.class).libereRequete();
	}

	/** Le message de la dernière erreur HF. */
	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(WDHF_Manager.getErreur());
	}
}
