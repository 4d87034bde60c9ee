/*
 * Acts as a SQLiteDatabase.CursorFactory that passes each cursor request, together with a stored
 * query object, to one of two FrameworkSQLiteDatabase helpers. The helper's cursor is returned as
 * is.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int variant;
    /**
     * Holds a SupportSQLiteQuery for variant 0 and a CursorQuery for any other variant; a wrong
     * pairing throws ClassCastException when newCursor runs.
     */
    public final Object source;

    public FrameworkCursorFactory(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (this.variant) {
            case 0:
                 return FrameworkSQLiteDatabase.c((SupportSQLiteQuery) this.source, database, driver, editTable, query);
            default:
                 return FrameworkSQLiteDatabase.b((CursorQuery) this.source, database, driver, editTable, query);
        }
    }
}
