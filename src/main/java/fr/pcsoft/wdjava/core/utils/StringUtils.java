package fr.pcsoft.wdjava.core.utils;

import java.security.SecureRandom;

/**
 * Fonctions utilitaires sur les chaînes.
 */
public final class StringUtils
{
    private static final String ALPHANUMERIQUE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom ms_random = new SecureRandom();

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

    /** Remplace toutes les occurrences de sCherche par sRemplace. */
    public static String replace(String s, String sCherche, String sRemplace)
    {
        if (isEmpty(s) || isEmpty(sCherche))
        {
            return s;
        }
        return s.replace(sCherche, sRemplace);
    }

    /** Chaîne de nLongueur caractères alphanumériques tirés au hasard. */
    public static String generateRandomString(int nLongueur)
    {
        final StringBuilder sb = new StringBuilder(nLongueur);
        for (int i = 0; i < nLongueur; i++)
        {
            sb.append(ALPHANUMERIQUE.charAt(ms_random.nextInt(ALPHANUMERIQUE.length())));
        }
        return sb.toString();
    }

    /** Remplace dans le message les marques %1, %2... par les paramètres. */
    public static String formatMessage(String sMessage, String... tabParam)
    {
        String sRes = sMessage;
        for (int i = tabParam.length; i >= 1; i--)
        {
            sRes = replace(sRes, "%" + i, tabParam[i - 1]);
        }
        return sRes;
    }

    /** Forme de comparaison d'un nom : sans espaces autour, en minuscules. */
    public static String normalize(String s)
    {
        return s.trim().toLowerCase();
    }

    /**
     * Expression régulière d'un motif à jokers ('*' : une suite quelconque, '?' : un caractère) ; bEchapper : les
     * autres caractères valent pour eux-mêmes.
     */
    public static String wildcardToRegex(String sMotif, boolean bEchapper)
    {
        final StringBuilder sb = new StringBuilder(sMotif.length() + 8);
        for (char c : sMotif.toCharArray())
        {
            if (c == '*')
            {
                sb.append(".*");
            }
            else if (c == '?')
            {
                sb.append('.');
            }
            else if (bEchapper && "\\.[]{}()+-^$|".indexOf(c) >= 0)
            {
                sb.append('\\').append(c);
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
