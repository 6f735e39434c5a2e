/*
 * Keeps a set of KRS class ids in a one-column SQLite table. insert adds an id, delete removes
 * one, getAllData lists them all, and getKrs looks up a single id. Each method opens the database
 * through this helper, which creates the table on first use.
 */
package com.dormetix.pancaapps.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dormetix.pancaapps.data.DataLocal;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the KRS class ids the student ticked, kept until they are sent.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "pancaapps.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_KRS = "krs";
    private static final String COLUMN_ID_KRS = "id_krs";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key lets each id appear only once.
        db.execSQL("CREATE TABLE " + TABLE_KRS + " (" + COLUMN_ID_KRS + " TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored id rather than migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_KRS);
        onCreate(db);
    }

    public void insert(String idKrs) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID_KRS, idKrs);
        // With CONFLICT_IGNORE, inserting an id that is already stored leaves the single existing
        // row and does not throw.
        getWritableDatabase().insertWithOnConflict(TABLE_KRS, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void delete(String idKrs) {
        // Deleting an id that is not stored changes nothing.
        getWritableDatabase().delete(TABLE_KRS, COLUMN_ID_KRS + " = ?", new String[]{idKrs});
    }

    public List<String> getAllData() {
        List<String> data = new ArrayList<>();
        // The query has no ORDER BY, so the list order is whatever SQLite returns.
        Cursor cursor = getReadableDatabase().query(TABLE_KRS, new String[]{COLUMN_ID_KRS}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            data.add(cursor.getString(0));
        }
        cursor.close();
        return data;
    }

    /**
     * Null when the id is not stored.
     */
    public DataLocal getKrs(String idKrs) {
        Cursor cursor = getReadableDatabase().query(TABLE_KRS, new String[]{COLUMN_ID_KRS},
                COLUMN_ID_KRS + " = ?", new String[]{idKrs}, null, null, null);
        DataLocal data = cursor.moveToFirst() ? new DataLocal(cursor.getString(0)) : null;
        cursor.close();
        return data;
    }
}
