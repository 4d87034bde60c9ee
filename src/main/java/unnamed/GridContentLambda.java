/*
 * Wraps one Function1 as a two-argument function whose kind, fixed at construction, decides which
 * static helper receives the block and the two call arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridContentLambda implements Function2 {
    public final int kind;
    public final Function1 block;

    public GridContentLambda(Function1 function1, int i) {
        this.kind = i;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 unbox the second argument as an Integer, so a null there throws
        // NullPointerException; kind 2 passes it as Unit to Updater.b, and any other kind passes
        // it as Unit to Updater.a.
        switch (this.kind) {
            case 0:
                return LazyGridIntervalContent.h(this.block, (LazyGridItemSpanScope) obj, ((Integer) obj2).intValue());
            case 1:
                return MoreScreenKt.moreScreenContent(this.block, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return Updater.b(this.block, obj, (Unit) obj2);
            default:
                return Updater.a(this.block, obj, (Unit) obj2);
        }
    }
}
