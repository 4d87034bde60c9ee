/*
 * Holds one scrollable state and, when invoked, passes it to one of three DrawsScreen computeValue
 * helpers chosen by variant. Variants 0 and 1 cast the state to PagerState, and every other value
 * casts it to ScrollState. The caller must pair each variant with the matching state type, or
 * invoke throws ClassCastException.
 */
package com.ibm.events.android.wimbledon.draws;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

/* Selects one of three DrawsScreen lambdas over the given scrollable state by variant. */
public final class ScrollFunction implements Function0 {

    public final int variant;

    public final ScrollableState scrollableState;

    public ScrollFunction(ScrollableState scrollableState, int i) {
        this.variant = i;
        this.scrollableState = scrollableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // For example, a ScrollFunction built with a ScrollState and variant 0 fails at
                // this cast, because a ScrollState is not a PagerState.
                return DrawsScreenKt$DrawsScreen$6$4$1$1.computeValue((PagerState) this.scrollableState);
            case 1:
                return DrawsScreenKt$DrawsScreen$6$4$10$1.computeValue((PagerState) this.scrollableState);
            default:
                // Reached for every variant except 0 and 1, so building with a PagerState and
                // variant 2 fails at this cast.
                return DrawsScreenKt$DrawsScreen$6$1$1.computeValue((ScrollState) this.scrollableState);
        }
    }
}
