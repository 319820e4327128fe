package fr.pcsoft.wdjava.core.utils;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Locale;

/**
 * Utilitaires sur les chaînes de caractères.
 */
public final class StringUtils
{
	/** Option de comparaison/normalisation : sans tenir compte de la casse. */
	public static final int SANS_CASSE = 4;
	/** Option de comparaison/normalisation : sans tenir compte des espaces. */
	public static final int SANS_ESPACE = 16;

	/**
	 * Java encodes a character with no Windows-1252 code as '?'; toBytes, getCharCode and
	 * convertString rely on that.
	 */
	private static final Charset ANSI = Charset.forName("windows-1252");
	private static final String CARACTERES_ALEATOIRES = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final SecureRandom ms_random = new SecureRandom();

	private StringUtils()
	{
	}

	/** Vrai si la chaîne est null ou vide. */
	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	/** Chaîne sans les espaces de début et de fin ("" pour null). */
	public static String normalize(String s)
	{
		return s == null ? "" : s.trim();
	}

	/**
	 * Normalise une chaîne pour la comparer : SANS_CASSE passe en majuscules, SANS_ESPACE retire les blancs.
	 * @param nDebut position du premier caractère pris en compte.
	 */
	public static String normalize(String s, int nOptions, int nDebut)
	{
		s = normalize(s);
		if (nDebut > 0)
		{
			// The start is counted after the trim: "  abc" with nDebut 1 gives "bc"; a start past
			// the end gives "".
			s = nDebut < s.length() ? s.substring(nDebut) : "";
		}
		if ((nOptions & SANS_ESPACE) != 0)
		{
			StringBuilder sb = new StringBuilder(s.length());
			for (int i = 0; i < s.length(); i++)
			{
				if (!Character.isWhitespace(s.charAt(i)))
				{
					sb.append(s.charAt(i));
				}
			}
			s = sb.toString();
		}
		if ((nOptions & SANS_CASSE) != 0)
		{
			// Locale.ROOT makes the result the same whatever the device language.
			s = s.toUpperCase(Locale.ROOT);
		}
		return s;
	}

	/** Compare deux chaînes selon les options de {@link #normalize(String, int, int)} (<0, 0, >0). */
	public static int compare(String s1, String s2, int nOptions)
	{
		// compareTo orders by UTF-16 code, not by the language's collation.
		return normalize(s1, nOptions, 0).compareTo(normalize(s2, nOptions, 0));
	}

