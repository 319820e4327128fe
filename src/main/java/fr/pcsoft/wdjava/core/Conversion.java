package fr.pcsoft.wdjava.core;

/**
 * Conversions de textes en nombres.
 */
public class Conversion
{
    /** L'entier écrit au début du texte (signe et chiffres), 0 s'il n'y en a pas. */
    public static int toInt(String s)
    {
        s = s.trim();
        int i = 0, n = s.length();
        boolean bNegatif = false;
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+'))
        {
            bNegatif = s.charAt(i) == '-';
            i++;
        }
        long lValeur = 0;
        while (i < n && Character.isDigit(s.charAt(i)) && lValeur <= Integer.MAX_VALUE)
        {
            lValeur = lValeur * 10 + (s.charAt(i) - '0');
            i++;
        }
        return (int) Math.min(bNegatif ? -lValeur : lValeur, Integer.MAX_VALUE);
    }
}
