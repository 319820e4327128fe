package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Outils du code SQL des requêtes HF.
 */
public final class HFUtils
{
	/** Un paramètre de requête : {NomParamètre}. */
	private static final Pattern PARAMETRE = Pattern.compile("\\{\\s*(\\w+)\\s*\\}");

	private HFUtils()
	{
	}

	/** Les noms des paramètres du code SQL, dans l'ordre où ils apparaissent, chacun une fois ; null s'il n'y en a pas. */
	public static String[] getParameterNames(String sCodeSQL)
	{
		ArrayList<String> noms = new ArrayList<String>();
		Matcher parametre = PARAMETRE.matcher(sCodeSQL);
		while (parametre.find())
		{
			if (!noms.contains(parametre.group(1)))
			{
				noms.add(parametre.group(1));
			}
		}
		return noms.isEmpty() ? null : noms.toArray(new String[noms.size()]);
	}
}
