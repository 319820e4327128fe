package fr.pcsoft.wdjava.core;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Conversions des textes lus dans les descriptions (nombres, octets).
 */
public final class Converter
{
	/** Le nombre entier écrit au début du texte (0 s'il n'y en a pas). */
	public static int toInt(String sTexte)
	{
		return (int) WDObjet.valeurNumerique(sTexte);
	}

	/** Les octets du texte dans le jeu de caractères donné. */
	public static byte[] toBytes(String sTexte, String sJeuCaracteres)
	{
		try
		{
			return sTexte.getBytes(sJeuCaracteres);
		}
		catch (UnsupportedEncodingException e)
		{
			return sTexte.getBytes(StandardCharsets.UTF_8);
		}
	}

	/** Le texte de ces octets (UTF-8). */
	public static String fromBytes(byte[] tabOctets)
	{
		return new String(tabOctets, StandardCharsets.UTF_8);
	}
}
