package com.velnevan.mobiletracker;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

/** What the screen tests share: the system's data as the host gives it, and a user's taps. */
class Apoyo {

    /** The system's call log or contacts, one SQLite table per first path segment. */
    public static class Proveedor extends ContentProvider {
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            // A null path gives an in-memory database that lasts as long as this provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calls(number, type, date, name)");
            // Columns carry the platform column names so the app's projections and selections
            // match. data1 is the column that Phone.NUMBER names.
            db.execSQL("CREATE TABLE data(_id INTEGER PRIMARY KEY, contact_id, display_name, data1)");
            db.execSQL("CREATE TABLE contacts(_id INTEGER PRIMARY KEY, send_to_voicemail)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] columnas, String donde, String[] args, String orden) {
            // Projection, selection and sort order pass straight through, with no grouping.
            return db.query(uri.getPathSegments().get(0), columnas, donde, args, null, null, orden);
        }

        @Override public int update(Uri uri, ContentValues valores, String donde, String[] args) {
            return db.update(uri.getPathSegments().get(0), valores, donde, args);
        }

        @Override public Uri insert(Uri uri, ContentValues valores) { return null; }
        @Override public int delete(Uri uri, String donde, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    static void tocar(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper, such as map callbacks or delayed work
        // already due, before the test checks.
        shadowOf(getMainLooper()).idle();
    }

    /** The intent that the menu's button starts its screen with. */
    static Intent desdeMenu(int boton) {
        // A fresh menu is built on every call, so earlier taps leave nothing behind.
        Pantalla2Activity menu = Robolectric.setupActivity(Pantalla2Activity.class);
        tocar(menu, boton);
        // The intent is only recorded, not launched, so the test can hand it to buildActivity.
        return shadowOf(menu).getNextStartedActivity();
    }
}
