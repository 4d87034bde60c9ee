/*
 * Captures a string and a long, and when given a SQLiteConnection passes them to one of three
 * static WorkSpecDao_Impl methods: s for id 0, y for id 1 and w for any other id. It returns that
 * method's result.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoLambda implements Function1 {
    public final int id;
    public final long longParam;
    public final String stringParam;

    /**
     * Id is the first constructor parameter, while every forwarded call takes the string before
     * the long and the connection last.
     */
    public WorkSpecDaoLambda(int id, long longParam, String stringParam) {
        this.id = id;
        this.longParam = longParam;
        this.stringParam = stringParam;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.id) {
            case 0:
                return WorkSpecDao_Impl.s(this.stringParam, this.longParam, (SQLiteConnection) connection);
            case 1:
                return WorkSpecDao_Impl.y(this.stringParam, this.longParam, (SQLiteConnection) connection);
            default:
                return WorkSpecDao_Impl.w(this.stringParam, this.longParam, (SQLiteConnection) connection);
        }
    }
}
