/*
 * Serves media-store content URIs from one in-memory SQLite table, so every collection URI reads
 * and writes the same rows. A query whose URI ends in a numeric id is narrowed to that row. An
 * insert fills in the display name from the path before storing. The "scan_file" call builds such
 * an insert for the external Files collection. onCreate must run before any other call.
 */
package fr.pcsoft.wdjava.gallery;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * Stand-in for Android's media store (the MediaProvider system app, which Robolectric does not ship): one table of
 * media files for every collection, and the "scan_file" call through which
 * MediaScannerConnection adds a file.
 */
public class MediaStoreProvider extends ContentProvider
{
    /**
     * Set by onCreate. The database lives in memory, so rows last only as long as this provider
     * instance.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate()
    {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT)");
        return true;
    }

    /**
     * For a URI ending in digits, returns "_id=7 AND (_data=?)" from ".../file/7" and selection
     * "_data=?", or just "_id=7" with no selection. For a collection URI, the caller's selection
     * comes back unchanged.
     */
    private static String selection(Uri uri, String selection)
    {
        String id = uri.getLastPathSegment();
        return id.matches("\\d+") ? "_id=" + id + (selection != null ? " AND (" + selection + ")" : "") : selection;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order)
    {
        return db.query("files", projection, selection(uri, selection), args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        // The values must carry DATA. The display name is its last path component
        // ("/sdcard/DCIM/a.jpg" gives "a.jpg"), and it is written into the caller's ContentValues.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(values.getAsString(MediaStore.MediaColumns.DATA)).getName());
        return ContentUris.withAppendedId(uri, db.insertOrThrow("files", null, values));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras)
    {
        Bundle out = new Bundle();
        // Any other method name gets an empty bundle. For "scan_file", the new row's URI is
        // returned under EXTRA_STREAM.
        if (method.equals("scan_file"))
        {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, arg);
            out.putParcelable(Intent.EXTRA_STREAM, insert(MediaStore.Files.getContentUri("external"), values));
        }
        return out;
    }

    /**
     * Rows are never changed or removed: update and delete both report zero rows.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args)
    {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args)
    {
        return 0;
    }

    @Override
    public String getType(Uri uri)
    {
        return null;
    }
}
