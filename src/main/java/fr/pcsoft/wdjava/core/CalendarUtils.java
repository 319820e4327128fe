package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.utils.ClockUtils;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Calendriers et conversions de dates Java.
 */
public final class CalendarUtils
{
    private CalendarUtils()
    {
    }

    /** Un calendrier grégorien dans le fuseau et la langue courants. */
    public static GregorianCalendar getCalendar()
    {
        return new GregorianCalendar();
    }

    /** La date Java en date-heure WLanguage "AAAAMMJJHHMMSSCC" (heure locale). */
    public static String convertDate(Date date)
    {
        return ClockUtils.formatDateHeure(date, TimeZone.getDefault());
    }
}
