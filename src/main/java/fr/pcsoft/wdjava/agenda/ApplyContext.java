package fr.pcsoft.wdjava.agenda;

import java.util.TimeZone;

/**
 * Contexte d'écriture d'un calendrier : le fuseau horaire des dates écrites.
 */
final class ApplyContext {

    private final TimeZone timeZone;

    ApplyContext(TimeZone tz) {
        timeZone = tz;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

}
