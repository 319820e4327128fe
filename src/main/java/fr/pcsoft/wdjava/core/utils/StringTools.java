package fr.pcsoft.wdjava.core.utils;

/**
 * Utilitaires sur les noms (fichiers, rubriques) : mêmes règles que {@link StringUtils}.
 */
public final class StringTools
{
	private StringTools()
	{
	}

	public static String normalize(String s)
	{
		return StringUtils.normalize(s);
	}

	public static boolean isEmpty(String s)
	{
		return StringUtils.isEmpty(s);
	}

	public static int compare(String s1, String s2, int nOptions)
	{
		return StringUtils.compare(s1, s2, nOptions);
	}
}
