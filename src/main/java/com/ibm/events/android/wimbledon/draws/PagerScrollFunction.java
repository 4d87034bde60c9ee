/*
 * Captures a PagerState and a ScrollState as a no-argument function so they can be evaluated
 * later. invoke chooses the target by variant: 0 calls DrawsScreenKt$DrawsScreen$5$1.computeValue,
 * and every other value goes to DrawsScreenKt$DrawsScreen$6$2$1.computeValue. Both targets receive
 * the same two states.
 */
package com.ibm.events.android.wimbledon.draws;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

/* Selects one of two DrawsScreen lambdas over the pager and scroll state by variant. */
public final class PagerScrollFunction implements Function0 {

    public final int variant;

    public final PagerState pagerState;

    public final ScrollState scrollState;

    /**
     * The variant is the last constructor argument but is stored first, so callers pass the pager
     * state, then the scroll state, then the variant.
     */
    public PagerScrollFunction(PagerState pagerState, ScrollState scrollState, int i) {
        this.variant = i;
        this.pagerState = pagerState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PagerState pagerState = this.pagerState;
                ScrollState scrollState = this.scrollState;
                return DrawsScreenKt$DrawsScreen$5$1.computeValue(pagerState, scrollState);
            // Any variant other than 0, including 1, 2 or a negative number, takes this branch.
            default:
                PagerState pagerState2 = this.pagerState;
                ScrollState scrollState2 = this.scrollState;
                return DrawsScreenKt$DrawsScreen$6$2$1.computeValue(pagerState2, scrollState2);
        }
    }
}