	/**
	 * Remplace les paramètres %1, %2... du texte par les valeurs indiquées ("%%" donne "%").
	 */
	public static String format(String sTexte, String... tabParametres)
	{
		if (sTexte == null)
		{
			return "";
		}
		StringBuilder sb = new StringBuilder(sTexte.length() + 16);
		int nLongueur = sTexte.length();
		for (int i = 0; i < nLongueur; i++)
		{
			char c = sTexte.charAt(i);
			if (c == '%' && i + 1 < nLongueur)
			{
				char suivant = sTexte.charAt(i + 1);
				if (suivant == '%')
				{
					sb.append('%');
					i++;
					continue;
				}
				if (suivant >= '1' && suivant <= '9')
				{
					int j = i + 1;
					int nIndice = 0;
					// All following digits form the index: "%12" reads parameter 12, not parameter
					// 1 followed by "2".
					while (j < nLongueur && Character.isDigit(sTexte.charAt(j)))
					{
						nIndice = nIndice * 10 + (sTexte.charAt(j) - '0');
						j++;
					}
					// With too few parameters the '%' is kept and the digits are copied as text.
					if (tabParametres != null && nIndice <= tabParametres.length)
					{
						String sValeur = tabParametres[nIndice - 1];
						sb.append(sValeur == null ? "" : sValeur);
						i = j - 1;
						continue;
					}
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/** Remplace toutes les occurrences de sAncien par sNouveau. */
	public static String replace(String s, String sAncien, String sNouveau)
	{
		return replace(s, sAncien, sNouveau, 0);
	}

	/** Remplace toutes les occurrences de sAncien par sNouveau ; SANS_CASSE dans les options ignore la casse. */
	public static String replace(String s, String sAncien, String sNouveau, int nOptions)
	{
		// An empty sAncien would match at every position; the text comes back unchanged instead.
		if (isEmpty(s) || isEmpty(sAncien))
		{
			return s;
		}
		boolean bSansCasse = (nOptions & SANS_CASSE) != 0;
		StringBuilder sb = new StringBuilder();
		int nDebut = 0;
		int nPos;
		while ((nPos = chercher(s, sAncien, nDebut, bSansCasse)) >= 0)
		{
			sb.append(s, nDebut, nPos).append(sNouveau);
			// The search resumes after the match, so inserted text is never searched again:
			// replace("aaa", "aa", "b") gives "ba".
			nDebut = nPos + sAncien.length();
		}
		sb.append(s.substring(nDebut));
		return sb.toString();
	}

	private static int chercher(String s, String sCherche, int nDebut, boolean bSansCasse)
	{
		if (!bSansCasse)
		{
			return s.indexOf(sCherche, nDebut);
		}
		for (int i = nDebut; i + sCherche.length() <= s.length(); i++)
		{
			// regionMatches compares character by character, so a match position stays valid in s
			// itself, which upper-casing the whole text would not guarantee.
			if (s.regionMatches(true, i, sCherche, 0, sCherche.length()))
			{
				return i;
			}
		}
		return -1;
	}

	/** Découpe une liste séparée par des virgules (éléments sans les espaces autour). */
	public static String[] split(String s)
	{
		return decouper(s, ",", true);
	}

	/** Découpe un texte en lignes (CR LF, LF ou CR). */
	public static String[] splitLines(String s)
	{
		// "\r\n" is tried first so CR LF counts as one break; limit -1 keeps a trailing empty
		// line: "a\n" gives "a" and "".
		return isEmpty(s) ? new String[0] : s.split("\r\n|\n|\r", -1);
	}

	/** Découpe une ligne en colonnes séparées par des tabulations. */
	public static String[] splitColumns(String s)
	{
		return decouper(s, "\t", false);
	}

	private static String[] decouper(String s, String sSeparateur, boolean bSansEspace)
	{
		ArrayList<String> liste = new ArrayList<String>();
		if (s != null)
		{
			int nDebut = 0;
			int nPos;
			while ((nPos = s.indexOf(sSeparateur, nDebut)) >= 0)
			{
				liste.add(bSansEspace ? s.substring(nDebut, nPos).trim() : s.substring(nDebut, nPos));
				nDebut = nPos + sSeparateur.length();
			}
			// The last part is always added: "" gives one empty element, "a,,b" gives "a", "" and
			// "b"; null gives no element.
			liste.add(bSansEspace ? s.substring(nDebut).trim() : s.substring(nDebut));
		}
		return liste.toArray(new String[liste.size()]);
	}

	/** Octets d'une chaîne en ANSI (Windows-1252). */
	public static byte[] toBytes(String s)
	{
		return s == null ? new byte[0] : s.getBytes(ANSI);
	}

	/** Code ANSI (Windows-1252) d'un caractère, ou son code Unicode s'il n'a pas de code ANSI. */
	public static int getCharCode(char c)
	{
		// These codes are the same in Windows-1252 and Unicode; 0x80 to 0x9F and codes above 0xFF
		// are looked up, as '€' (U+20AC) gives 0x80.
		if (c < 0x80 || (c >= 0xA0 && c <= 0xFF))
		{
			return c;
		}
		byte[] ansi = String.valueOf(c).getBytes(ANSI);
		// '?' itself returned earlier, so a '?' byte here means the character has no ANSI code.
		return (ansi.length == 1 && ansi[0] != '?') ? (ansi[0] & 0xFF) : c;
	}

	/** Encode des octets en base 64. */
	public static String encode(byte[] donnees)
	{
		return Base64.getEncoder().encodeToString(donnees);
	}

	/** Décode un texte en base 64 (les blancs sont ignorés). */
	public static byte[] decode(String s)
	{
		// The MIME decoder skips line breaks and other characters outside the base 64 alphabet.
		return Base64.getMimeDecoder().decode(s);
	}

	/** Chaîne aléatoire de lettres et de chiffres. */
	public static String generateRandomString(int nLongueur)
	{
		StringBuilder sb = new StringBuilder(nLongueur);
		for (int i = 0; i < nLongueur; i++)
		{
			sb.append(CARACTERES_ALEATOIRES.charAt(ms_random.nextInt(CARACTERES_ALEATOIRES.length())));
		}
		return sb.toString();
	}

	/**
	 * Expression régulière équivalente à un masque : '*' = une suite quelconque, '?' = un caractère.
	 * @param bComplet vrai si le masque doit couvrir tout le texte.
	 */
	public static String wildcardToRegex(String sMasque, boolean bComplet)
	{
		StringBuilder sb = new StringBuilder();
		if (bComplet)
		{
			sb.append('^');
		}
		for (int i = 0; i < sMasque.length(); i++)
		{
			char c = sMasque.charAt(i);
			if (c == '*')
			{
				// '*' and '?' are handled before escaping: "a*.txt" gives "^a.*\.txt$" when
				// bComplet.
				sb.append(".*");
			}
			else if (c == '?')
			{
				sb.append('.');
			}
			else if ("\\.[]{}()+-^$|".indexOf(c) >= 0)
			{
				sb.append('\\').append(c);
			}
			else
			{
				sb.append(c);
			}
		}
		if (bComplet)
		{
			sb.append('$');
		}
		return sb.toString();
	}

	/** Valeur vCard/vCalendar 1.0 : les blancs et guillemets qui l'entourent sont retirés. */
	public static String normalizeValue(String s)
	{
		String value = s.trim();
		// The length test keeps a lone '"' from being cut to an invalid range.
		if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
		{
			value = value.substring(1, value.length() - 1);
		}
		return value;
	}

	/** Nom de paramètre vCalendar 1.0 : sans blancs, en majuscules. */
	public static String normalizeName(String s)
	{
		return s.trim().toUpperCase();
	}

	/** La chaîne ramenée aux caractères ANSI (Windows-1252) : un caractère sans code ANSI devient '?'. */
	public static String convertString(String s)
	{
		return new String(s.getBytes(ANSI), ANSI);
	}
}
