/*
 * Checks the iCalendar reader and writer of WDICalendar. Text is parsed into WDRendezVous objects
 * whose properties are read with getProp, then written again and reparsed, and the round trip must
 * keep every checked property. Other tests run RRULE strings through a read and a write and
 * compare the rule text, build a WDRepetition through RecurrenceRule directly, and expect a
 * WDException that names a malformed line. The UTC case changes the JVM default time zone and
 * restores it in a finally block, because the expected local times depend on that zone.
 */
package fr.pcsoft.wdjava.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.recurrence.WDRepetition;
import org.junit.Test;

import java.util.TimeZone;

/** Calendrier iCalendar lu en rendez-vous, puis réécrit. */
public class ICalendarTest
{
    /**
     * Lines are joined with CRLF, and the trailing empty string gives the last line its own CRLF.
     * The COMMENT value is folded: its next line starts with one space, which the reader drops
     * when joining, so the content reads "responsable" with no break. The sequences \, and \n are
     * iCalendar escapes for a comma and a newline.
     */
    private static final String ICS = String.join("\r\n",
            "BEGIN:VCALENDAR",
            "VERSION:2.0",
            "PRODID:-//Test//FR",
            "BEGIN:VEVENT",
            "UID:a1",
            "DTSTAMP:20261201T080000Z",
            "DTSTART:20261215T090000",
            "DTEND:20261215T100000",
            "SUMMARY:Revue de ligne\\, atelier 2",
            "COMMENT:Ligne 2 : arrêt\\nreprise à 10h avec l'équipe de maintenance et le respon",
            " sable qualité",
            "ATTENDEE;CN=Jean Martin;ROLE=REQ-PARTICIPANT:mailto:jean.martin@example.com",
            "ATTENDEE:MAILTO:qualite@example.com",
            "END:VEVENT",
            "BEGIN:VEVENT",
            "UID:a2",
            "DTSTART;TZID=" + TimeZone.getDefault().getID() + ":20261214T083000",
            "DTEND:20261214T090000",
            "SUMMARY:Point production",
            "RRULE:FREQ=WEEKLY;COUNT=5",
            "BEGIN:VALARM",
            "ACTION:DISPLAY",
            "SUMMARY:ignoré",
            "END:VALARM",
            "END:VEVENT",
            "END:VCALENDAR", "");

    @Test
    public void lectureEtEcriture()
    {
        // Both VEVENT blocks become appointments, in the order they appear in the text.
        WDRendezVous[] tab = WDICalendar.lireRendezVous(ICS);
        assertEquals(2, tab.length);
        WDRendezVous rdv = tab[0];
        // The escaped comma in SUMMARY comes back as a plain comma, and the escaped \n in COMMENT
        // comes back as a real newline.
        assertEquals("Revue de ligne, atelier 2", rdv.getProp(EWDPropriete.PROP_TITRE).getString());
        assertEquals("Ligne 2 : arrêt\nreprise à 10h avec l'équipe de maintenance et le responsable qualité",
                rdv.getProp(EWDPropriete.PROP_CONTENU).getString());
        // Dates come back as the date and time digits followed by two zero digits. With no Z and
        // no TZID, the time is kept as written.
        assertEquals("2026121509000000", rdv.getProp(EWDPropriete.PROP_DATEDEBUT).getString());
        assertEquals("2026121510000000", rdv.getProp(EWDPropriete.PROP_DATEFIN).getString());
        // Each ATTENDEE gives one line: the CN, a tab, then the address without its mailto prefix,
        // whatever the prefix's case. An attendee with no CN gives the address alone, and
        // attendees are separated by CRLF.
        assertEquals("Jean Martin\tjean.martin@example.com\r\nqualite@example.com", rdv.getProp(EWDPropriete.PROP_INVITE).getString());
        // An event without RRULE has a null repetition rather than an empty one.
        assertTrue(rdv.getProp(EWDPropriete.PROP_REPETITION).isNull());

        WDRendezVous rec = tab[1];
        // getString on the appointment gives its title; the SUMMARY inside VALARM does not replace
        // it.
        assertEquals("Point production", rec.getString());
        assertEquals("2026121408300000", rec.getProp(EWDPropriete.PROP_DATEDEBUT).getString());
        WDRepetition rep = (WDRepetition) rec.getProp(EWDPropriete.PROP_REPETITION);
        // FREQ=WEEKLY with COUNT=5 is expected to give type 4, end type 1 and five occurrences.
        // The weekday comes from the start date, since the rule has no BYDAY.
        assertEquals(4, rep.getProp(EWDPropriete.PROP_TYPE).getInt());
        assertEquals("1", rep.getProp(EWDPropriete.PROP_JOURDELASEMAINE).getString()); // lundi
        assertEquals(1, rep.getProp(EWDPropriete.PROP_TYPEFIN).getInt());
        assertEquals(5, rep.getProp(EWDPropriete.PROP_NBOCCURRENCE).getInt());

        String ecrit = WDICalendar.ecrireRendezVous(tab);
        // Each assertion on the written text passes that text as the message, so a failure shows
        // the whole output.
        assertTrue(ecrit, ecrit.startsWith("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:"));
        assertTrue(ecrit, ecrit.contains("\r\nSUMMARY:Revue de ligne\\, atelier 2\r\n"));
        // A start read with no zone is written with a TZID for the default zone.
        assertTrue(ecrit, ecrit.contains("\r\nDTSTART;TZID=" + TimeZone.getDefault().getID() + ":20261215T090000\r\n"));
        // On writing, the CN is kept but ROLE is dropped, and the prefix is written in lower case.
        assertTrue(ecrit, ecrit.contains("\r\nATTENDEE;CN=Jean Martin:mailto:jean.martin@example.com\r\n"));
        assertTrue(ecrit, ecrit.contains("\r\nATTENDEE:mailto:qualite@example.com\r\n"));
        // BYDAY=MO is added from the start date, so the written rule states its weekday
        // explicitly.
        assertTrue(ecrit, ecrit.contains("\r\nRRULE:FREQ=WEEKLY;COUNT=5;BYDAY=MO\r\n"));
        for (String ligne : ecrit.split("\r\n"))
        {
            // Folding limits each written line to 75 octets counted in UTF-8 rather than in chars,
            // which matters for accented text.
            assertTrue(ligne, ligne.getBytes(java.nio.charset.StandardCharsets.UTF_8).length <= 75);
        }

        // relu, le texte écrit redonne les mêmes rendez-vous
        WDRendezVous[] relus = WDICalendar.lireRendezVous(ecrit);
        // Rereading must give the same count, and the loop below compares each property by its
        // string form, with the property name as the failure message.
        assertEquals(2, relus.length);
        for (EWDPropriete p : new EWDPropriete[]{EWDPropriete.PROP_TITRE, EWDPropriete.PROP_CONTENU, EWDPropriete.PROP_DATEDEBUT,
                EWDPropriete.PROP_DATEFIN, EWDPropriete.PROP_INVITE, EWDPropriete.PROP_REPETITION})
        {
            assertEquals(p.name(), tab[0].getProp(p).getString(), relus[0].getProp(p).getString());
            assertEquals(p.name(), tab[1].getProp(p).getString(), relus[1].getProp(p).getString());
        }

        // une heure UTC (Z, sans TZID) est donnée à l'heure locale
        TimeZone fuseau = TimeZone.getDefault();
        // The zone is fixed so that the offset is known. In winter 09:00Z is 10:00 in Paris, and
        // the UNTIL of the rule is converted the same way into the repetition's end date.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        try
        {
            rdv = WDICalendar.lireRendezVous("BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nDTSTART:20261215T090000Z\r\n"
                    + "RRULE:FREQ=DAILY;UNTIL=20261220T090000Z\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n")[0];
            assertEquals("2026121510000000", rdv.getProp(EWDPropriete.PROP_DATEDEBUT).getString());
            assertEquals("2026122010000000", rdv.getProp(EWDPropriete.PROP_REPETITION).getProp(EWDPropriete.PROP_DATEFIN).getString());
        }
        finally
        {
            // The previous default zone is restored even if an assertion fails, so later tests see
            // the usual zone.
            TimeZone.setDefault(fuseau);
        }
    }

