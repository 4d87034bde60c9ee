/*
 * Runs one of seven static query helpers of WorkSpecDao_Impl against a SQLite connection supplied
 * at invoke. The stored query string and DAO are passed first. Variants 0 to 5 map to N, G, Q, P,
 * J and m, and any other value maps to S. The argument is cast to SQLiteConnection, so anything
 * else throws ClassCastException.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoQuery implements Function1 {
    public final int variant;
    public final WorkSpecDao_Impl dao;
    public final String query;

    /**
     * The string comes first and the DAO second. invoke passes them to the helper in that same
     * order, with the connection last.
     */
    public WorkSpecDaoQuery(String str, WorkSpecDao_Impl workSpecDao_Impl, int variant) {
        this.variant = variant;
        this.dao = workSpecDao_Impl;
        this.query = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                return WorkSpecDao_Impl.N(this.query, this.dao, (SQLiteConnection) connection);
            case 1:
                return WorkSpecDao_Impl.G(this.query, this.dao, (SQLiteConnection) connection);
            case 2:
                return WorkSpecDao_Impl.Q(this.query, this.dao, (SQLiteConnection) connection);
            case 3:
                return WorkSpecDao_Impl.P(this.query, this.dao, (SQLiteConnection) connection);
            case 4:
                return WorkSpecDao_Impl.J(this.query, this.dao, (SQLiteConnection) connection);
            case 5:
                return WorkSpecDao_Impl.m(this.query, this.dao, (SQLiteConnection) connection);
            default:
                return WorkSpecDao_Impl.S(this.query, this.dao, (SQLiteConnection) connection);
        }
    }
}
