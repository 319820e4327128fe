package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.resources.LocalizedMessages;

import java.util.Locale;

/**
 * Identifiants de langue WLanguage.
 */
public final class LanguageUtils
{
    private LanguageUtils()
    {
    }

    /** L'identifiant de langue d'une locale des messages (inverse de LocalizedMessages.getLocaleForId). */
    public static int getLanguageId(Locale locale)
    {
        if (locale == LocalizedMessages.FRENCH)
        {
            return 5;
        }
        if (locale == LocalizedMessages.ALT_LOCALE)
        {
            return 7;
        }
        return 0;
    }
}
