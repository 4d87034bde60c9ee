/*
 * Binds a RoomDatabase into a one-argument Kotlin function: kind 0 and the default pass a
 * SupportSQLiteDatabase to RoomDatabase static methods b and a, while kind 1 passes a
 * DatabaseConfiguration to c.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class RoomDatabaseFunction implements Function1 {
    // selects which call this instance forwards to
    public final int kind;
    public final RoomDatabase database;

    public RoomDatabaseFunction(RoomDatabase roomDatabase, int i) {
        this.kind = i;
        this.database = roomDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RoomDatabase.b(this.database, (SupportSQLiteDatabase) obj);
            case 1:
                return RoomDatabase.c(this.database, (DatabaseConfiguration) obj);
            // Any kind besides 0 and 1 lands here, so the argument must then be a
            // SupportSQLiteDatabase.
            default:
                return RoomDatabase.a(this.database, (SupportSQLiteDatabase) obj);
        }
    }
}
