package fr.pcsoft.wdjava.core;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Conversions de valeurs (nombres, texte, octets).
 */
public final class Base64Codec
{
    private Base64Codec()
    {
    }

    /** Entier écrit en décimal dans le texte (espaces ignorés) ; 0 si le texte n'est pas un entier. */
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
    }

    /** Octets du texte (UTF-8). */
    public static byte[] toBytes(String s)
    {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** Texte des octets (UTF-8). */
    public static String bytesToString(byte[] tab)
    {
        return new String(tab, StandardCharsets.UTF_8);
    }

    /** Texte des octets dans l'encodage donné. */
    public static String decode(byte[] tab, String sEncodage) throws UnsupportedEncodingException
    {
        return new String(tab, sEncodage);
    }
}
