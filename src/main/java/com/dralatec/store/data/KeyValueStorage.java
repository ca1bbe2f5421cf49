package com.dralatec.store.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * String values by string key, kept in one SQLite table.
 */
public class KeyValueStorage {

    /**
     * @return the value stored under key, or null when there is none
     */
    public String getValue(String key) {
        Cursor cursor = mDbHelper.getReadableDatabase().query(TABLE, new String[] { COLUMN_VALUE },
                COLUMN_KEY + " = ?", new String[] { key }, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Stores value under key, replacing what was there **/
    public void setValue(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_VALUE, value);
        mDbHelper.getWritableDatabase().replace(TABLE, null, values);
    }

    public void deleteKeyValue(String key) {
        mDbHelper.getWritableDatabase().delete(TABLE, COLUMN_KEY + " = ?", new String[] { key });
    }

    public KeyValueStorage(Context context) {
        mDbHelper = new SQLiteOpenHelper(context, "store.kv.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_KEY + " TEXT PRIMARY KEY, "
                        + COLUMN_VALUE + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        };
    }

    /** Members **/

    private static final String TABLE = "kv_store";
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_VALUE = "value";

    private final SQLiteOpenHelper mDbHelper;
}
