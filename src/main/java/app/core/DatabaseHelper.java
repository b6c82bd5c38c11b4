/*
 * SQLite helper for the "Rummy.db" database at schema version 1, whose onCreate builds a single
 * User table. It also holds the GameHelper instance and a chips comparator for callers.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Comparator;
import java.util.HashMap;

public class DatabaseHelper extends SQLiteOpenHelper {

    public GameHelper session =  GameHelper.getInstance();

    // orders entries by their "chips" value, highest first
    public Comparator<HashMap<String, String>> chipsComparator = new ChipsComparator(this);

    public DatabaseHelper(Context context)
    {
        super(context, "Rummy.db", null, 1);
    }

    public static GameHelper getSession(DatabaseHelper databaseHelper) {
        return databaseHelper.session;
    }

    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. Every column except the autoincrement
        // id is text, so chips and counts are stored as strings.
        db.execSQL("create table User(id integer primary key autoincrement, user_id text, user_name text, user_image text, user_chip text, user_played text, user_win text, user_big_won text)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }
}
