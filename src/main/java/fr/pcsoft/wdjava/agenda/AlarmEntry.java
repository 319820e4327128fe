package fr.pcsoft.wdjava.agenda;

/**
 * Jour d'une règle de répétition, avec son rang éventuel dans la période (1MO, -1FR...).
 */
final class AlarmEntry {

    private final Integer position;
    private final Alarm day;

    AlarmEntry(Alarm aDay) {
        this(null, aDay);
    }

    AlarmEntry(Integer aPosition, Alarm aDay) {
        position = aPosition;
        day = aDay;
    }

    public Alarm getDay() {
        return day;
    }

    public Integer getPosition() {
        return position;
    }
}
