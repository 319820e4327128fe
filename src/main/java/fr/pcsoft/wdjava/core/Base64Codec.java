package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Conversions entre les valeurs du runtime et leurs formes Java ou texte : nombres, indices, textes en octets,
 * dates et heures (formes WLanguage "AAAAMMJJ", "HHMMSSCC", "AAAAMMJJHHMMSSCC" et formes XML Schema).
 */
public final class Base64Codec
{
	/**
	 * Looked up once when the class loads. Every conversion below that is given no character set,
	 * or a null one, uses it.
	 */
	private static final Charset ANSI = Charset.forName("windows-1252");

	/**
	 * Only static members, so there are no instances.
	 */
	private Base64Codec()
	{
	}

	/** Entier écrit dans le texte (blancs ignorés) ; 0 si le texte n'est pas un entier. */
	public static int toInt(String s)
	{
		try
		{
			// Null gives 0 and surrounding blanks are ignored. A value outside the int range, such
			// as "3000000000", also fails to parse and gives 0.
			return s == null ? 0 : Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/** Entier long écrit dans le texte (blancs ignorés) ; 0 si le texte n'est pas un entier. */
	public static long parseLong(String s)
	{
		try
		{
			return s == null ? 0L : Long.parseLong(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0L;
		}
	}

	/** Réel écrit dans le texte (point ou virgule décimale) ; 0 si le texte n'est pas un nombre. */
	public static double toDouble(String s)
	{
		try
		{
			// A decimal comma is read as a point, so "3,5" gives 3.5.
			return s == null ? 0.0 : Double.parseDouble(s.trim().replace(',', '.'));
		}
		catch (NumberFormatException e)
		{
			return 0.0;
		}
	}

	/** Booléen écrit dans le texte : "true"/"1" (casse indifférente) est vrai, le reste faux. */
	public static boolean parseBoolean(String s)
	{
		s = s == null ? "" : s.trim();
		// Any other text gives false, including "yes" and "2".
		return s.equalsIgnoreCase("true") || s.equals("1");
	}

	/** Indice WLanguage (à partir de 1) vers indice Java (à partir de 0). */
	public static int toIndex(int nIndiceWL)
	{
		// Does no range check. toIndex(0) gives -1.
		return nIndiceWL - 1;
	}

	/** Indice Java (à partir de 0) vers indice WLanguage (à partir de 1). */
	public static int toDisplayIndex(int nIndice)
	{
		return nIndice + 1;
	}

	/** Le nombre écrit sur au moins nChiffres chiffres, complété de zéros à gauche. */
	public static String padZeros(int nValeur, int nChiffres)
	{
		StringBuilder sb = new StringBuilder(String.valueOf(Math.abs(nValeur)));
		while (sb.length() < nChiffres)
		{
			sb.insert(0, '0');
		}
		// The sign stays outside the digit count: padZeros(-7, 3) gives "-007".
		return nValeur < 0 ? "-" + sb : sb.toString();
	}

	/** Le texte d'un entier. */
	public static String encode(int nValeur)
	{
		return String.valueOf(nValeur);
	}

	/** Les octets d'un texte en ANSI (Windows-1252). */
	public static byte[] toBytes(String s)
	{
		return s.getBytes(ANSI);
	}

	/** Le texte écrit avec les octets de ce jeu de caractères (ANSI si null), un caractère par octet. */
	public static String encode(String sTexte, String sCharset)
	{
		// Each byte becomes the ISO-8859-1 character of the same value (0 to 255), so decode with
		// the same character set gets the text back exactly. For example, "é" in UTF-8 becomes two
		// characters.
		return new String(sTexte.getBytes(sCharset == null ? ANSI : Charset.forName(sCharset)), java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	/** Le texte dont chaque caractère est un octet dans ce jeu de caractères (ANSI si null) : l'inverse d'encode(String, String). */
	public static String decode(String sTexte, String sCharset)
	{
		return new String(sTexte.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), sCharset == null ? ANSI : Charset.forName(sCharset));
	}

	/** Le texte codé en base 64 (octets UTF-8). */
	public static String encode(String sTexte)
	{
		return java.util.Base64.getEncoder().encodeToString(sTexte.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/** Le texte codé en base 64 utilisable dans une URL ou un nom ('-' et '_', sans '='). */
	public static String encodeSafe(String sTexte)
	{
		// The URL alphabet with no padding, so java.util.Base64.getDecoder cannot read this
		// result.
		return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(sTexte.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/** Le texte d'un codage base 64 (octets UTF-8). */
	public static String decode(String sTexte)
	{
		return new String(java.util.Base64.getDecoder().decode(sTexte), java.nio.charset.StandardCharsets.UTF_8);
	}

	/** Le texte d'octets en ANSI (Windows-1252). */
	public static String bytesToString(byte[] donnees)
	{
		return new String(donnees, ANSI);
	}

	/** Le texte d'octets dans le jeu de caractères indiqué (ANSI si null). */
	public static String bytesToString(byte[] donnees, String sCharset)
	{
		if (sCharset == null)
		{
			return bytesToString(donnees);
		}
		try
		{
			return new String(donnees, sCharset);
		}
		catch (UnsupportedEncodingException e)
		{
			// The checked exception is rethrown as an unchecked one, with the character set name
			// as its message.
			throw new IllegalArgumentException(sCharset, e);
		}
	}

	/** Un calendrier grégorien à la date et à l'heure courantes, dans le fuseau de l'appareil. */
	public static GregorianCalendar newCalendar()
	{
		return new GregorianCalendar();
	}

	/** La date (forme "AAAAMMJJ") d'un instant, dans le fuseau de l'appareil. */
	public static String extractDate(Date date)
	{
		return format("yyyyMMdd", date, TimeZone.getDefault());
	}

	/** L'heure (forme "HHMMSSCC") d'un instant, dans le fuseau de l'appareil. */
	public static String extractTime(Date date)
	{
		// The pattern gives nine digits, and cutting to 8 keeps the hundredths with no rounding:
		// 13:45:07.891 gives "13450789".
		return format("HHmmssSSS", date, TimeZone.getDefault()).substring(0, 8);
	}

	/** La date-heure (forme "AAAAMMJJHHMMSSCC") d'un instant, dans le fuseau de l'appareil. */
	public static String extractDateTime(Date date)
	{
		return convertDate(date, TimeZone.getDefault());
	}

	/** La date-heure (forme "AAAAMMJJHHMMSSCC") d'un instant dans le fuseau indiqué. */
	public static String convertDate(Date date, TimeZone fuseau)
	{
		// As in extractTime, the 17 digits are cut to 16, so the last millisecond digit is
		// dropped.
		return format("yyyyMMddHHmmssSSS", date, fuseau).substring(0, 16);
	}

	/** Date au format XML Schema ("AAAA-MM-JJ"). */
	public static String formatDate(WDDate date)
	{
		String s = date.getString();
		return s.length() < 8 ? "" : s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8);
	}

	/** Heure au format XML Schema ("HH:MM:SS.mmm"). */
	public static String formatTime(WDHeure heure)
	{
		String s = heure.getString();
		// Hundredths plus a trailing "0" form milliseconds: "13450789" gives "13:45:07.890".
		return s.length() < 8 ? "" : s.substring(0, 2) + ":" + s.substring(2, 4) + ":" + s.substring(4, 6) + "." + s.substring(6, 8) + "0";
	}

	/** Date-heure au format XML Schema ("AAAA-MM-JJTHH:MM:SS.mmm"). */
	public static String formatDateTime(WDDateHeure dateHeure)
	{
		String s = dateHeure.getString();
		if (s.length() < 8)
		{
			return "";
		}
		// A value holding only a date gets midnight, "T00:00:00.000".
		String sHeure = formatTime(new WDHeure(s.length() > 8 ? s.substring(8) : "00000000"));
		return formatDate(new WDDate(s.substring(0, 8))) + "T" + sHeure;
	}

	/** Lit une date XML Schema ("AAAA-MM-JJ", fuseau éventuel ignoré) dans la date indiquée, renvoyée. */
	public static WDObjet parseDate(String sTexte, WDDate date)
	{
		date.setValeur(chiffres(sTexte, 8));
		return date;
	}

	/** Lit une heure XML Schema ("HH:MM:SS[.fff]", fuseau éventuel ignoré) dans l'heure indiquée, renvoyée. */
	public static WDObjet parseTime(String sTexte, WDHeure heure)
	{
		heure.setValeur(chiffres(sTexte, 8));
		return heure;
	}

	/** Lit une date-heure XML Schema ("AAAA-MM-JJTHH:MM:SS[.fff]") dans la date-heure indiquée, renvoyée. */
	public static WDObjet parseDateTime(String sTexte, WDDateHeure dateHeure)
	{
		dateHeure.setValeur(chiffres(sTexte, 16));
		return dateHeure;
	}

	// Les chiffres du texte jusqu'au fuseau ('Z', '+' ou '-' après la partie date), complétés de zéros
	private static String chiffres(String sTexte, int nLongueur)
	{
		StringBuilder sb = new StringBuilder(nLongueur);
		// The length cap alone ends a date before any offset. A time or date-time keeps only up to
		// hundredths: "13:45:07.891" gives "13450789".
		for (int i = 0; i < sTexte.length() && sb.length() < nLongueur; i++)
		{
			char c = sTexte.charAt(i);
			if (Character.isDigit(c))
			{
				sb.append(c);
			}
			else if (c == 'Z' || c == '+' || (c == '-' && sb.length() >= 8 && nLongueur > 8) || (c == '-' && nLongueur == 8 && sTexte.indexOf(':') >= 0 && sTexte.indexOf(':') < i))
			{
				break;
			}
		}
		while (sb.length() < nLongueur)
		{
			sb.append('0');
		}
		return sb.toString();
	}

	private static String format(String sMasque, Date date, TimeZone fuseau)
	{
		// A new formatter on each call, because SimpleDateFormat is not thread-safe. Locale.ROOT
		// keeps the digits ASCII.
		SimpleDateFormat format = new SimpleDateFormat(sMasque, Locale.ROOT);
		format.setTimeZone(fuseau);
		return format.format(date);
	}

	/**
	 * La date-heure d'une valeur "AAAAMMJJ[HHMMSSCC]" ; vide : maintenant (bMaintenantSiVide) ou null ;
	 * invalide : erreur WLanguage (bErreur) ou null.
	 */
	public static WDDateHeure toDateTime(WDObjet valeur, boolean bErreur, boolean bMaintenantSiVide)
	{
		String s = valeur == null ? "" : valeur.getValeur().getString().trim();
		if (s.isEmpty())
		{
			return bMaintenantSiVide ? new WDDateHeure(fr.pcsoft.wdjava.core.utils.ClockUtils.now()) : null;
		}
		WDDateHeure dh = new WDDateHeure(s);
		// && binds before ||. The text must be 8 to 16 digits, and a zero from getMillisecondes
		// counts as a failed conversion unless the text starts with 19700101.
		if (!s.matches("\\d{8,16}") || dh.getMillisecondes() == 0 && !s.startsWith("19700101"))
		{
			if (bErreur)
			{
				fr.pcsoft.wdjava.core.erreur.WDErreurManager.raise("La valeur <" + s + "> n'est pas une date-heure valide.");
			}
			return null;
		}
		return dh;
	}

	/** La date d'une valeur "AAAAMMJJ" (ou date-heure) ; vide : aujourd'hui (bAujourdhuiSiVide) ou null ; invalide : erreur (bErreur) ou null. */
	public static WDDate toDate(WDObjet valeur, boolean bErreur, boolean bAujourdhuiSiVide)
	{
		WDDateHeure dh = toDateTime(valeur, bErreur, bAujourdhuiSiVide);
		// Keeps the first 8 characters, so the time part is dropped.
		return dh != null ? new WDDate(dh.getString().substring(0, 8)) : null;
	}

	/** L'heure d'une valeur "HHMMSS[CC]" ; invalide ou vide : erreur WLanguage (bErreur) ou null. */
	public static WDHeure toTime(WDObjet valeur, boolean bErreur)
	{
		String s = valeur == null ? "" : valeur.getValeur().getString().trim();
		// Accepts 4 to 8 digits, so "HHMM" is valid.
		if (!s.matches("\\d{4,8}"))
		{
			if (bErreur)
			{
				fr.pcsoft.wdjava.core.erreur.WDErreurManager.raise("La valeur <" + s + "> n'est pas une heure valide.");
			}
			return null;
		}
		return new WDHeure(s);
	}

	/** La durée d'une valeur : une durée telle quelle, sinon un nombre de millisecondes ou un texte "[-]HHMMSSCC". */
	public static WDDuree toDuree(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDDuree)
		{
			// The same instance is returned, not a copy, so callers share it.
			return (WDDuree) v;
		}
		WDDuree duree = new WDDuree();
		duree.setValeur(v);
		return duree;
	}

	/** Le nom WLanguage d'un code de type (celui de WDObjet.getTypeVar). */
	public static String getTypeName(int nType)
	{
		switch (nType)
		{
			case 1: return "booléen";
			case 8: return "entier";
			case 9: return "entier sur 8 octets";
			case 13: return "réel";
			case 16: return "chaîne";
			case 25: return "heure";
			case 26: return "dateheure";
			case 37: return "objet";
			// Any code not listed gives a generic name, for example "type 42".
			default: return "type " + nType;
		}
	}

	/** Un nom de membre tel que le code généré le cherche (en minuscules). */
	public static String convertName(String sNom)
	{
		return sNom.toLowerCase();
	}
}
