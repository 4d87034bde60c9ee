/*
 * Packs thirty small single-argument handlers from the schedule, score chip and scorecard screens
 * into one Function1 keyed by the constructor index. Invoke casts its argument to what the chosen
 * handler takes and returns that handler's result unchanged. Instances hold nothing besides the
 * index.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardCarouselKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardLiveKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResultsKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Most branches take a String, but indices 4 to 6 need a Float, 7 and 8 an Integer and 10 a
 * SemanticsPropertyReceiver. A mismatched argument throws ClassCastException, and null for the
 * numeric ones throws NullPointerException on unboxing.
 */
public final class ScreenFunctionDispatcher2 implements Function1 {
    // Selects which screen function invoke forwards to.
    public final int caseIndex;

    public ScreenFunctionDispatcher2(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public final Object invoke(final Object o) {
        switch (this.caseIndex) {
            // Taken by every index outside 0 to 28, so 29 or -1 both call previewIsFavoriteFalse.
            default: {
                return ScorecardResultsKt.previewIsFavoriteFalse((String)o);
            }
            case 28: {
                return ScorecardResultsKt.upsetClickIgnored((String)o);
            }
            case 27: {
                return ScorecardResultsKt.isFavoriteFalseStub((String)o);
            }
            case 26: {
                return ScorecardResultsKt.retiredClickIgnored((String)o);
            }
            // Cases 25 to 28 and the default all use the results scorecard holder.
            case 25: {
                return ScorecardResultsKt.retiredIsFavoriteFalse((String)o);
            }
            // Cases 15 to 24 use the live scorecard holder, pairing acceptAny and ignore variants
            // for each status text. The suspended pair is split: index 15 is ignoreSuspendedText
            // and 24 is acceptAnySuspendedText.
            case 24: {
                return ScorecardLiveKt.acceptAnySuspendedText((String)o);
            }
            case 23: {
                return ScorecardLiveKt.ignoreCancelledText((String)o);
            }
            case 22: {
                return ScorecardLiveKt.acceptAnyCancelledText((String)o);
            }
            case 21: {
                return ScorecardLiveKt.ignoreInProgressText((String)o);
            }
            case 20: {
                return ScorecardLiveKt.acceptAnyInProgressText((String)o);
            }
            case 19: {
                return ScorecardLiveKt.ignoreUpsetText((String)o);
            }
            case 18: {
                return ScorecardLiveKt.acceptAnyUpsetText((String)o);
            }
            case 17: {
                return ScorecardLiveKt.ignoreLiveText((String)o);
            }
            case 16: {
                return ScorecardLiveKt.acceptAnyLiveText((String)o);
            }
            case 15: {
                return ScorecardLiveKt.ignoreSuspendedText((String)o);
            }
            // Cases 11 to 14 go to the scorecard components holder.
            case 14: {
                return ScorecardComponentsKt.matchesRetiredPlayersFilter((String)o);
            }
            case 13: {
                return ScorecardComponentsKt.isWalkoverValue((String)o);
            }
            case 12: {
                return ScorecardComponentsKt.matchesLivePlayersFilter((String)o);
            }
            case 11: {
                return ScorecardComponentsKt.isResultsValue((String)o);
            }
            // Index 10 is the only branch whose argument is a semantics receiver rather than a
            // value.
            case 10: {
                return ScorecardCarouselKt.emptyStateSemantics((SemanticsPropertyReceiver)o);
            }
            case 9: {
                return ScorecardCarouselKt.ignoreText((String)o);
            }
            // Cases 7 and 8 unbox an Integer before calling the score chip holder.
            case 8: {
                return ScoreChipKt.scoreRoundChipGroupPreview2EmptyAction((int)(Integer)o);
            }
            case 7: {
                return ScoreChipKt.scoreRoundChipGroupPreviewEmptyAction((int)(Integer)o);
            }
            // Cases 4 to 6 unbox a Float through the primitive float cast, so a Double or Integer
            // argument fails with ClassCastException even though it is numeric.
            case 6: {
                return ScheduleScreenKt.ignoreScheduleHeaderFloat((float)(float)o);
            }
            case 5: {
                return ScheduleScreenKt.ignoreHeaderWidth((float)(float)o);
            }
            case 4: {
                return ScheduleScreenKt.ignoreHeaderFloatAlt((float)(float)o);
            }
            // Cases 0 to 3 pass Strings to the schedule screen holder.
            case 3: {
                return ScheduleScreenKt.ignorePreviewLoadingText((String)o);
            }
            case 2: {
                return ScheduleScreenKt.ignorePreviewLoadingTextAlt((String)o);
            }
            case 1: {
                return ScheduleScreenKt.ignorePreviewSuccessText((String)o);
            }
            case 0: {
                return ScheduleScreenKt.ignorePreviewSuccessTextAlt((String)o);
            }
        }
    }
}
