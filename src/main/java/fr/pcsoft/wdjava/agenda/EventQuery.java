/*
 * Reads the Android calendar provider and wraps the results in one-based WLanguage arrays.
 * queryEvents checks the calendar read permission and turns the optional start and end dates into
 * a millisecond window. It asks CalendarContract.Instances for rows in that window, keeps those
 * that pass an optional agenda id and text filter, and turns each kept row into a WDRendezVous.
 * queryCalendars checks the same permission, builds at most one selection clause from its filter
 * bits and turns each Calendars row into a WDAgenda. Both methods close their cursor in a finally
 * block, and both take the permission, column names, clauses and message key from lookupStrings.
 */
package fr.pcsoft.wdjava.agenda;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.utils.ClockUtils;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;
import fr.pcsoft.wdjava.rdv.RendezVousAllocator;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

import java.util.ArrayList;

public class EventQuery {

    /**
     * Permet d'obtenir un tableau contenant tous les <a>RendezVous</a> correspondant aux critères spécifiés par
     * les différents paramètres.
     *
     * @param pAgenda Agenda sur lequel effectuer la recherche
     * @param pDateDebut Date de début de période de recherche
     * @param pDateFin Date de fin de période de recherche
     * @param pFiltre Indique la nature du filtre textuel (combinaison de bits).
     * @param pFiltreTexte Chaine à rechercher dans le rendez-vous
     * @return Tableau contenant les résultats du filtre
     * @throws fr.pcsoft.wdjava.rdv.RendezVousException
     */
    public static final WDTableauSimple queryEvents(WDObjet pAgenda, WDObjet pDateDebut,
                                              WDObjet pDateFin, int pFiltre, String pFiltreTexte) throws fr.pcsoft.wdjava.rdv.RendezVousException {

        // Déclaration des permissions
        try {
            // A PermissionException from the READ_CALENDAR check is rethrown as
            // RendezVousException with code 101792, so the provider is not queried and callers see
            // a single exception type.
            ApplicationContext.getInstance().checkPermissions(new String[]{lookupStrings[0]});
        } catch (fr.pcsoft.wdjava.core.application.PermissionException e) {
            throw new fr.pcsoft.wdjava.rdv.RendezVousException(101792, e.getMessage());
        }

        final long lCalendarId;
        // A null or unallocated agenda means every calendar, marked by the id -1; an allocated one
        // is type-checked as WDAgenda, and if it is not valid the message under lookupStrings[20]
        // is raised.
        final WDAgenda lAgenda = pAgenda != null && pAgenda.isAllloue() ? pAgenda
            .checkType(WDAgenda.class) : null;
        if (lAgenda != null) {
            if (!lAgenda.isValid()) {
                WDErreurManager.raise(LocalizedMessages
                    .getMainMessage(lookupStrings[20], new String[0]));
            }
            lCalendarId = lAgenda.getId();
        } else {
            lCalendarId = -1;
        }
        final long lMillisDebut;
        final WDDateHeure lDateHeureDebut;
        final WDDateHeure lDateHeureFin;

        final WDDateHeure lDateHeureDebutFinal;
        final WDDateHeure lDateHeureFinFinal;
        final long lMillisFin;
        // An empty string counts as absent, the same as null.
        lDateHeureFin = pDateFin != null && !pDateFin.getString().equals("") ? Base64Codec
            .toDateTime(pDateFin, true, true) : null;

        // Start falls back to now only when both dates are absent; with only an end date the start
        // stays null and becomes 0 ms. Example: both empty gives a window from now to
        // MIN_DATE_MILLIS, and an empty start with an end date gives 0 up to that end.
        if (pDateDebut != null && !pDateDebut.getString().equals("")) {
            lDateHeureDebut = Base64Codec.toDateTime(pDateDebut, true, true);
        } else if (lDateHeureFin == null) {
            lDateHeureDebut = new WDDateHeure(ClockUtils.now());
        } else {
            lDateHeureDebut = null;
        }
        lDateHeureDebutFinal = lDateHeureDebut;
        lDateHeureFinFinal = lDateHeureFin;
        lMillisDebut = lDateHeureDebutFinal != null ? lDateHeureDebutFinal.getTimeInMillis() : 0;
        lMillisFin = lDateHeureFinFinal != null ? lDateHeureFinFinal.getTimeInMillis()
            : MIN_DATE_MILLIS; // 01/01/2031 UTC
        final WDTableauSimple tableauRetour;

        Cursor cursor = null;

        try {
            // The projection holds event_id, begin, end, calendar_id, title, description,
            // eventLocation, eventTimezone, rrule and allDay, which are the columns available to
            // WDRendezVous.fromCursor on each row.
            cursor = CalendarContract.Instances.query(ApplicationContext.getInstance()
                .getContentResolver(), new String[]{
                lookupStrings[17],
                lookupStrings[12],
                lookupStrings[15],
                lookupStrings[18],
                lookupStrings[11],
                lookupStrings[19],
                lookupStrings[14],
                lookupStrings[16],
                lookupStrings[21],
                lookupStrings[13]
            }, lMillisDebut, lMillisFin);

            // The raw row count sizes the array only on the unfiltered path; the filtered path
            // replaces it with the number of kept rows.
            int iNbRdv = cursor.getCount();

            // With any filter the final size is unknown until the cursor is exhausted, so matches
            // are first collected in a list and copied afterwards.
            if (pFiltre != 0 || lCalendarId != -1) {
                final ArrayList<WDRendezVous> listRdv = new ArrayList<WDRendezVous>();
                // The filter text is lowercased once so every comparison is case-insensitive;
                // pFiltreTexte must be non-null on this path, including when only the agenda id
                // filters.
                String strFiltreLC = pFiltreTexte.toLowerCase();
                cursor.moveToFirst();
                long lIdAgenda;
                while (!cursor.isAfterLast()) {

                    // The agenda check runs before the text filter, so rows from other calendars
                    // are skipped without reading their text columns; every skip must call
                    // moveToNext before continue or the loop never advances.
                    if (lCalendarId != -1) {
                        lIdAgenda = CursorHelper
                            .getLongValue(cursor, lookupStrings[18]);
                        if (lIdAgenda != lCalendarId) {
                            cursor.moveToNext();
                            continue;
                        }
                    }

                    // Bits are tried in the order 1, 2, 4, 8 and the first match wins, so the set
                    // bits act as an OR. Example: pFiltre 6 with the text "Meet" keeps an event
                    // titled "Team Meeting" without checking its description.
                    if (pFiltre != 0) {

                        boolean bFound = false;
                        // Bit 1 compares the whole lowercased text with the decimal event_id, so
                        // "42" matches id 42 but "042" or " 42" do not.
                        if ((pFiltre & 1) > 0) {
                            if (strFiltreLC.equals(String.valueOf(CursorHelper
                                .getLongValue(cursor, lookupStrings[17])))) {
                                bFound = true;
                            }
                        }

                        if (!bFound && (pFiltre & 2) > 0) {
                            bFound = matchesText(cursor, lookupStrings[11], strFiltreLC);
                        }

                        if (!bFound && (pFiltre & 4) > 0) {
                            bFound = matchesText(cursor, lookupStrings[19], strFiltreLC);
                        }

                        // The row is skipped unless bit 8 is set and the location matches;
                        // reaching the add below means that some selected bit matched.
                        if (!bFound && ((pFiltre & 8) <= 0
                            || !matchesText(cursor, lookupStrings[14], strFiltreLC))) {
                            cursor.moveToNext();
                            continue;
                        }

                    }
                    // The event_id is passed separately, together with the cursor still positioned
                    // on the current row.
                    listRdv.add(WDRendezVous.fromCursor(CursorHelper.getLongValue(cursor, lookupStrings[17]), cursor));
                    cursor.moveToNext();
                }
                iNbRdv = listRdv.size();
                // Elements are set from index 1, so the array is one-based; an empty list yields
                // an array of size 0.
                tableauRetour = new WDTableauSimple(1, new int[]{iNbRdv}, 0, new RendezVousAllocator());
                if (iNbRdv > 0) {
                    for (int i = 0; i < iNbRdv; i++) {
                        tableauRetour.setElement(i + 1, listRdv.get(i));
                    }
                }
            } else {
                // Without filters every row is kept, so the cursor count sizes the array and the
                // rows are written into it directly.
                tableauRetour = new WDTableauSimple(1, new int[]{iNbRdv}, 0, new RendezVousAllocator());
                if (iNbRdv > 0) {
                    int iIndice = 1;
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        tableauRetour.setElement(iIndice++, WDRendezVous.fromCursor(
                            CursorHelper.getLongValue(cursor, lookupStrings[17]),
                            cursor));
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            // Runs even when a conversion throws; cursor is still null if the query call itself
            // threw.
            CursorHelper.close(cursor);
        }

        return tableauRetour;
    }

    /**
     * Lists the device calendars as WDAgenda elements, optionally narrowed by one filter bit
     * applied as an SQL selection on the Calendars table; it needs the same permission as
     * queryEvents.
     */
    public static final WDTableauSimple queryCalendars(int pFiltre, String pFiltreTexte) throws fr.pcsoft.wdjava.rdv.RendezVousException {

        // Déclaration des permissions
        try {
            ApplicationContext.getInstance().checkPermissions(new String[]{lookupStrings[0]});
        } catch (fr.pcsoft.wdjava.core.application.PermissionException e) {
            throw new fr.pcsoft.wdjava.rdv.RendezVousException(101792, e.getMessage());
        }

        final WDTableauSimple tableauRetour;

        final String strClause;
        final String[] tabParam;

        // Only the first set bit among 1, 16, 32 and 64 is used: 1 is an exact display-name match,
        // 16 a display-name prefix, 32 an account-name prefix and 64 an owner-account prefix.
        // Example: pFiltre 48 uses only the display-name prefix, while pFiltre 2, 4, 8 or any
        // value of 0 or below gives no clause and returns every calendar.
        if (pFiltre > 0) {
            if ((pFiltre & 1) == 1) {
                strClause = lookupStrings[6];
                tabParam = new String[]{pFiltreTexte};
            } else if ((pFiltre & 16) == 16) {
                strClause = lookupStrings[3];
                // Appending % turns LIKE into a prefix match; any % or _ inside pFiltreTexte also
                // acts as a wildcard.
                tabParam = new String[]{new StringBuilder().append(pFiltreTexte).append("%")
                    .toString()};
            } else if ((pFiltre & 32) == 32) {
                strClause = lookupStrings[7];
                tabParam = new String[]{new StringBuilder().append(pFiltreTexte).append("%")
                    .toString()};
            } else if ((pFiltre & 64) == 64) {
                strClause = lookupStrings[9];
                tabParam = new String[]{new StringBuilder().append(pFiltreTexte).append("%")
                    .toString()};
            } else {
                strClause = null;
                tabParam = null;
            }
        } else {
            strClause = null;
            tabParam = null;
        }

        Cursor cursor = null;

        try {
            // The projection is _id, display name, account name, account type, owner account and
            // color, and rows are sorted by _id.
            cursor = ApplicationContext.getInstance().getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI, new String[]{lookupStrings[1], lookupStrings[2], lookupStrings[5], lookupStrings[10], lookupStrings[8], lookupStrings[4]},
                strClause, tabParam, lookupStrings[1]);

            int iNbCalendar = cursor.getCount();
            // Elements are typed through AgendaAllocator2 and written from index 1.
            tableauRetour = new WDTableauSimple(1, new int[]{iNbCalendar}, 0, new AgendaAllocator2());
            if (iNbCalendar > 0) {
                int i = 1;
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    tableauRetour.setElement(i++, WDAgenda.fromCursor(cursor));
                    cursor.moveToNext();
                }
            }
        } finally {
            CursorHelper.close(cursor);
        }

        return tableauRetour;
    }

