/*
 * Drives CalendarInsertTask against AgendaProvider, which is registered under the calendar
 * authority. The task is started and the insert intent it launches is checked. The test then
 * writes the event itself, as the system calendar app would, and delivers a cancelled result to
 * the host activity. The task is expected to return the event written after its launch, reminder
 * included, and not the "Ancien" event that was already present. A second task, for which nothing
 * is written, must finish with a null result.
 */
package fr.pcsoft.wdjava.rdv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.recurrence.WDRepetition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Rendez-vous proposé à l'écran d'ajout de l'agenda : l'événement que l'écran enregistre est relu, avec son rappel. */
@RunWith(RobolectricTestRunner.class)
public class CalendarInsertTaskTest
{
    /** L'activité d'une fenêtre : elle rend le résultat des activités du système. */
    public static class Hote extends WDActivite
    {
        /**
         * The host has no window; the test uses it only to record startActivityForResult calls and
         * to deliver results back.
         */
        @Override
        protected WDFenetre getFenetre() { return null; }
    }

    /**
     * Starts the task and returns the intent it launched, and fails unless the request code is
     * 4106. Each call consumes exactly one recorded launch.
     */
    private ShadowActivity.IntentForResult lancer(CalendarInsertTask tache, Hote hote)
    {
        tache.executeAsync(null);
        // Robolectric records the start instead of launching anything; this returns the oldest
        // recorded start for result on this activity.
        ShadowActivity.IntentForResult demande = shadowOf(hote).getNextStartedActivityForResult();
        assertEquals(4106, demande.requestCode);
        return demande;
    }

    @Test
    public void ajoutParLEcranDeLAgenda()
    {
        // Done first because the runtime classes used below reach the application through
        // ApplicationContext.
        ApplicationContext.init(RuntimeEnvironment.getApplication());
        // From here on, ContentResolver calls to CalendarContract.AUTHORITY land in a fresh
        // AgendaProvider.
        Robolectric.setupContentProvider(AgendaProvider.class, CalendarContract.AUTHORITY);
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // le test écrit dans l'agenda à la place de l'application Agenda
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR");
        ContentValues ancien = new ContentValues();
        ancien.put(CalendarContract.Events.TITLE, "Ancien");
        // An event present before the task starts. The later assertion on the id proves the task
        // did not pick this row.
        cr.insert(CalendarContract.Events.CONTENT_URI, ancien);
        // get() without setup: the activity only needs to exist as an object for its shadow to
        // record starts and deliver results.
        Hote hote = Robolectric.buildActivity(Hote.class).get();

        WDRendezVous rdv = new WDRendezVous();
        rdv.setProp(EWDPropriete.PROP_TITRE, new WDChaineU("Revue de ligne"));
        rdv.setProp(EWDPropriete.PROP_CONTENU, new WDChaineU("Atelier 2"));
        rdv.setProp(EWDPropriete.PROP_DATEDEBUT, new WDDateHeure("20261215090000"));
        rdv.setProp(EWDPropriete.PROP_DATEFIN, new WDDateHeure("20261215100000"));
        // Guests are given as CRLF-separated lines, each either "name TAB email" or a bare email.
        // The intent assertion below expects only the emails, joined with a comma.
        rdv.setProp(EWDPropriete.PROP_INVITE, new WDChaineU("Jean Martin\tjean.martin@example.com\r\nqualite@example.com"));
        WDRepetition chaqueSemaine = new WDRepetition();
        // A repetition of type 1 is expected to appear in the intent as the rule FREQ=WEEKLY.
        chaqueSemaine.setProp(EWDPropriete.PROP_TYPE, new WDEntier4(1));
        rdv.setProp(EWDPropriete.PROP_REPETITION, chaqueSemaine);
        CalendarInsertTask tache = new CalendarInsertTask(rdv, hote);
        ShadowActivity.IntentForResult demande = lancer(tache, hote);
        Intent i = demande.intent;
        assertEquals(Intent.ACTION_INSERT, i.getAction());
        assertEquals("jean.martin@example.com,qualite@example.com", i.getStringExtra(Intent.EXTRA_EMAIL));
        assertEquals("FREQ=WEEKLY", i.getStringExtra(CalendarContract.Events.RRULE));

        // l'application Agenda enregistre ce qu'elle a reçu, avec un rappel, et répond « annulé » comme elle le fait
        ContentValues ev = new ContentValues();
        ev.put(CalendarContract.Events.TITLE, i.getStringExtra(CalendarContract.Events.TITLE));
        ev.put(CalendarContract.Events.DESCRIPTION, i.getStringExtra(CalendarContract.Events.DESCRIPTION));
        // getLongExtra falls back to 0 when the task did not put the begin time; the same holds
        // for the end time below.
        ev.put(CalendarContract.Events.DTSTART, i.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        ev.put(CalendarContract.Events.DTEND, i.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        // HAS_ALARM is set together with the reminders row written next, which is what the task
        // reads back as a reminder.
        ev.put(CalendarContract.Events.HAS_ALARM, 1);
        long id = ContentUris.parseId(cr.insert(CalendarContract.Events.CONTENT_URI, ev));
        ContentValues rappel = new ContentValues();
        rappel.put(CalendarContract.Reminders.EVENT_ID, id);
        rappel.put(CalendarContract.Reminders.MINUTES, 15);
        rappel.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        cr.insert(CalendarContract.Reminders.CONTENT_URI, rappel);
        // Because the result code is CANCELED even after a save, the task's result has to come
        // from what the provider now holds.
        shadowOf(hote).receiveResult(i, Activity.RESULT_CANCELED, null);
        // Runs the main-looper work queued when the result was delivered; the task is expected to
        // be finished afterwards.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tache.isFinished());
        WDRendezVous lu = (WDRendezVous) tache.getResult();
        assertEquals(id, lu.getEventId());
        assertEquals("Revue de ligne", lu.getProp(EWDPropriete.PROP_TITRE).getString());
        assertEquals("Atelier 2", lu.getProp(EWDPropriete.PROP_CONTENU).getString());
        // The start date is read back with two more trailing digits than the 14-digit value that
        // was set.
        assertEquals("2026121509000000", lu.getProp(EWDPropriete.PROP_DATEDEBUT).getString());
        // 15 comes from the reminders row inserted above, not from the rendezvous, which had no
        // reminder.
        assertEquals(15, lu.getRappels().getElements().get(0).getProp(EWDPropriete.PROP_ENMINUTES).getInt());

        // ajout abandonné : aucun nouvel événement, la tâche finit sans rendez-vous
        CalendarInsertTask abandon = new CalendarInsertTask(new WDRendezVous(), hote);
        // lancer also checks that this second launch uses the same request code.
        shadowOf(hote).receiveResult(lancer(abandon, hote).intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(abandon.isFinished());
        assertNull(abandon.getResult());
    }
}
