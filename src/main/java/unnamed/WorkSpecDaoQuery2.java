/*
 * Binds a WorkSpecDao_Impl and a WorkSpec so a per-connection step can run as a Function1 that
 * receives an SQLiteConnection. Kind 0 calls the static b and any other kind calls t, each with
 * the dao, the spec and the connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoQuery2 implements Function1 {
    public final int kind;

    public final WorkSpecDao_Impl impl;

    public final WorkSpec spec;

    public WorkSpecDaoQuery2(WorkSpecDao_Impl workSpecDao_Impl, WorkSpec workSpec, int kind) {
        this.kind = kind;
        this.impl = workSpecDao_Impl;
        this.spec = workSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        WorkSpec workSpec = this.spec;
        WorkSpecDao_Impl workSpecDao_Impl = this.impl;
        // The connection comes from the caller at invoke time and is never stored, so one instance
        // can run against different connections.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                return WorkSpecDao_Impl.b(workSpecDao_Impl, workSpec, connection);
            default:
                return WorkSpecDao_Impl.t(workSpecDao_Impl, workSpec, connection);
        }
    }
}
