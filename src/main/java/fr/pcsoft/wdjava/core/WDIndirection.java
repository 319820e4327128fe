package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Indirection : retrouve une variable ou un conteneur (une fenêtre) par son nom, comme le code WLanguage le voit :
 * les variables globales de la fenêtre en cours, puis celles du projet ; les fenêtres du projet.
 */
public final class WDIndirection
{
	/** Genre recherché : un conteneur de variables (une fenêtre). */
	public static final int GENRE_CONTENEUR = 4;
	/** Genre recherché : une variable. */
	public static final int GENRE_VARIABLE = 5;

	private WDIndirection()
	{
	}

	/** La variable (GENRE_VARIABLE) ou la fenêtre (GENRE_CONTENEUR) de ce nom, ou null. */
	public static WDObjet get2(String sNom, int nGenre)
	{
		sNom = sNom.trim();
		WDProjet projet = WDProjet.getInstance();
		if (nGenre == GENRE_CONTENEUR)
		{
			return projet != null ? projet.getFenetre(sNom) : null;
		}
		WDFenetre fenetre = WDAppelContexte.getContexte().getFenetreCourante();
		WDObjet variable = fenetre != null ? fenetre.getVariableGlobale(sNom) : null;
		if (variable == null && projet != null)
		{
			variable = projet.getVariableGlobale(sNom);
		}
		return variable;
	}

	/**
	 * Le membre de ce nom dans le conteneur : une variable globale d'une fenêtre, sinon le membre de l'objet
	 * ({@link WDObjet#get(String)}) ; null s'il n'en a pas.
	 */
	public static WDObjet rechercherVariableDans(String sNom, WDObjet conteneur, int nGenre)
	{
		sNom = sNom.trim();
		if (conteneur instanceof WDFenetre)
		{
			WDObjet variable = ((WDFenetre) conteneur).getVariableGlobale(sNom);
			if (variable != null)
			{
				return variable;
			}
		}
		try
		{
			return conteneur.get(sNom);
		}
		catch (WDException e)
		{
			return null;
		}
	}
}
