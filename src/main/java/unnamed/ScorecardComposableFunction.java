/*
 * Captures one MatchParamsPair and an int index so a two-argument call with a composer and a
 * changed value can re-run one of fifteen scorecard composables with the same pair and index. Kind
 * picks the target: 0 to 3 go to ScorecardComponentsKt, 4 to 8 to ScorecardLiveKt, 9 to 12 to
 * ScorecardResultsKt, and 13 plus every other value to ScorecardUpcomingKt. All targets share one
 * argument shape, so instances built for different parts of a scorecard differ only in kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.domain.scorecard.MatchParamsPair;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardLiveKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResultsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardUpcomingKt;

import kotlin.jvm.functions.Function2;

public final class ScorecardComposableFunction implements Function2 {
    /**
     * No range check: kind 14, 99 or -1 all reach the default branch and call
     * recomposeUpcomingScorecard.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ MatchParamsPair pair;
    /**
     * Forwarded untouched as the second argument of every target. This class never reads or bounds
     * it.
     */
    public final /* synthetic */ int index;

    /**
     * Constructor order is pair, index, kind, unlike the pair, index, composer, changed order used
     * when invoke forwards the call.
     */
    public ScorecardComposableFunction(MatchParamsPair pair, int index, int kind) {
        this.kind = kind;
        this.pair = pair;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // For example, kind 7 calls ScorecardLiveKt.recomposeLiveStatus(pair, index, composer,
        // changed) and returns its result. Changed must be an Integer and composer a Composer, or
        // the cast throws ClassCastException.
        switch(kind) {
            case 0:
                return ScorecardComponentsKt.recomposeScorecardHeader(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 1:
                return ScorecardComponentsKt.recomposeScorecardTeams(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 2:
                return ScorecardComponentsKt.recomposeScorecardScores(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 3:
                return ScorecardComponentsKt.recomposeScorecardFooter(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 4:
                return ScorecardLiveKt.recomposeLiveHeader(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 5:
                return ScorecardLiveKt.recomposeLiveTeams(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 6:
                return ScorecardLiveKt.recomposeLiveScores(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 7:
                return ScorecardLiveKt.recomposeLiveStatus(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 8:
                return ScorecardLiveKt.recomposeLiveScorecard(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 9:
                return ScorecardResultsKt.recomposeResultsHeader(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 10:
                return ScorecardResultsKt.recomposeResultsTeams(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 11:
                return ScorecardResultsKt.recomposeResultsScores(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 12:
                return ScorecardResultsKt.recomposeResultsScorecard(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            case 13:
                return ScorecardUpcomingKt.recomposeUpcomingHeader(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
            default:
                return ScorecardUpcomingKt.recomposeUpcomingScorecard(
        (MatchParamsPair)pair,
                index,
        (Composer)composer,
        (Integer)changed
        );
        }
    }
}
