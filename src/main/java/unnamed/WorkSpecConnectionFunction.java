/*
 * Stores a label, a list and a WorkSpecDao_Impl instance and, when invoked with a
 * SQLiteConnection, forwards all four to one of three static DAO helpers. Variant 0 selects K,
 * variant 1 selects L, and any other value selects M. The connection is supplied at call time, not
 * stored.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkSpecConnectionFunction implements Function1 {
    public final int variant;
    public final String label;
    public final List items;
    public final WorkSpecDao_Impl dao;

    /**
     * The caller supplies the variant; label, items and dao are forwarded in the same order in
     * every branch.
     */
    public WorkSpecConnectionFunction(String label, List items, WorkSpecDao_Impl dao, int variant) {
        this.variant = variant;
        this.label = label;
        this.items = items;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                 WorkSpecDao_Impl dao = this.dao;
                 // The invoke argument must be a SQLiteConnection; any other type throws
                 // ClassCastException before the helper is reached.
                 SQLiteConnection connection = (SQLiteConnection) value;
                 return WorkSpecDao_Impl.K(label, items, dao, connection);
            case 1:
                 WorkSpecDao_Impl dao2 = this.dao;
                 SQLiteConnection connection2 = (SQLiteConnection) value;
                 return WorkSpecDao_Impl.L(label, items, dao2, connection2);
            default:
                 WorkSpecDao_Impl dao3 = this.dao;
                 SQLiteConnection connection3 = (SQLiteConnection) value;
                 return WorkSpecDao_Impl.M(label, items, dao3, connection3);
        }
    }
}
