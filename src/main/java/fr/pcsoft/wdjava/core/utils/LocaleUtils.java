package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.resources.LocalizedMessages;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Langues WLanguage (identifiants de langue) et locales Java.
 */
public final class LocaleUtils
{
    private LocaleUtils()
    {
    }

    /** Le code de langue d'une langue de l'application ; 0 (aucune langue choisie) : la langue de l'appareil. */
    public static int getLanguageCode(int nLangue)
    {
        return nLangue != 0 ? nLangue : LanguageUtils.getLanguageId(Locale.getDefault());
    }

    /** La locale d'un code de langue (nPays : 0 pour le pays par défaut de la langue). */
    public static Locale getLocale(int nCodeLangue, int nPays)
    {
        return LocalizedMessages.getLocaleForId(nCodeLangue);
    }

    /** Le nom de la langue d'un code de langue, dans la langue de l'appareil. */
    public static String getLanguageName(int nCodeLangue, int nPays)
    {
        return getLocale(nCodeLangue, nPays).getDisplayLanguage();
    }

    /** Le jeu de caractères des textes sans marque d'encodage dans la langue donnée (0 : langue courante). */
    public static String getCharset(int nCodeLangue)
    {
        return Charset.defaultCharset().name();
    }
}
