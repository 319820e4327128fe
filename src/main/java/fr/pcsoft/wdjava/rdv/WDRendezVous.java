/*
 * Maps the WLanguage RendezVous type onto a row of the device calendar. The title and guest text
 * are held directly, while the dates, content, time zone, all-day flag and rule string are kept in
 * a Recurrence object. ajouter writes the event first, then its attendee rows and reminder rows
 * under the new id. fromCursor and lireParticipants read the same data back. newReference gives
 * the id threshold that EventReceiver compares against after an insert done through the calendar
 * screen.
 */
package fr.pcsoft.wdjava.rdv;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.agenda.RecurrenceRule;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.poo.content.ContentObject;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;
import fr.pcsoft.wdjava.recurrence.Recurrence;
import fr.pcsoft.wdjava.recurrence.WDRepetition;

import java.util.ArrayList;
import java.util.List;

/**
 * Type WLanguage RendezVous : un événement de l'agenda du téléphone (fournisseur de contenu CalendarContract).
 * ..Titre, ..Contenu, ..DateDébut, ..DateFin, ..Invité (un participant par ligne, "nom" TAB "adresse"),
 * ..Répétition, et ses rappels.
 */
public class WDRendezVous extends WDObjet implements ContentObject
{
	String title = "";
	String invites = "";
	Recurrence recurrence;
	RendezVousListener listener = null;

	/**
	 * Stays 0 until fromCursor or ajouter assigns a real event id.
	 */
	private long m_lIdEvenement = 0;
	/**
	 * Kept alongside the rule string in recurrence so ..Répétition can return the object set, or
	 * NULL when none was set.
	 */
	private WDRepetition m_repetition = null;
	private ReminderCollection m_rappels;

	public WDRendezVous()
	{
		recurrence = new Recurrence();
		m_rappels = new ReminderCollection(this);
	}

	/**
	 * Rendez-vous lu depuis la ligne courante d'une requête sur les événements (colonnes dtstart/dtend)
	 * ou sur les occurrences (colonnes begin/end), avec ses participants.
	 */
	public static WDRendezVous fromCursor(long lIdEvenement, Cursor oCursor)
	{
		WDRendezVous oRdv = new WDRendezVous();
		oRdv.m_lIdEvenement = lIdEvenement;
		// An instances query exposes a BEGIN column and an events query does not, so the flag
		// tells Recurrence which date columns to read.
		oRdv.recurrence = new Recurrence(oCursor, oCursor.getColumnIndex(CalendarContract.Instances.BEGIN) >= 0);
		String sTitre = CursorHelper.getStringValue(oCursor, CalendarContract.Events.TITLE);
		// A missing title becomes "" so getString and ..Titre never return null.
		oRdv.title = sTitre != null ? sTitre : "";
		// Attendees live in a separate table, so they are fetched with a second query keyed by the
		// event id.
		oRdv.invites = lireParticipants(lIdEvenement);
		return oRdv;
	}

	public long getEventId()
	{
		return m_lIdEvenement;
	}

	/** Les rappels du rendez-vous (lus depuis l'agenda pour un rendez-vous enregistré). */
	public ReminderCollection getRappels()
	{
		return m_rappels;
	}

