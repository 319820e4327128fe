package fr.pcsoft.wdjava.agenda;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;

/**
 * Type WLanguage Agenda : un agenda du téléphone (une ligne de CalendarContract.Calendars).
 */
public class WDAgenda extends WDObjet {

    private long id = 0;
    private String name = "";

    public WDAgenda() {
        super();
    }

    /** Agenda lu depuis la ligne courante d'une requête sur les agendas. */
    public static WDAgenda fromCursor(Cursor cursor) {
        WDAgenda agenda = new WDAgenda();
        agenda.id = CursorHelper.getLongValue(cursor, CalendarContract.Calendars._ID);
        String displayName = CursorHelper.getStringValue(cursor, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME);
        agenda.name = displayName != null ? displayName : "";
        return agenda;
    }

    /** Faux pour un agenda qui n'a pas été lu depuis le téléphone. */
    public boolean isValid() {
        return id > 0;
    }

    public long getId() {
        return id;
    }

    @Override
    public String getString() {
        return name;
    }
}
