package fr.pcsoft.wdjava.core.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Heure courante, fuseaux horaires et jours de la semaine.
 */
public final class ClockUtils
{
    private ClockUtils()
    {
    }

    /** La date-heure courante au format WLanguage "AAAAMMJJHHMMSSCC" (heure locale). */
    public static String now()
    {
        return formatDateHeure(new Date(), TimeZone.getDefault());
    }

    /** Le fuseau horaire d'identifiant donné (GMT si l'identifiant est inconnu). */
    public static TimeZone getTimeZone(String sId)
    {
        return TimeZone.getTimeZone(sId);
    }

    /** Jour de la semaine WLanguage (1 = lundi ... 7 = dimanche) d'une constante Calendar.DAY_OF_WEEK. */
    public static int toWDDayOfWeek(int nJourCalendar)
    {
        return nJourCalendar == Calendar.SUNDAY ? 7 : nJourCalendar - 1;
    }

    /** Date-heure "AAAAMMJJHHMMSSCC" de l'instant donné dans le fuseau donné. */
    public static String formatDateHeure(Date date, TimeZone tz)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        format.setTimeZone(tz);
        String s = format.format(date);
        return s.substring(0, 16);
    }

    /** Mois Calendar (0 à 11) d'un mois WLanguage (1 à 12). */
    public static int toCalendarMonth(int nMois)
    {
        return nMois - 1;
    }

    /** Constante Calendar.DAY_OF_WEEK d'un jour de la semaine WLanguage (1 = lundi ... 7 = dimanche). */
    private static int toCalendarDayOfWeek(int nJourWL)
    {
        return nJourWL % 7 + 1;
    }

    /** Nom du jour de la semaine WLanguage (1 = lundi) dans la langue courante : "lundi". */
    public static String getNomJourLong(int nJourWL)
    {
        return java.text.DateFormatSymbols.getInstance().getWeekdays()[toCalendarDayOfWeek(nJourWL)];
    }

    /** Nom abrégé du jour ("lun."), sans le point final si bPoint est faux. */
    public static String getNomJour(int nJourWL, boolean bPoint)
    {
        String s = java.text.DateFormatSymbols.getInstance().getShortWeekdays()[toCalendarDayOfWeek(nJourWL)];
        return (!bPoint && s.endsWith(".")) ? s.substring(0, s.length() - 1) : s;
    }

    /** Initiale du jour ("l"). */
    public static String getNomJourCourt(int nJourWL)
    {
        return getNomJourLong(nJourWL).substring(0, 1);
    }
}
