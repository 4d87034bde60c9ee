/*
 * Captures the inputs of a match scorecard composable. When invoked with a Composer and an int, it
 * passes them in a fixed order to the results, schedule or upcoming scorecard function selected by
 * kind. All three targets take the same eight captured values, so kinds differ only in which
 * function receives them. The two constructors fill the same fields from different parameter
 * orders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResultsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardScheduleKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardUpcomingKt;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScorecardComposable implements Function2 {
    public final int kind;
    public final MatchFragment fragment;
    public final ScorecardParams params;
    public final Modifier modifier;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final boolean flag;
    public final int flags;
    public final int extraFlags;

    /**
     * Always sets kind 1, the schedule branch; its parameter order matches the order in which the
     * values are passed to the targets.
     */
    public ScorecardComposable(MatchFragment fragment, ScorecardParams params, Modifier modifier, Function1 firstCallback, Function1 secondCallback, boolean flag, int flags, int extraFlags) {
        this.kind = 1;
        this.fragment = fragment;
        this.params = params;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.flag = flag;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ScorecardResultsKt.scorecardResults(this.fragment, this.params, this.modifier, this.firstCallback, this.secondCallback, this.flag, this.flags, this.extraFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ScorecardScheduleKt.scheduleContent(this.fragment, this.params, this.modifier, this.firstCallback, this.secondCallback, this.flag, this.flags, this.extraFlags, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ScorecardUpcomingKt.updateScorecardUpcoming(this.fragment, this.params, this.modifier, this.firstCallback, this.secondCallback, this.flag, this.flags, this.extraFlags, composer3, intValue3);
        }
    }

    /**
     * Takes the callbacks interleaved with the params and modifier, with kind last as i3: 0
     * selects results, 1 schedule, and any other value upcoming. Both callbacks are Function1, so
     * swapping them at a call site still compiles but changes which slot each one fills.
     */
    public ScorecardComposable(MatchFragment matchFragment, Function1 function1, ScorecardParams scorecardParams, Function1 function12, Modifier modifier, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.fragment = matchFragment;
        this.firstCallback = function1;
        this.params = scorecardParams;
        this.secondCallback = function12;
        this.modifier = modifier;
        this.flag = z;
        this.flags = i;
        this.extraFlags = i2;
    }
}
