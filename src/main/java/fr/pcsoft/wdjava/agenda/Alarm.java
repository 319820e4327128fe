package fr.pcsoft.wdjava.agenda;

import java.util.Calendar;

/**
 * Jour de la semaine d'une règle de répétition (BYDAY=).
 */
enum Alarm {
    MONDAY("MO", Calendar.MONDAY),
    TUESDAY("TU", Calendar.TUESDAY),
    WEDNESDAY("WE", Calendar.WEDNESDAY),
    THURSDAY("TH", Calendar.THURSDAY),
    FRIDAY("FR", Calendar.FRIDAY),
    SATURDAY("SA", Calendar.SATURDAY),
    SUNDAY("SU", Calendar.SUNDAY);

    private final String abbreviation;
    private final int calendarConstant;

    Alarm(String anAbbreviation, int aCalendarConstant) {
        abbreviation = anAbbreviation;
        calendarConstant = aCalendarConstant;
    }

    /** Le jour de numéro WLanguage donné (1 = lundi ... 7 = dimanche). */
    public static Alarm valueOfDayNumber(int number) {
        return values()[number - 1];
    }

    /** Le jour d'abréviation iCalendar donnée ("MO"...), ou null. */
    public static Alarm valueOfAbbreviation(String text) {
        for (Alarm day : values()) {
            if (day.abbreviation.equalsIgnoreCase(text)) {
                return day;
            }
        }
        return null;
    }

    public int getCalendarConstant() {
        return calendarConstant;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
