/*
 * Captures every argument of a pager call when the object is built and replays them each time the
 * two-argument function runs, adding only the Composer and the Integer it receives. One class
 * serves both branches by keeping the alignment as an untyped Object and casting it in invoke to
 * the type the chosen PagerKt method takes. All captured fields are final, so each invocation
 * repeats the same call with the same values.
 */
package unnamed;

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

/**
 * Composable function that renders a pager with the captured arguments;
 * caseIndex selects the horizontal or the vertical variant.
 */
public final class PagerComposableDispatcher implements Function2 {
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final int beyondBoundsPageCount;
    public final float pageSpacing;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final Function1 keyFunction;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final Function4 content;
    public final int pageCount;
    public final int changed;
    public final int changed1;
    public final int caseIndex;
    /**
     * Declared last but passed seventh, right after pageSpacing, both in the constructor and in
     * both PagerKt calls. It must be an Alignment.Horizontal for case 0 and an Alignment.Vertical
     * otherwise, or invoke throws ClassCastException.
     */
    public final Object alignment;

    /**
     * Stores each argument in the same-named field without checks, so a null value is not noticed
     * until invoke forwards it to PagerKt.
     */
    public PagerComposableDispatcher(PagerState pagerState, Modifier modifier, PaddingValues contentPadding, PageSize pageSize, int beyondBoundsPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior flingBehavior, boolean reverseLayout, boolean userScrollEnabled, Function1 keyFunction, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, Function4 content, int pageCount, int changed, int changed1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.beyondBoundsPageCount = beyondBoundsPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.keyFunction = keyFunction;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.content = content;
        this.pageCount = pageCount;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer. Both are passed last, after the captured
        // values, in the same order in either branch. Any caseIndex other than 0 takes the
        // Alignment.Vertical branch, so indices 1 and 7 behave the same.
        switch (caseIndex) {
            case 0:
                return PagerKt.c(pagerState, modifier, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing, (Alignment.Horizontal) alignment, flingBehavior, reverseLayout, userScrollEnabled, keyFunction, nestedScrollConnection, snapPosition, content, pageCount, changed, changed1, (Composer) p1, ((Integer) p2));
            default:
                return PagerKt.a(pagerState, modifier, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing, (Alignment.Vertical) alignment, flingBehavior, reverseLayout, userScrollEnabled, keyFunction, nestedScrollConnection, snapPosition, content, pageCount, changed, changed1, (Composer) p1, ((Integer) p2));
        }
    }
}
