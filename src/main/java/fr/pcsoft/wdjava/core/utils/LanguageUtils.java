package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

/**
 * Correspondance entre les langues Java et les identifiants de langue du runtime
 * (les valeurs lues par LocalizedMessages.getLocaleForId : 5 = français, 3 = anglais).
 */
public final class LanguageUtils
{
	public static final int LANGUE_ANGLAIS = 3;
	public static final int LANGUE_FRANCAIS = 5;

	private LanguageUtils()
	{
	}

	public static int getLanguageId(Locale locale)
	{
		return Locale.FRENCH.getLanguage().equals(locale.getLanguage()) ? LANGUE_FRANCAIS : LANGUE_ANGLAIS;
	}
}
