/*
 * Captures every argument of a Compose pager call so that it can be replayed later as a Function2
 * of composer and int. Variant 0 calls PagerKt.i with a horizontal alignment, and any other
 * variant calls PagerKt.f with a vertical alignment. Apart from that, both calls receive the same
 * fields in the same order, followed by the runtime composer and unboxed int.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerComposable implements Function2 {
    public final int variant;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final int beyondPageCount;
    public final float pageSpacing;
    /**
     * Typed Object because the required type depends on the variant: Alignment.Horizontal for
     * variant 0 and Alignment.Vertical otherwise. The wrong kind fails only when invoke casts it.
     */
    public final Object alignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final Function1 keyProvider;
    public final NestedScrollConnection nestedScroll;
    public final SnapPosition snapPosition;
    public final OverscrollEffect overscroll;
    public final Function4 content;
    /**
     * These three ints are passed through unchanged after content and before the Composer
     * argument.
     */
    public final int changedFirst;
    public final int changedSecond;
    public final int changedThird;

    /**
     * The variant is the last parameter, c1. The parameters named v, i and j are not the variant;
     * they become changedFirst, changedSecond and changedThird.
     */
    public PagerComposable(PagerState p, Modifier m, PaddingValues pv,
            PageSize ps, int bpc, float ps2, Object a, TargetedFlingBehavior tfb,
            boolean rl, boolean use, Function1 kp, NestedScrollConnection nsc,
            SnapPosition sp, OverscrollEffect ose, Function4 c, int v, int i,
            int j, int c1) {
        variant = c1; pagerState = p; modifier = m; contentPadding = pv;
        pageSize = ps; beyondPageCount = bpc; pageSpacing = ps2; alignment = a;
        flingBehavior = tfb; reverseLayout = rl; userScrollEnabled = use;
        keyProvider = kp; nestedScroll = nsc; snapPosition = sp;
        overscroll = ose; content = c;
        changedFirst = v; changedSecond = i; changedThird = j;
    }
    @Override
    public final Object invoke(Object c, Object i) {
        // Any variant other than 0 takes the vertical path.
        switch (variant) {
        case 0:
            return PagerKt.i(pagerState, modifier, contentPadding,
                pageSize, beyondPageCount, pageSpacing, (Alignment.Horizontal) alignment,
                flingBehavior, reverseLayout, userScrollEnabled, keyProvider, nestedScroll,
                snapPosition, overscroll, content, changedFirst, changedSecond,
                changedThird, (Composer) c, ((Integer) i).intValue());
        default:
            return PagerKt.f(pagerState, modifier, contentPadding,
                pageSize, beyondPageCount, pageSpacing, (Alignment.Vertical) alignment,
                flingBehavior, reverseLayout, userScrollEnabled, keyProvider, nestedScroll,
                snapPosition, overscroll, content, changedFirst, changedSecond,
                changedThird, (Composer) c, ((Integer) i).intValue());
        }
    }
}
