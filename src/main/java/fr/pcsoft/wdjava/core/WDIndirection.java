package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Indirection : retrouve une variable ou un conteneur (fenêtre, classe, structure) par son nom.
 * <p>Le runtime déclare les noms visibles ({@link #declarer(String, WDObjet, int)}) : le projet ses variables
 * globales, chaque fenêtre ouverte son nom. Les membres d'un conteneur se trouvent par son
 * {@link WDObjet#get(String)}.</p>
 */
public final class WDIndirection
{
	/** Genre recherché : un conteneur de variables (fenêtre, classe, structure). */
	public static final int GENRE_CONTENEUR = 4;
	/** Genre recherché : une variable. */
	public static final int GENRE_VARIABLE = 5;

	private static final LinkedHashMap<String, WDObjet> ms_mapVariables = new LinkedHashMap<String, WDObjet>();
	private static final LinkedHashMap<String, WDObjet> ms_mapConteneurs = new LinkedHashMap<String, WDObjet>();

	private WDIndirection()
	{
	}

	/**
	 * Déclare un nom visible par l'indirection (casse indifférente), du genre GENRE_VARIABLE ou GENRE_CONTENEUR ;
	 * un objet null retire le nom.
	 */
	public static synchronized void declarer(String sNom, WDObjet objet, int nGenre)
	{
		LinkedHashMap<String, WDObjet> map = nGenre == GENRE_CONTENEUR ? ms_mapConteneurs : ms_mapVariables;
		String sCle = sNom.trim().toUpperCase(Locale.ROOT);
		if (objet == null)
		{
			map.remove(sCle);
		}
		else
		{
			map.put(sCle, objet);
		}
	}

	/** La variable (GENRE_VARIABLE) ou le conteneur (GENRE_CONTENEUR) déclaré sous ce nom, ou null. */
	public static synchronized WDObjet get2(String sNom, int nGenre)
	{
		LinkedHashMap<String, WDObjet> map = nGenre == GENRE_CONTENEUR ? ms_mapConteneurs : ms_mapVariables;
		return map.get(sNom.trim().toUpperCase(Locale.ROOT));
	}

	/**
	 * Le membre de ce nom dans le conteneur (variable ou conteneur imbriqué, selon nGenre), ou null s'il n'en a pas.
	 */
	public static WDObjet rechercherVariableDans(String sNom, WDObjet conteneur, int nGenre)
	{
		try
		{
			return conteneur.get(sNom.trim());
		}
		catch (WDException e)
		{
			return null;
		}
	}
}
