/*
 * Stores a calendar day taken from a GregorianCalendar. Equality, hashing, ordering and the
 * isAfter and isBetween bounds all compare one packed integer key, so they always agree with each
 * other. isHoliday checks a fixed-date switch first, then the day's distance from Easter Sunday.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Un jour du calendrier (année, mois 1 à 12, jour du mois), comparable et utilisable comme clé.
 */
public final class CalendarDay implements Comparable<CalendarDay>
{
    private final int m_nAnnee;
    private final int m_nMois;
    private final int m_nJour;
    private final int m_nJourSemaine;

    public CalendarDay(GregorianCalendar calendrier)
    {
        m_nAnnee = calendrier.get(Calendar.YEAR);
        // Calendar months start at 0, so the +1 keeps m_nMois in 1 to 12, as getMonth states.
        m_nMois = calendrier.get(Calendar.MONTH) + 1;
        m_nJour = calendrier.get(Calendar.DAY_OF_MONTH);
        m_nJourSemaine = calendrier.get(Calendar.DAY_OF_WEEK);
    }

    /** Le jour courant. */
    public static CalendarDay today()
    {
        return new CalendarDay(new GregorianCalendar());
    }

    public int getYear()
    {
        return m_nAnnee;
    }

    /** Le mois, de 1 à 12. */
    public int getMonth()
    {
        return m_nMois;
    }

    public int getDay()
    {
        return m_nJour;
    }

    private int getCle()
    {
        // Packs the date as decimal digits: 5 March 2024 gives 20240305. Month and day stay below
        // 100, so numeric order is chronological order. The weekday is left out because the date
        // determines it.
        return (m_nAnnee * 100 + m_nMois) * 100 + m_nJour;
    }

    public boolean isAfter(CalendarDay jour)
    {
        return getCle() > jour.getCle();
    }

    public boolean isSameDay(CalendarDay jour)
    {
        return jour != null && getCle() == jour.getCle();
    }

    /** Vrai si le jour est entre les deux bornes comprises (faux si l'une manque). */
    public boolean isBetween(CalendarDay debut, CalendarDay fin)
    {
        return debut != null && fin != null && !debut.isAfter(this) && !isAfter(fin);
    }

    public boolean isSunday()
    {
        return m_nJourSemaine == Calendar.SUNDAY;
    }

    public boolean isSaturday()
    {
        return m_nJourSemaine == Calendar.SATURDAY;
    }

    /** Jour férié (France) : fêtes à date fixe, lundi de Pâques, Ascension et lundi de Pentecôte. */
    public boolean isHoliday()
    {
        // Same packing without the year: 1 May gives 501.
        switch (m_nMois * 100 + m_nJour)
        {
            case 101: case 501: case 508: case 714: case 815: case 1101: case 1111: case 1225:
                return true;
            default:
                break;
        }
        // Dimanche de Pâques (calcul grégorien)
        int a = m_nAnnee % 19, b = m_nAnnee / 100, c = m_nAnnee % 100, d = b / 4, e = b % 4;
        int g = (8 * b + 13) / 25, h = (19 * a + b - d - g + 15) % 30, i = c / 4, k = c % 4;
        int l = (32 + 2 * e + 2 * i - h - k) % 7, m = (a + 11 * h + 19 * l) / 433;
        // The GregorianCalendar constructor takes a 0-based month, so 1 is subtracted from the
        // computed 1-based month.
        GregorianCalendar paques = new GregorianCalendar(m_nAnnee, (h + l - 7 * m + 90) / 25 - 1, (h + l - 7 * m + 33 * ((h + l - 7 * m + 90) / 25) + 19) % 32);
        GregorianCalendar jour = new GregorianCalendar(m_nAnnee, m_nMois - 1, m_nJour);
        // Rounding to whole days absorbs a 23- or 25-hour day when a daylight-saving change falls
        // between Easter and this day. Offsets 1, 39 and 50 are then the Monday, Ascension and
        // Monday after Pentecost named above.
        long nEcart = Math.round((jour.getTimeInMillis() - paques.getTimeInMillis()) / 86400000.0);
        return nEcart == 1 || nEcart == 39 || nEcart == 50;
    }

    /** Ordre chronologique. */
    @Override
    public int compareTo(CalendarDay jour)
    {
        return Integer.compare(getCle(), jour.getCle());
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof CalendarDay && ((CalendarDay) o).getCle() == getCle();
    }

    @Override
    public int hashCode()
    {
        return getCle();
    }
}
