/*
 * Adapts a four-argument content lambda to the three-argument form that Compose scopes call, which
 * supplies a scope receiver, a Composer and an int. The code picks which helper receives the
 * captured lambda with those three values, and invoke() returns the helper's result.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RowContentLambda implements Function3 {

    public final Function4 content;

    // Selects which content block is composed.
    public final int type;

    public RowContentLambda(Function4 function4, int type) {
        this.type = type;
        this.content = function4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Codes 0 and 1 expect a RowScope as the first argument, code 2 a LazyItemScope, and 3 or
        // any other value a kotlin Pair. The code must match what the caller passes, or the cast
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                return AppTopBarKt.rowContent(this.content, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return AppTopBarKt.actionsRowContent(this.content, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return LazyListScope.b(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return MovableContentKt.k(this.content, (Pair) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return MovableContentKt.a(this.content, (Pair) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
