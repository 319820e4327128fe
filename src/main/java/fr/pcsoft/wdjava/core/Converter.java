package fr.pcsoft.wdjava.core;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Conversions simples de texte.
 */
public final class Converter
{
	private Converter()
	{
	}

	/** Entier écrit dans le texte (blancs ignorés), 0 si le texte n'est pas un entier. */
	public static int toInt(String s)
	{
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
		catch (NullPointerException e)
		{
			return 0;
		}
	}

	/** Octets du texte dans le jeu de caractères indiqué (UTF-8 si null). */
	public static byte[] toBytes(String s, String sCharset)
	{
		if (sCharset == null)
		{
			return s.getBytes(StandardCharsets.UTF_8);
		}
		try
		{
			return s.getBytes(sCharset);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalArgumentException(sCharset, e);
		}
	}

	/** Texte d'octets en UTF-8. */
	public static String fromBytes(byte[] donnees)
	{
		return new String(donnees, StandardCharsets.UTF_8);
	}
}
