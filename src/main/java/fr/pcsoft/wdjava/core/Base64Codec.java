package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.ClockUtils;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Conversions de valeurs (nombres, dates) depuis le texte ou les valeurs WLanguage.
 */
public final class Base64Codec
{
    private Base64Codec()
    {
    }

    /**
     * Conversion d'une valeur WLanguage (date-heure, date "AAAAMMJJ", chaîne "AAAAMMJJHHMMSSCC") en date-heure.
     * @param bErreur lève une erreur WLanguage si la valeur n'est pas une date valide (sinon renvoie null)
     * @param bMaintenantSiVide une valeur vide donne la date-heure courante (sinon null)
     */
    public static WDDateHeure toDateHeure(WDObjet valeur, boolean bErreur, boolean bMaintenantSiVide)
    {
        String s = valeur == null ? "" : valeur.getValeur().getString().trim();
        if (s.isEmpty())
        {
            return bMaintenantSiVide ? new WDDateHeure(ClockUtils.now()) : null;
        }
        WDDateHeure dh = new WDDateHeure(s);
        if (!s.matches("\\d{8,16}") || dh.getMillisecondes() == 0 && !s.startsWith("19700101"))
        {
            if (bErreur)
            {
                WDErreurManager.raise("La valeur <" + s + "> n'est pas une date-heure valide.");
            }
            return null;
        }
        return dh;
    }

    /** Entier contenu dans le texte (blancs ignorés), ou null si le texte n'est pas un entier. */
    public static Integer parseInteger(String s)
    {
        try
        {
            return Integer.valueOf(s.trim());
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /** Entier contenu dans le texte, 0 si le texte n'est pas un entier. */
    public static int parseInt(String s)
    {
        Integer n = s == null ? null : parseInteger(s);
        return n != null ? n : 0;
    }

    /** Un calendrier grégorien dans le fuseau courant. */
    public static GregorianCalendar newCalendar()
    {
        return new GregorianCalendar();
    }

    /** L'instant donné en date-heure WLanguage "AAAAMMJJHHMMSSCC" dans le fuseau donné. */
    public static String convertDate(Date date, TimeZone tz)
    {
        return ClockUtils.formatDateHeure(date, tz);
    }
}
