/*
 * Renders one of fifteen scorecard previews for a single match parameter pair, as a composable of
 * Composer and Integer. The kind fixed at construction selects among component, live, results and
 * upcoming previews. These cover states such as walkover, retired, cancelled, suspended or
 * potential upset, so one class supplies every variant for the same match data.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.domain.scorecard.MatchParamsPair;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardLiveKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResultsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardUpcomingKt;

import kotlin.jvm.functions.Function2;

public final class ScorecardContent implements Function2 {
    public final int kind;
    /**
     * Shared by every kind; each branch passes it unchanged to its renderer.
     */
    public final MatchParamsPair matchParamsPair;

    public ScorecardContent(MatchParamsPair matchParamsPair, int kind) {
        this.kind = kind;
        this.matchParamsPair = matchParamsPair;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so a null second argument fails the same way for every kind.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            // Kinds 0 to 3 are player-section previews, 4 to 8 are live states, 9 to 12 are
            // results and 13 upward are upcoming states.
            case 0:
                return ScorecardComponentsKt.previewPlayersSectionResults(this.matchParamsPair, composer, intValue);
            case 1:
                return ScorecardComponentsKt.previewLivePlayers(this.matchParamsPair, composer, intValue);
            case 2:
                return ScorecardComponentsKt.previewWalkoverPlayers(this.matchParamsPair, composer, intValue);
            case 3:
                return ScorecardComponentsKt.previewRetiredPlayers(this.matchParamsPair, composer, intValue);
            case 4:
                return ScorecardLiveKt.renderCancelledPreview(this.matchParamsPair, composer, intValue);
            case 5:
                return ScorecardLiveKt.renderSuspendedPreview(this.matchParamsPair, composer, intValue);
            case 6:
                return ScorecardLiveKt.renderLivePreview(this.matchParamsPair, composer, intValue);
            case 7:
                return ScorecardLiveKt.renderPotentialUpsetPreview(this.matchParamsPair, composer, intValue);
            case 8:
                return ScorecardLiveKt.renderInProgressPreview(this.matchParamsPair, composer, intValue);
            case 9:
                return ScorecardResultsKt.walkoverPreviewContent(this.matchParamsPair, composer, intValue);
            case 10:
                return ScorecardResultsKt.upsetPreviewContent(this.matchParamsPair, composer, intValue);
            case 11:
                return ScorecardResultsKt.retiredPreviewContent(this.matchParamsPair, composer, intValue);
            case 12:
                return ScorecardResultsKt.previewContent(this.matchParamsPair, composer, intValue);
            case 13:
                return ScorecardUpcomingKt.scorecardUpcomingPreviewContent(this.matchParamsPair, composer, intValue);
            // Handles kind 14 and any value beyond the listed cases.
            default:
                return ScorecardUpcomingKt.potentialUpsetPreviewContent(this.matchParamsPair, composer, intValue);
        }
    }
}
