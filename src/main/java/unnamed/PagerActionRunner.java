/*
 * Binds a PagerState and a CoroutineScope into a no-argument Kotlin function. When invoked, it
 * runs one of six pager actions with both values and returns the action's result. Two constructors
 * take the same values in opposite order. Both set every field the same way, so a call site can
 * pass either order.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PagerActionRunner implements Function0 {
    public final PagerState state;
    public final CoroutineScope scope;
    public final int switchId;

    public PagerActionRunner(PagerState pagerState, CoroutineScope coroutineScope, int i) {
        this.switchId = i;
        this.state = pagerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 use the component catalog helpers, and cases 2 to 4 use the PagerKt
        // helpers b, e and d. Any other value, negative ones included, runs PagerKt.g.
        switch (this.switchId) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.launchPagerScroll(this.state, this.scope);
            case 1:
                return ComposableSingletons$ComponentCatalogKt.launchPagerSnap(this.state, this.scope);
            case 2:
                return PagerKt.b(this.state, this.scope);
            case 3:
                return PagerKt.e(this.state, this.scope);
            case 4:
                return PagerKt.d(this.state, this.scope);
            default:
                return PagerKt.g(this.state, this.scope);
        }
    }

    /**
     * Has the same effect as the first constructor; only the parameter order differs.
     */
    public PagerActionRunner(CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.switchId = i;
        this.scope = coroutineScope;
        this.state = pagerState;
    }
}
