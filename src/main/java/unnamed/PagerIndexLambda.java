/*
 * Reads one int from a PagerState on demand and chooses among five static helpers by classId: two
 * on LazyLayoutPagerKt and three on PagerState. Each int is boxed with Integer.valueOf, because
 * Function0 returns Object.
 */
package unnamed;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerIndexLambda implements Function0 {
    public final int classId;
    public final PagerState pagerState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids from 4 upward, and negative ids, take the default branch.
        switch (this.classId) {
            case 0:
                return Integer.valueOf(LazyLayoutPagerKt.b(this.pagerState));
            case 1:
                return Integer.valueOf(LazyLayoutPagerKt.a(this.pagerState));
            case 2:
                return Integer.valueOf(PagerState.e(this.pagerState));
            case 3:
                return Integer.valueOf(PagerState.c(this.pagerState));
            default:
                return Integer.valueOf(PagerState.a(this.pagerState));
        }
    }

    public PagerIndexLambda(PagerState pagerState, int i) {
        this.classId = i;
        this.pagerState = pagerState;
    }
}
