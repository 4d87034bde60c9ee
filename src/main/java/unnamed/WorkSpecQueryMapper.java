/*
 * Binds a WorkSpecDao_Impl and a SQLite connection so that one of two static DAO helpers, q or n,
 * can be applied to an ArrayMap supplied later.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryMapper implements Function1 {
    // Selects which relationship query runs.
    public final int variant;
    public final WorkSpecDao_Impl dao;
    public final SQLiteConnection connection;

    public WorkSpecQueryMapper(WorkSpecDao_Impl dao, SQLiteConnection connection, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.connection = connection;
    }

    /**
     * Every call reuses the connection captured at construction. Variant 0 calls q and any other
     * value calls n, and both receive the ArrayMap as their last argument, cast without a check.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0: {
                SQLiteConnection sqliteConnection = this.connection;
                return WorkSpecDao_Impl.q(this.dao, sqliteConnection, (ArrayMap) p0);
            }
            default: {
                SQLiteConnection sqliteConnection = this.connection;
                return WorkSpecDao_Impl.n(this.dao, sqliteConnection, (ArrayMap) p0);
            }
        }
    }
}
