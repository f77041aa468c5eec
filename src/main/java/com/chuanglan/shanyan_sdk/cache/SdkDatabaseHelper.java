/*
 * SQLiteOpenHelper that can open its database from a file created through DbStorage instead of the
 * helper's default location; the constructor flag picks the location once.
 */
package com.chuanglan.shanyan_sdk.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

class SdkDatabaseHelper extends SQLiteOpenHelper {

    // null means the default database location of SQLiteOpenHelper is used
    private File databaseFile;

    SdkDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, boolean useDefaultPath) {

        super(context, name, factory, version);
        // The database file is created here, when the helper is constructed, before any database
        // is opened.
        if (!useDefaultPath) {
            File dbDir = DbStorage.getDatabaseDir(context);
            databaseFile = DbStorage.getOrCreateFile(dbDir, name);
        } else {
            databaseFile = null;
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db;
        if (databaseFile == null) {
            db = super.getReadableDatabase();
        } else {
            // Opening the file directly skips the helper's own open logic, so no version check or
            // onUpgrade runs, and each call returns a new database object.
            db = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        }
        // onCreate runs on every open, not only the first. It is empty now, so any schema code
        // added to it must cope with running repeatedly.
        onCreate(db);
        return db;
    }


    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db;
        if (databaseFile == null) {
            db = super.getWritableDatabase();
        } else {
            db = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        }
        onCreate(db);
        return db;
    }
}