    /**
     * Returns false when the column value is null. The filter must already be lowercase, because
     * only the column value is lowercased here; an empty filter matches every non-null value,
     * since indexOf of "" is 0.
     */
    private final static boolean matchesText(final Cursor cursor, final String pCol, final String filter) {
        final String str = CursorHelper.getStringValue(cursor, pCol);
        return str != null && str.toLowerCase().indexOf(filter) >= 0;
    }

    private static final int FLAG_1 = 0x01;
    private static final int FLAG_2 = 0x02;
    private static final int FLAG_4 = 0x04;
    private static final int FLAG_8 = 0x08;
    private static final int FLAG_16 = 0x10;
    private static final int FLAG_32 = 0x20;
    private static final int FLAG_64 = 0x40;

    /**
     * The upper bound of the event window when no end date is given.
     */
    private static final long MIN_DATE_MILLIS = 1924992000000L;
    /**
     * Entries are read by position, for example 0 is the permission, 17 event_id, 18 calendar_id
     * and 20 the invalid-agenda message key, so their order must not change.
     */
    private static final String[] lookupStrings = {"android.permission.READ_CALENDAR",
        "_id", "calendar_displayName",
        "calendar_displayName LIKE ?",
        "calendar_color", "account_name",
        "calendar_displayName=?",
        "account_name LIKE ?",
        "ownerAccount",
        "ownerAccount LIKE ?",
        "account_type", "title", "begin", "allDay",
        "eventLocation", "end", "eventTimezone",
        "event_id", "calendar_id", "description",
        "#AGENDA_INVALIDE",
        "rrule"};

    static private String decrypt(char[] chars) {
        final int n = chars.length;
        for (int i = 0; n > i; ++i) {
            final char c = chars[i];
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (c ^ 'B');
                    break;
                case 1:
                    chars[i] = (char) (c ^ 'T');
                    break;
                case 2:
                    chars[i] = (char) (c ^ '|');
                    break;
                case 3:
                    chars[i] = (char) (c ^ 'C');
                    break;
                default:
                    chars[i] = (char) (c ^ '"');
                    break;
            }
        }
        return new String(chars).intern();
    }

    static private char[] splitChars(String string) {
        final char[] chars = string.toCharArray();
        if (chars.length >= 2) {
            return chars;
        }
        final char c = chars[0];
        chars[0] = (char) (c ^ '"');
        return chars;
    }

}
