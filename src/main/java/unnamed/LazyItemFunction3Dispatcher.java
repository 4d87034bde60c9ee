/*
 * Supplies the three kinds of row in a lazy navigation list as one three-argument function.
 * classId 0 builds the head row, 1 a middle row and any other value the tail row, each from the
 * same captured success state and click handler. The lazy list passes its item scope, the composer
 * and the changed flags at call time.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.more.viewmodel.MoreUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemFunction3Dispatcher implements Function3 {

    public final int classId;
    public final MoreUiState.Success success;
    public final Function1 onItemClick;

    public LazyItemFunction3Dispatcher(MoreUiState.Success success, Function1 onItemClick, int i) {
        this.classId = i;
        this.success = success;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // All three arguments are cast and unboxed before the switch, so a wrong type fails before
        // any row is chosen.
        int i = this.classId;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                return MoreScreenKt.navigationListHeadItem(this.success, this.onItemClick, lazyItemScope, composer, intValue);
            case 1:
                return MoreScreenKt.navigationListMiddleItem(this.success, this.onItemClick, lazyItemScope, composer, intValue);
            default:
                return MoreScreenKt.navigationListTailItem(this.success, this.onItemClick, lazyItemScope, composer, intValue);
        }
    }
}
