package fr.pcsoft.wdjava.core.utils;

/**
 * Fonctions utilitaires sur les chaînes.
 */
public final class StringUtils
{
    private StringUtils()
    {
    }

    public static boolean isEmpty(String s)
    {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s)
    {
        return isEmpty(s);
    }

    /**
     * Découpe une liste WLanguage en ses éléments : les séparateurs sont la tabulation,
     * le retour à la ligne et la virgule.
     */
    public static String[] split(String s)
    {
        if (isEmpty(s))
        {
            return new String[0];
        }
        return s.split("\t|\r\n|\n|,", -1);
    }

    /** Valeur vCard/vCalendar 1.0 : les blancs et guillemets qui l'entourent sont retirés. */
    public static String normalizeValue(String s)
    {
        String sValeur = s.trim();
        if (sValeur.length() >= 2 && sValeur.startsWith("\"") && sValeur.endsWith("\""))
        {
            sValeur = sValeur.substring(1, sValeur.length() - 1);
        }
        return sValeur;
    }

    /** Nom de paramètre vCalendar 1.0 : sans blancs, en majuscules. */
    public static String normalizeName(String s)
    {
        return s.trim().toUpperCase();
    }
}
