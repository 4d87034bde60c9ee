/*
 * Defers a call on WorkManager's Room database implementation. The selector chooses one of eight
 * static routines, each is given the captured database, and the result is returned as is.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDatabaseAccessor implements Function0 {
    public final WorkDatabase_Impl database;
    /**
     * 0 to 6 are listed; 7 and above, as well as negatives, all reach the final routine.
     */
    public final int kind;

    public WorkDatabaseAccessor(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            case 0 -> WorkDatabase_Impl.f(database);
            case 1 -> WorkDatabase_Impl.h(database);
            case 2 -> WorkDatabase_Impl.d(database);
            case 3 -> WorkDatabase_Impl.i(database);
            case 4 -> WorkDatabase_Impl.e(database);
            case 5 -> WorkDatabase_Impl.j(database);
            case 6 -> WorkDatabase_Impl.g(database);
            default -> WorkDatabase_Impl.k(database);
        };
    }
}
