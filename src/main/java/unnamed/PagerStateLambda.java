/*
 * Binds a PagerState to a one-argument function that routes to one of two static PagerState
 * helpers, chosen by the mode fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerStateLambda implements Function1 {
    public final PagerState pagerState;
    public final int mode;

    public PagerStateLambda(PagerState pagerState2, int i) {
        this.mode = i;
        this.pagerState = pagerState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects a Float and unboxes it, so a null argument fails here; any other
                // mode expects a NestedPrefetchScope.
                return PagerState.b(this.pagerState, ((Float) obj).floatValue());
            default:
                return PagerState.d(this.pagerState, (NestedPrefetchScope) obj);
        }
    }
}
