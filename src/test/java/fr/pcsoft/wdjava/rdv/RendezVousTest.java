/*
 * Checks the round trip of a rendezvous through AgendaProvider. The rendezvous is parsed from
 * iCalendar text, given a reminder and a weekly repetition, added to a calendar row created in the
 * provider, then read back from a cursor with WDRendezVous.fromCursor. The test then checks that a
 * clone shares neither its start date nor its reminder objects with its source, and that
 * WDAgenda.fromCursor reads the calendar row back. Every read and write goes through the
 * application's ContentResolver, so the calendar is inserted first to obtain the id that ajouter
 * is given.
 */
package fr.pcsoft.wdjava.rdv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.agenda.WDICalendar;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.recurrence.WDRepetition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Rendez-vous avec rappel enregistré dans l'agenda du téléphone, puis relu. */
@RunWith(RobolectricTestRunner.class)
public class RendezVousTest
{
    @Test
    public void ajoutEtRelecture() throws Exception
    {
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(AgendaProvider.class, CalendarContract.AUTHORITY);
        // l'utilisateur accorde les permissions que le manifeste demande
        Application app = RuntimeEnvironment.getApplication();
        // AgendaProvider.insert checks WRITE_CALENDAR, so the inserts below depend on the manifest
        // requesting that permission.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues agenda = new ContentValues();
        agenda.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Production");
        // parseId reads the row id that AgendaProvider.insert appended to the returned URI.
        long idAgenda = ContentUris.parseId(cr.insert(CalendarContract.Calendars.CONTENT_URI, agenda));

        // The text holds a single VEVENT, so element 0 of the returned array is that event. The
        // two ATTENDEE lines differ: one has a CN name and one has only a mailto address.
        WDRendezVous rdv = WDICalendar.lireRendezVous("BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nDTSTART:20261215T090000\r\n"
                + "DTEND:20261215T100000\r\nSUMMARY:Revue de ligne\r\nCOMMENT:Atelier 2\r\n"
                + "ATTENDEE;CN=Jean Martin:mailto:jean.martin@example.com\r\nATTENDEE:mailto:qualite@example.com\r\n"
                + "END:VEVENT\r\nEND:VCALENDAR\r\n")[0];
        WDRappelRDV rappel = new WDRappelRDV();
        rappel.setProp(EWDPropriete.PROP_ENMINUTES, new WDEntier4(15));
        // The reminder is appended straight to the rendezvous's reminder list.
        rdv.getRappels().getElements().add(rappel);
        WDRepetition chaqueSemaine = new WDRepetition();
        chaqueSemaine.setProp(EWDPropriete.PROP_TYPE, new WDEntier4(1));
        rdv.setProp(EWDPropriete.PROP_REPETITION, chaqueSemaine);
        // ajouter returns the new event id and also keeps it on the rendezvous, as the next
        // assertion checks.
        long id = rdv.ajouter(idAgenda);
        assertEquals(id, rdv.getEventId());

        // The cursor starts before the first row, hence moveToFirst before any column is read.
        Cursor c = cr.query(CalendarContract.Events.CONTENT_URI, null, "_id=?", new String[]{String.valueOf(id)}, null);
        assertTrue(c.moveToFirst());
        assertEquals(idAgenda, c.getLong(c.getColumnIndex(CalendarContract.Events.CALENDAR_ID)));
        // HAS_ALARM is expected to be 1 because the rendezvous carries one reminder.
        assertEquals(1, c.getInt(c.getColumnIndex(CalendarContract.Events.HAS_ALARM)));
        assertEquals("FREQ=WEEKLY", c.getString(c.getColumnIndex(CalendarContract.Events.RRULE)));
        // fromCursor reads the row the cursor is on, so it has to run before close.
        WDRendezVous relu = WDRendezVous.fromCursor(id, c);
        c.close();
        assertEquals("Revue de ligne", relu.getProp(EWDPropriete.PROP_TITRE).getString());
        assertEquals("Atelier 2", relu.getProp(EWDPropriete.PROP_CONTENU).getString());
        assertEquals("2026121509000000", relu.getProp(EWDPropriete.PROP_DATEDEBUT).getString());
        assertEquals("2026121510000000", relu.getProp(EWDPropriete.PROP_DATEFIN).getString());
        // Attendees come back in the input format used by PROP_INVITE: "name TAB email" for the
        // one with a CN, the bare email otherwise, with lines joined by CRLF.
        assertEquals("Jean Martin\tjean.martin@example.com\r\nqualite@example.com", relu.getProp(EWDPropriete.PROP_INVITE).getString());
        List<WDRappelRDV> rappels = relu.getRappels().getElements();
        // Exactly one reminder is expected, so no duplicate row was written for it.
        assertEquals(1, rappels.size());
        assertEquals(15, rappels.get(0).getProp(EWDPropriete.PROP_ENMINUTES).getInt());

        // une copie a ses propres rappels et ses propres dates
        WDRendezVous copie = (WDRendezVous) relu.getClone();
        // Changing the copy's start date must leave the source's date unchanged, as the next line
        // checks.
        copie.setProp(EWDPropriete.PROP_DATEDEBUT, new WDDateHeure("20261216090000"));
        assertEquals("2026121509000000", relu.getProp(EWDPropriete.PROP_DATEDEBUT).getString());
        assertEquals(15, copie.getRappels().getElements().get(0).getProp(EWDPropriete.PROP_ENMINUTES).getInt());
        // The values are equal but the objects must differ, so the clone holds its own reminder
        // instances.
        assertNotSame(rappels.get(0), copie.getRappels().getElements().get(0));

        // Only one calendar was inserted, so the first row is the "Production" calendar.
        Cursor ca = cr.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        assertTrue(ca.moveToFirst());
        WDAgenda lu = WDAgenda.fromCursor(ca);
        ca.close();
        assertTrue(lu.isValid());
        assertEquals(idAgenda, lu.getId());
        // getString of a WDAgenda is expected to give the calendar's display name.
        assertEquals("Production", lu.getString());
    }
}
