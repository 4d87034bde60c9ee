/*
 * Captures a SQL string, a Room raw query and the raw work info DAO. A later call with a database
 * connection then runs one of three static DAO helpers, chosen by variant.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import kotlin.jvm.functions.Function1;

// Shared query lambda; variant selects which raw work info query runs on the connection.
public final class RawWorkInfoQueryFunction implements Function1 {
    public final int variant;
    public final String sql;
    public final RoomRawQuery query;
    public final RawWorkInfoDao_Impl dao;

    public RawWorkInfoQueryFunction(String sql, RoomRawQuery query, RawWorkInfoDao_Impl dao, int variant) {
        this.variant = variant;
        this.sql = sql;
        this.query = query;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // p1 must be a SQLiteConnection. Variant 0 calls d, 1 calls b and any other value calls c,
        // each with sql, query, dao and the connection in that order.
        switch (this.variant) {
            case 0:
                return RawWorkInfoDao_Impl.d(this.sql, this.query, this.dao, (SQLiteConnection) p1);
            case 1:
                return RawWorkInfoDao_Impl.b(this.sql, this.query, this.dao, (SQLiteConnection) p1);
            default:
                return RawWorkInfoDao_Impl.c(this.sql, this.query, this.dao, (SQLiteConnection) p1);
        }
    }
}
