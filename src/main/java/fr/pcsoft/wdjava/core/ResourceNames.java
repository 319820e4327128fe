package fr.pcsoft.wdjava.core;

import java.util.Locale;

/**
 * Noms des ressources Android : un nom de fichier du projet ("Logo Accueil.png") devient un identifiant de
 * ressource valide ("logo_accueil_png").
 */
public final class ResourceNames
{
	private ResourceNames()
	{
	}

	/**
	 * Identifiant de ressource : minuscules, tout caractère autre que lettre ASCII, chiffre ou '_' remplacé par '_',
	 * '_' devant un nom qui commence par un chiffre.
	 * @param sPrefixe préfixe ajouté devant l'identifiant (null ou "" : aucun).
	 */
	public static String toIdentifier(String sNom, String sPrefixe)
	{
		String s = sNom.toLowerCase(Locale.ROOT);
		StringBuilder sb = new StringBuilder(s.length() + 1);
		if (sPrefixe != null)
		{
			sb.append(sPrefixe);
		}
		if (sb.length() == 0 && s.length() > 0 && Character.isDigit(s.charAt(0)))
		{
			sb.append('_');
		}
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			sb.append((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' ? c : '_');
		}
		return sb.toString();
	}
}
