/*
 * Serves a ContentProvider over a SQLite database that onCreate opens in memory, with one table
 * for each calendar table the tests touch. Each method takes its table name from the first path
 * segment of the URI, so a URI ending in /events reaches the events table. The instances path is
 * the exception: it is answered by a subquery that joins events to calendars. The database lives
 * as long as the provider object, so rows inserted early in a test are seen by the queries that
 * follow in the same test.
 */
package fr.pcsoft.wdjava.rdv;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in for Android's calendar provider (the CalendarProvider system app, which Robolectric does not ship):
 * the calendars, events, attendees and reminders tables of CalendarContract, kept in an in-memory SQLite database.
 * Like the real one, it lets only an application granted WRITE_CALENDAR insert.
 */
public class AgendaProvider extends ContentProvider
{
    /**
     * Assigned in onCreate and used by every other method, so no call may arrive before onCreate
     * has run.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate()
    {
        // A null path makes SQLite open a database with no backing file; its content is gone once
        // it is closed.
        db = SQLiteDatabase.create(null);
        // Column names match the CalendarContract constants the tests put into ContentValues. An
        // insert with a key that has no matching column makes insertOrThrow throw.
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, account_name TEXT,"
                + " account_type TEXT, ownerAccount TEXT, calendar_color INTEGER, visible INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT, eventLocation TEXT,"
                + " dtstart INTEGER, dtend INTEGER, eventTimezone TEXT, allDay INTEGER, hasAlarm INTEGER, rrule TEXT)");
        db.execSQL("CREATE TABLE attendees (_id INTEGER PRIMARY KEY, event_id INTEGER, attendeeName TEXT, attendeeEmail TEXT)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order)
    {
        // An instances URI has the segments instances, when, begin, end. An event is kept when it
        // overlaps [begin, end): with begin 1000 and end 2000, dtstart 1500 with dtend 2500 is
        // kept, but dtstart 2000 is not. The inner join also drops events whose calendar_id has no
        // calendar row.
        if (uri.getPathSegments().get(0).equals("instances"))
        {
            // instances/when/begin/end : one occurrence per event (no expansion of repeated events)
            String table = "(SELECT e._id AS event_id, calendar_id, title, description, eventLocation, eventTimezone, rrule, allDay,"
                    + " dtstart AS begin, dtend AS end, visible FROM events e JOIN calendars c ON c._id = e.calendar_id"
                    + " WHERE dtstart < " + Long.parseLong(uri.getPathSegments().get(3))
                    + " AND dtend > " + Long.parseLong(uri.getPathSegments().get(2)) + ")";
            // The caller's projection, selection and order apply to the subquery's columns, so
            // they must name begin, end and event_id rather than the raw events columns.
            return db.query(table, projection, selection, args, null, null, order);
        }
        return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        // Throws SecurityException before anything is written when neither the caller nor this
        // process holds WRITE_CALENDAR.
        getContext().enforceCallingOrSelfPermission("android.permission.WRITE_CALENDAR", null);
        // The returned URI is the request URI with the new row id appended, which is what
        // ContentUris.parseId reads back in the tests.
        return ContentUris.withAppendedId(uri, db.insertOrThrow(uri.getPathSegments().get(0), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args)
    {
        // Returns the number of rows SQLite changed, which is 0 when the selection matches
        // nothing.
        return db.update(uri.getPathSegments().get(0), values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args)
    {
        return db.delete(uri.getPathSegments().get(0), selection, args);
    }

    @Override
    public String getType(Uri uri)
    {
        // No MIME type is reported for any URI.
        return null;
    }
}
