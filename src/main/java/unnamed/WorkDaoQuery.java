/*
 * Runs one work-database query for a stored work id on the connection it is given, fitting the
 * Function1 form that takes a connection. The variant picks which of twelve WorkSpecDao_Impl
 * helpers or three WorkTagDao_Impl helpers runs, and its result is returned as is.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkDaoQuery implements Function1 {
    public final int variant;
    public final String workId;

    /**
     * The variant is fixed here and selects the query on every later call.
     */
    public WorkDaoQuery(String str, int variant) {
        this.variant = variant;
        this.workId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-connection argument throws
        // ClassCastException whatever the variant.
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Variants 0 to 11 call WorkSpecDao_Impl helpers and 12 and 13 call WorkTagDao_Impl c and
        // b. Any other value, including negatives, calls WorkTagDao_Impl.d. Each call gets the
        // work id first, then the connection.
        switch (this.variant) {
            case 0:
                return WorkSpecDao_Impl.F(this.workId, connection);
            case 1:
                return WorkSpecDao_Impl.e(this.workId, connection);
            case 2:
                return WorkSpecDao_Impl.p(this.workId, connection);
            case 3:
                return WorkSpecDao_Impl.j(this.workId, connection);
            case 4:
                return WorkSpecDao_Impl.U(this.workId, connection);
            case 5:
                return WorkSpecDao_Impl.T(this.workId, connection);
            case 6:
                return WorkSpecDao_Impl.r(this.workId, connection);
            case 7:
                return WorkSpecDao_Impl.o(this.workId, connection);
            case 8:
                return WorkSpecDao_Impl.D(this.workId, connection);
            case 9:
                return WorkSpecDao_Impl.h(this.workId, connection);
            case 10:
                return WorkSpecDao_Impl.u(this.workId, connection);
            case 11:
                return WorkSpecDao_Impl.k(this.workId, connection);
            case 12:
                return WorkTagDao_Impl.c(this.workId, connection);
            case 13:
                return WorkTagDao_Impl.b(this.workId, connection);
            default:
                return WorkTagDao_Impl.d(this.workId, connection);
        }
    }
}
