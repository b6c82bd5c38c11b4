/*
 * Stores one row per daily-bonus collection in a SQLite table whose four text columns are named
 * after GameHelper's date keys. addRecord writes a map keyed by those names, and getAllRecords
 * reads the rows back into the same map shape in insertion order.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The dates on which the daily bonus was collected, one row each, with the GameHelper date keys
 * as columns.
 */
public class DailyBonusStore extends SQLiteOpenHelper {

    /**
     * Column names are read from this instance when the store is built, so they must match the
     * keys callers put in their maps.
     */
    public GameHelper session = GameHelper.getInstance();

    public String[] columns = {session.dateKey, session.monthKey, session.yearKey, session.dayKey};

    public DailyBonusStore(Context context) {
        super(context, "DailyBonus.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. Changing the column names later does
        // not alter an existing table.
        db.execSQL("create table DailyBonus(id integer primary key autoincrement, " + columns[0] + " text, " + columns[1] + " text, " + columns[2] + " text, " + columns[3] + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void addRecord(HashMap<String, String> record) {
        ContentValues values = new ContentValues();
        for (String column : columns) {
            // A key missing from the map is stored as NULL.
            values.put(column, record.get(column));
        }
        getWritableDatabase().insert("DailyBonus", null, values);
    }

    public ArrayList<HashMap<String, String>> getAllRecords() {
        ArrayList<HashMap<String, String>> records = new ArrayList<HashMap<String, String>>();
        // Ordering by the autoincrement id returns rows in insertion order.
        Cursor cursor = getReadableDatabase().query("DailyBonus", columns, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            HashMap<String, String> record = new HashMap<String, String>();
            for (int i = 0; i < columns.length; i++) {
                // Cursor index i matches columns[i] because the same array is the query's
                // projection.
                record.put(columns[i], cursor.getString(i));
            }
            records.add(record);
        }
        cursor.close();
        return records;
    }
}
