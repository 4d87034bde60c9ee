/*
 * Maps a SQLDelight cursor row using a stored ExecutableQuery, through one of four static helpers:
 * two on ExecutableQuery and two in the coroutine query extensions.
 */
package unnamed;

import app.cash.sqldelight.ExecutableQuery;
import app.cash.sqldelight.async.coroutines.QueryExtensionsKt;
import app.cash.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;

public final class QueryCursorMapper implements Function1 {
    // Selects which cursor mapping runs.
    public final int variant;
    public final ExecutableQuery query;

    public QueryCursorMapper(ExecutableQuery query, int variant) {
        this.variant = variant;
        this.query = query;
    }

    /**
     * The argument must be a SqlCursor. Variants 0 and 1 use ExecutableQuery, while 2 and any
     * other value use QueryExtensionsKt.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return ExecutableQuery.b(this.query, (SqlCursor) obj);
            case 1:
                return ExecutableQuery.a(this.query, (SqlCursor) obj);
            case 2:
                return QueryExtensionsKt.b(this.query, (SqlCursor) obj);
            default:
                return QueryExtensionsKt.a(this.query, (SqlCursor) obj);
        }
    }
}
