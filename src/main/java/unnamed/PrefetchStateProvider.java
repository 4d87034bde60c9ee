/*
 * Defers one of three calls that take an index, a count and a target object, and returns that
 * call's result when invoke runs. Kind 0 passes an Http2Connection to
 * Http2Connection.ReaderRunnable.b. Kind 1 passes a LazyGridPrefetchStrategy to LazyGridStateKt.c,
 * and any other kind passes a LazyListPrefetchStrategy to LazyListStateKt.c.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class PrefetchStateProvider implements Function0 {
    public final int count;

    public final int index;

    public final Object target;

    public final int kind;

    /**
     * General constructor: the caller must pair kind with a target of the matching type, and only
     * the cast in invoke checks that.
     */
    public PrefetchStateProvider(int index, int count, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The connection comes first here, while both lazy-state calls take index and
                // count first and their strategy last.
                return Http2Connection.ReaderRunnable.b((Http2Connection) this.target, this.index, this.count);
            case 1:
                return LazyGridStateKt.c(this.index, this.count, (LazyGridPrefetchStrategy) this.target);
            default:
                return LazyListStateKt.c(this.index, this.count, (LazyListPrefetchStrategy) this.target);
        }
    }

    /**
     * Typed constructor that fixes kind 0, so the Http2Connection case cannot be built with a
     * target of the wrong type.
     */
    public PrefetchStateProvider(Http2Connection connection, int index, int count) {
        this.kind = 0;
        this.target = connection;
        this.index = index;
        this.count = count;
    }
}
