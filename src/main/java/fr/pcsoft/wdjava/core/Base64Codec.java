package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Conversions des valeurs du runtime.
 */
public final class Base64Codec
{
	/** Le texte codé en base 64 (octets UTF-8). */
	public static String encode(String sTexte)
	{
		return Base64.getEncoder().encodeToString(sTexte.getBytes(StandardCharsets.UTF_8));
	}

	/** Le texte codé en base 64 utilisable dans une URL ou un nom ('-' et '_', sans '='). */
	public static String encodeSafe(String sTexte)
	{
		return Base64.getUrlEncoder().withoutPadding().encodeToString(sTexte.getBytes(StandardCharsets.UTF_8));
	}

	/** Le texte d'un codage base 64 (octets UTF-8). */
	public static String decode(String sTexte)
	{
		return new String(Base64.getDecoder().decode(sTexte), StandardCharsets.UTF_8);
	}

	/** Le texte écrit avec les octets de ce jeu de caractères (UTF-8 si null), un caractère par octet. */
	public static String encode(String sTexte, String sJeuCaracteres)
	{
		return new String(sTexte.getBytes(sJeuCaracteres == null ? StandardCharsets.UTF_8 : Charset.forName(sJeuCaracteres)), StandardCharsets.ISO_8859_1);
	}
}
