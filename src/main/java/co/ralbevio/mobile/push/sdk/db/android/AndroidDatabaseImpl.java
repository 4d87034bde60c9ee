/*
 * Provides the SQLite file "mce.db" at schema version 1, which holds a single events table.
 */
package co.ralbevio.mobile.push.sdk.db.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SDK's SQLite database, holding the events waiting to be sent. */
public class AndroidDatabaseImpl extends SQLiteOpenHelper {

    public AndroidDatabaseImpl(Context context) {
        super(context, "mce.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite calls onCreate only when mce.db does not exist yet. Ids are assigned by
        // AUTOINCREMENT, and timestamp is stored as an INTEGER.
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, name TEXT, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