    @Test
    public void reglesDeRepetition()
    {
        // Each pair holds an input RRULE and the rule expected after a read and a write. Where
        // they differ, the writer has made explicit something it derived from the start date.
        String[][] cas = {
                // jours de la semaine et date de fin
                {"FREQ=WEEKLY;UNTIL=20270131T000000;BYDAY=MO,WE", "FREQ=WEEKLY;UNTIL=20270131T000000;BYDAY=MO,WE"},
                // intervalle de mois : "*/2" dans ..Mois
                {"FREQ=MONTHLY;INTERVAL=2", "FREQ=MONTHLY;INTERVAL=2;BYMONTHDAY=14"},
                // toutes les 2 heures, minutes de la liste
                {"FREQ=HOURLY;INTERVAL=2;BYMINUTE=0,30", "FREQ=HOURLY;INTERVAL=2;BYMINUTE=0,30"},
                // minutes sans heures
                {"FREQ=HOURLY;BYMINUTE=0,30", "FREQ=HOURLY;BYMINUTE=0,30"},
        };
        for (String[] c : cas)
        {
            // Every case starts on day 14 at 08:30 with no zone, which is why the monthly case
            // gains BYMONTHDAY=14.
            String ics = "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nDTSTART:20261214T083000\r\nDTEND:20261214T090000\r\nRRULE:" + c[0]
                    + "\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n";
            String ecrit = WDICalendar.ecrireRendezVous(WDICalendar.lireRendezVous(ics));
            // The rule must appear as a whole CRLF-delimited line, so an extra or reordered part
            // fails the check.
            assertTrue(c[0] + " -> " + ecrit, ecrit.contains("\r\nRRULE:" + c[1] + "\r\n"));
        }
    }

    @Test
    public void regleDUneRepetitionSansPas()
    {
        // tous les mois, sans pas donné : la règle tirée de la répétition la redonne
        WDRepetition rep = new WDRepetition();
        // Only the type is set, with no step, month or day, to check that an incomplete repetition
        // still converts.
        rep.setProp(EWDPropriete.PROP_TYPE, 2);
        // toRepetition is expected to take the day of the month from the given start (14) and to
        // leave the month list empty.
        WDRepetition relue = new RecurrenceRule(rep).toRepetition(new DateTimeValue(2026, 12, 14, 8, 30, 0, false));
        assertEquals("14", relue.getProp(EWDPropriete.PROP_JOURDUMOIS).getString());
        assertEquals("", relue.getProp(EWDPropriete.PROP_MOIS).getString());
        // une date sans heure le reste une fois copiée
        assertEquals("20270131", WDICalendar.DATE_CONVERTER.format(new DateTimeValue(new DateTimeValue(2027, 1, 31))));
    }

    @Test
    public void ligneMalFormee()
    {
        String ics = "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nDTSTART:20261214T083000\r\nSUMMARY Point production\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n";
        try
        {
            WDICalendar.lireRendezVous(ics);
            // Reaching this line means the bad line was accepted, so the test fails.
            fail();
        }
        catch (WDException e)
        {
            // The message quotes the offending line exactly as written.
            assertEquals("Ligne iCalendar 4 invalide : SUMMARY Point production", e.getMessage());
        }
    }
}
