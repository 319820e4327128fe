package fr.pcsoft.wdjava.rdv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;

/**
 * Reçoit la fin de l'écran d'ajout de l'agenda (résultat de l'activité, requête 4106) : le rendez-vous enregistré est
 * l'événement le plus récent au-delà de la référence prise avant l'ajout (aucun : l'ajout a été abandonné, résultat null).
 */
class EventReceiver extends BroadcastReceiver
{
	private final CalendarInsertTask task;
	private final long reference;

	EventReceiver(CalendarInsertTask task, long reference)
	{
		this.task = task;
		this.reference = reference;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		task.activity.unregisterReceiver(this);
		WDRendezVous oRdv = null;
		Cursor oCursor = ApplicationContext.getInstance().getContentResolver().query(CalendarContract.Events.CONTENT_URI, null,
				CalendarContract.Events._ID + ">?", new String[]{String.valueOf(reference)}, CalendarContract.Events._ID + " DESC");
		try
		{
			if (oCursor != null && oCursor.moveToFirst())
			{
				oRdv = WDRendezVous.fromCursor(CursorHelper.getLongValue(oCursor, CalendarContract.Events._ID), oCursor);
			}
		}
		finally
		{
			CursorHelper.close(oCursor);
		}
		CalendarInsertTask._access$1600(task, oRdv);
		task.finish();
	}
}
