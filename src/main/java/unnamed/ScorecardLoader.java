/*
 * Captures a one-argument callback and a MatchFragment, so a scorecard view can later trigger a
 * match action without passing arguments. Invoking hands both values to one of five scorecard
 * helpers, picked by the stored integer, and returns the helper's result. The callback is never
 * called in this class, only passed on.
 */
package unnamed;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardDrawsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardLiveKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResultsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardScheduleKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardUpcomingKt;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScorecardLoader implements Function0 {
    /**
     * Passed unchanged as the first argument of every helper, with the fragment second.
     */
    public final Function1 function;
    public final MatchFragment fragment;
    public final int switchId;

    public ScorecardLoader(Function1 function1, MatchFragment matchFragment, int i) {
        this.switchId = i;
        this.function = function1;
        this.fragment = matchFragment;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 3 go to onMatchClick helpers, and cases 1 and 2 go to invokeWithMatchId
        // helpers from different scorecard files. Any other value goes to ScorecardUpcomingKt.
        switch (this.switchId) {
            case 0:
                return ScorecardDrawsKt.onMatchClick(this.function, this.fragment);
            case 1:
                return ScorecardLiveKt.invokeWithMatchId(this.function, this.fragment);
            case 2:
                return ScorecardResultsKt.invokeWithMatchId(this.function, this.fragment);
            case 3:
                return ScorecardScheduleKt.onMatchClick(this.function, this.fragment);
            default:
                return ScorecardUpcomingKt.invokeMatchClick(this.function, this.fragment);
        }
    }
}