	@Override
	public String getString()
	{
		return title;
	}

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		switch (eProp)
		{
			case PROP_TITRE: return new WDChaineU(title);
			case PROP_CONTENU: return new WDChaineU(Recurrence._access$800(recurrence));
			case PROP_DATEDEBUT: return Recurrence._access$000(recurrence);
			case PROP_DATEFIN: return Recurrence._access$300(recurrence);
			case PROP_INVITE: return new WDChaineU(invites);
			case PROP_REPETITION: return m_repetition != null ? m_repetition : WDObjet.NULL;
			default: return super.getProp(eProp);
		}
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet oValeur)
	{
		switch (eProp)
		{
			case PROP_TITRE: title = oValeur.getString(); break;
			case PROP_CONTENU: Recurrence._access$802(recurrence, oValeur.getString()); break;
			// Start and end go through setDate so that a registered listener hears about the
			// change.
			case PROP_DATEDEBUT: setDate(Recurrence._access$000(recurrence), oValeur, eProp); break;
			case PROP_DATEFIN: setDate(Recurrence._access$300(recurrence), oValeur, eProp); break;
			case PROP_INVITE: invites = oValeur.getString(); break;
			case PROP_REPETITION:
				m_repetition = oValeur.isNull() ? null : oValeur.checkType(WDRepetition.class);
				// Setting NULL clears both the object and the rule string; ajouter then omits
				// RRULE because the string is empty.
				Recurrence._access$902(recurrence, m_repetition != null ? new RecurrenceRule(m_repetition).toString() : "");
				break;
			default: super.setProp(eProp, oValeur);
		}
	}

	private void setDate(WDDateHeure oDate, WDObjet oValeur, EWDPropriete eProp)
	{
		// The old text is captured before setValeur overwrites the date, because DateChangeTask
		// receives both the previous and the new value.
		String sAncienneDate = oDate.getString();
		oDate.setValeur(oValeur);
		if (listener != null)
		{
			// The task's run() is called directly, so the listener is notified before setProp
			// returns.
			new DateChangeTask(this, sAncienneDate, oDate, eProp, true).run();
		}
	}

	@Override
	public WDObjet getClone()
	{
		WDRendezVous oCopie = (WDRendezVous) super.getClone();
		// The copy gets recurrence.copy() and a reminder collection made by copyFor(oCopie),
		// rather than using this object's instances.
		oCopie.recurrence = recurrence.copy();
		oCopie.m_rappels = m_rappels.copyFor(oCopie);
		return oCopie;
	}

	/**
	 * Enregistre le rendez-vous dans l'agenda donné : l'événement, ses participants et ses rappels.
	 * @return l'identifiant de l'événement créé
	 */
	public long ajouter(long lIdAgenda)
	{
		final ContentResolver oResolver = ApplicationContext.getInstance().getContentResolver();
		final List<WDRappelRDV> listeRappels = m_rappels.getElements();
		ContentValues oEvenement = new ContentValues();
		oEvenement.put(CalendarContract.Events.CALENDAR_ID, lIdAgenda);
		oEvenement.put(CalendarContract.Events.TITLE, title);
		oEvenement.put(CalendarContract.Events.DESCRIPTION, Recurrence._access$800(recurrence));
		oEvenement.put(CalendarContract.Events.DTSTART, Recurrence._access$000(recurrence).getTimeInMillis());
		oEvenement.put(CalendarContract.Events.DTEND, Recurrence._access$300(recurrence).getTimeInMillis());
		oEvenement.put(CalendarContract.Events.EVENT_TIMEZONE, Recurrence._access$100(recurrence));
		oEvenement.put(CalendarContract.Events.ALL_DAY, Recurrence._access$200(recurrence) ? 1 : 0);
		// The flag is 1 only when at least one reminder will be inserted below.
		oEvenement.put(CalendarContract.Events.HAS_ALARM, listeRappels.isEmpty() ? 0 : 1);
		String sRegle = Recurrence._access$900(recurrence);
		// A null or empty rule leaves RRULE out, so the event does not repeat.
		if (sRegle != null && !sRegle.isEmpty())
		{
			oEvenement.put(CalendarContract.Events.RRULE, sRegle);
		}
		Uri oUri = oResolver.insert(CalendarContract.Events.CONTENT_URI, oEvenement);
		// The new row's id is parsed from the returned URI; the attendee and reminder rows below
		// depend on it, which is why they come after this insert.
		m_lIdEvenement = ContentUris.parseId(oUri);

		for (ContentValues oParticipant : getParticipants(this, m_lIdEvenement))
		{
			oResolver.insert(CalendarContract.Attendees.CONTENT_URI, oParticipant);
		}
		for (WDRappelRDV oRappel : listeRappels)
		{
			oResolver.insert(CalendarContract.Reminders.CONTENT_URI, oRappel.getValeurs(m_lIdEvenement));
		}
		return m_lIdEvenement;
	}

	/**
	 * Les lignes des participants (une par ligne de ..Invité : "nom" TAB "adresse", ou l'adresse seule).
	 * @param lIdEvenement l'événement des lignes, ou -1 (lignes sans événement)
	 */
	static ContentValues[] getParticipants(WDRendezVous oRdv, long lIdEvenement)
	{
		List<ContentValues> listeParticipants = new ArrayList<ContentValues>();
		// Lines may end in CRLF or LF, and blank or whitespace-only lines produce no row.
		for (String sLigne : oRdv.invites.split("\r\n|\n"))
		{
			if (sLigne.trim().isEmpty())
			{
				continue;
			}
			int nTab = sLigne.indexOf('\t');
			// Without a tab, a line containing '@' is taken as the email with an empty name, and
			// any other line as a name with an empty email. For example, "Paul" gives name Paul
			// and email "". A line "Paul", TAB, address splits at the tab instead.
			String sNom = nTab >= 0 ? sLigne.substring(0, nTab) : (sLigne.indexOf('@') < 0 ? sLigne : "");
			String sEmail = nTab >= 0 ? sLigne.substring(nTab + 1) : (sLigne.indexOf('@') >= 0 ? sLigne : "");
			ContentValues oValeurs = new ContentValues();
			// With -1 the EVENT_ID column is left out, giving rows that are not tied to any event.
			if (lIdEvenement >= 0)
			{
				oValeurs.put(CalendarContract.Attendees.EVENT_ID, lIdEvenement);
			}
			oValeurs.put(CalendarContract.Attendees.ATTENDEE_NAME, sNom.trim());
			oValeurs.put(CalendarContract.Attendees.ATTENDEE_EMAIL, sEmail.trim());
			listeParticipants.add(oValeurs);
		}
		return listeParticipants.toArray(new ContentValues[0]);
	}

	/**
	 * Référence d'un ajout par l'écran de l'agenda : le plus grand identifiant d'événement avant l'ajout (0 si aucun) ;
	 * l'événement que l'écran enregistre a un identifiant plus grand.
	 */
	static long newReference()
	{
		Cursor oCursor = ApplicationContext.getInstance().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
				new String[]{CalendarContract.Events._ID}, null, null, CalendarContract.Events._ID + " DESC");
		try
		{
			// Sorting by _ID descending puts the largest id on the first row. An empty table or a
			// null cursor gives 0, so any new event id is greater.
			return oCursor != null && oCursor.moveToFirst() ? oCursor.getLong(0) : 0;
		}
		finally
		{
			CursorHelper.close(oCursor);
		}
	}

	/** ..Invité d'un événement enregistré, lu depuis les participants de l'agenda. */
	private static String lireParticipants(long lIdEvenement)
	{
		StringBuilder sb = new StringBuilder();
		Cursor oCursor = ApplicationContext.getInstance().getContentResolver().query(CalendarContract.Attendees.CONTENT_URI,
				new String[]{CalendarContract.Attendees.ATTENDEE_NAME, CalendarContract.Attendees.ATTENDEE_EMAIL},
				CalendarContract.Attendees.EVENT_ID + "=?", new String[]{String.valueOf(lIdEvenement)}, null);
		try
		{
			while (oCursor != null && oCursor.moveToNext())
			{
				String sNom = CursorHelper.getStringValue(oCursor, CalendarContract.Attendees.ATTENDEE_NAME);
				String sEmail = CursorHelper.getStringValue(oCursor, CalendarContract.Attendees.ATTENDEE_EMAIL);
				// Lines are joined with CRLF, which getParticipants splits on again.
				sb.append(sb.length() > 0 ? "\r\n" : "");
				// This mirrors the format getParticipants parses: name TAB email when a name
				// exists, otherwise the email alone.
				sb.append(sNom != null && !sNom.isEmpty() ? sNom + "\t" + sEmail : sEmail);
			}
		}
		finally
		{
			CursorHelper.close(oCursor);
		}
		return sb.toString();
	}
}
