/*
 * Represents one reminder of a calendar event, with a lead time in minutes and a delivery method.
 * It is built either with the platform defaults or from a reminders query row. getValeurs turns it
 * into a Reminders row once the event exists.
 */
package fr.pcsoft.wdjava.rdv;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;

/**
 * Rappel d'un rendez-vous : une alerte ..EnMinutes minutes avant le début.
 */
public class WDRappelRDV extends WDObjet
{
	/**
	 * Starts at the platform's default-minutes constant until ..EnMinutes is set or a cursor row
	 * is read.
	 */
	private int m_nMinutes = CalendarContract.Reminders.MINUTES_DEFAULT;
	/**
	 * The method has no WLanguage property, so it keeps the alert default or the value read from
	 * the cursor.
	 */
	private int m_nMethode = CalendarContract.Reminders.METHOD_ALERT;

	public WDRappelRDV()
	{
	}

	/** Rappel lu depuis la ligne courante d'une requête sur les rappels. */
	public WDRappelRDV(Cursor oCursor)
	{
		// Both values come from the cursor's current row, so the caller must have positioned it
		// first.
		m_nMinutes = CursorHelper.getIntValue(oCursor, CalendarContract.Reminders.MINUTES);
		m_nMethode = CursorHelper.getIntValue(oCursor, CalendarContract.Reminders.METHOD);
	}

	@Override
	public String getString()
	{
		return String.valueOf(m_nMinutes);
	}

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		if (eProp == EWDPropriete.PROP_ENMINUTES)
		{
			return new WDEntier4(m_nMinutes);
		}
		return super.getProp(eProp);
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet oValeur)
	{
		if (eProp == EWDPropriete.PROP_ENMINUTES)
		{
			// Only the lead time is writable; the method is left as it was.
			m_nMinutes = oValeur.getInt();
			return;
		}
		super.setProp(eProp, oValeur);
	}

	/** La ligne du rappel pour l'événement donné. */
	ContentValues getValeurs(long lIdEvenement)
	{
		// The event id is taken as a parameter because the reminder holds none;
		// WDRendezVous.ajouter calls this only after the event insert has returned its id.
		ContentValues oValeurs = new ContentValues();
		oValeurs.put(CalendarContract.Reminders.EVENT_ID, lIdEvenement);
		oValeurs.put(CalendarContract.Reminders.MINUTES, m_nMinutes);
		oValeurs.put(CalendarContract.Reminders.METHOD, m_nMethode);
		return oValeurs;
	}
}
