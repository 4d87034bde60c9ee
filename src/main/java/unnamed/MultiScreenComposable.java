/*
 * Captures a Modifier, three strings and two int flags so that a later Function2 call with a
 * Composer and an Integer can pass them to one of four composable functions. The variant picks the
 * target: 0 and 1 call the two map empty-state functions, 2 calls scorecardHeaderContent, and 3 or
 * any other value calls recomposeTicketsDetailContent. The three constructors differ only in
 * argument order. Each stores into the same fields, and invoke always passes the modifier first
 * and the strings in field order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.map.ui.MapEmptyStatesKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class MultiScreenComposable implements Function2 {
    // Selects which composable invoke restarts
    public final int variant;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * General form in which the caller supplies the variant; variants 0 and 1 can only be made
     * through it.
     */
    public MultiScreenComposable(Modifier modifier, String firstText, String secondText, String thirdText, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 3. The first string comes before the modifier here, yet invoke still passes
     * the modifier first.
     */
    public MultiScreenComposable(String firstText, Modifier modifier, String secondText, String thirdText, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.firstText = firstText;
        this.modifier = modifier;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 2. For example, arguments (a, b, m, c, …) end up as scorecardHeaderContent(m,
     * a, b, c, …).
     */
    public MultiScreenComposable(String firstText, String secondText, Modifier modifier, String thirdText, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        this.thirdText = thirdText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Each branch unboxes changed; a null or non-Integer value throws before the composable is
        // called.
        switch (this.variant) {
            case 0:
                return MapEmptyStatesKt.invokeNoPoisForCategoryEmptyState(this.modifier, this.firstText, this.secondText, this.thirdText, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MapEmptyStatesKt.invokeNoSearchResultsEmptyState(this.modifier, this.firstText, this.secondText, this.thirdText, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ScorecardComponentsKt.scorecardHeaderContent(this.modifier, this.firstText, this.secondText, this.thirdText, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // Reached by variant 3 and by any variant outside 0 to 2 passed to the general
            // constructor.
            default:
                return TicketsDetailScreenKt.recomposeTicketsDetailContent(this.modifier, this.firstText, this.secondText, this.thirdText, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
