/*
 * Keeps one changed-flags int and a variant, so that a single class can call any of thirty
 * composables from a Composer and an int. Each invoke casts and unboxes its two arguments once,
 * and then the variant selects a target. Every target takes the same three arguments, changed, the
 * composer and the unboxed int, and none receives captured content.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.chart.RoundChartKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.PointByPointListKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.RadioListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoaderKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.domain.scorecard.PlayerScorecardCarouselKt;
import com.ibm.events.android.wimbledon.more.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.pal.components.ProfileTileKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroKt;
import com.ibm.events.android.wimbledon.pal.components.quote.QuoteKt;
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;

import kotlin.jvm.functions.Function2;

// Shared recompose lambda; variant selects which composable is restarted.
public final class ScreenComposable4 implements Function2 {
    public final int variant;
    /**
     * The same value is passed as the first argument to every target, and the class never changes
     * it.
     */
    public final int changed;

    /**
     * changed comes before variant here, the reverse of the field order, so swapped arguments
     * still compile but pick the wrong target.
     */
    public ScreenComposable4(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Reading and casting before the switch means a non-Composer p1 or non-Integer p2 fails
        // the same way for every variant.
        int variant = this.variant;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            // Cases run in groups by source file: 1 to 3 scorecard carousel previews, 6 to 8
            // profile gate states, 11 and 12 two loader sizes, 15 and 16 the cut-out rectangle, 18
            // to 21 results screen states and 24 to 27 schedule screen states.
            case 0:
                return PlayerProfileHeroKt.updatePlayerProfileHeroPreview(this.changed, composer, intValue);
            case 1:
                return PlayerScorecardCarouselKt.recomposePlayerScorecardCarouselEmptyPreview(this.changed, composer, intValue);
            case 2:
                return PlayerScorecardCarouselKt.recomposePlayerScorecardCarouselPreview(this.changed, composer, intValue);
            case 3:
                return PlayerScorecardCarouselKt.recomposePlayerScorecardCarouselLiveOnlyPreview(this.changed, composer, intValue);
            case 4:
                return PlayersScreenKt.allPlayersScreenUpdate(this.changed, composer, intValue);
            case 5:
                return PointByPointListKt.invokePointByPointListPreview(this.changed, composer, intValue);
            case 6:
                return ProfileGateScreenKt.invokeErrorPreview(this.changed, composer, intValue);
            case 7:
                return ProfileGateScreenKt.invokeEditingPreview(this.changed, composer, intValue);
            case 8:
                return ProfileGateScreenKt.invokeLoadingPreview(this.changed, composer, intValue);
            case 9:
                return ProfileHeroKt.previewProfileHero(this.changed, composer, intValue);
            case 10:
                return ProfileTileKt.callProfileTilePreview(this.changed, composer, intValue);
            case 11:
                return ProgressLoaderKt.invokeProgressLoaderSmallPreview(this.changed, composer, intValue);
            case 12:
                return ProgressLoaderKt.invokeProgressLoaderLargePreview(this.changed, composer, intValue);
            case 13:
                return QuoteKt.updateQuotePreview(this.changed, composer, intValue);
            case 14:
                return RadioListItemKt.recomposeRadioListItemPreview(this.changed, composer, intValue);
            case 15:
                // RectangleWithCutoutCornersKt has no import, so the name resolves to a class in
                // this same package.
                return RectangleWithCutoutCornersKt.invokeRectangleWithCutoutCornersPreview(this.changed, composer, intValue);
            case 16:
                return RectangleWithCutoutCornersKt.invokeRectangleCutoutBorderSkipTopPreview(this.changed, composer, intValue);
            case 17:
                // 17 is the only target taken from an androidx package. All the others come from
                // app packages.
                return ReportDrawnKt.d(this.changed, composer, intValue);
            case 18:
                return ResultsScreenKt.previewLoadingRecompose(this.changed, composer, intValue);
            case 19:
                return ResultsScreenKt.previewStubRecompose(this.changed, composer, intValue);
            case 20:
                return ResultsScreenKt.previewEmptyRecompose(this.changed, composer, intValue);
            case 21:
                return ResultsScreenKt.previewSuccessRecompose(this.changed, composer, intValue);
            case 22:
                return RichTextStyleKt.richTextStylePreviewRecomposed(this.changed, composer, intValue);
            case 23:
                return RoundChartKt.roundChartPreviewRecompose(this.changed, composer, intValue);
            case 24:
                return ScheduleScreenKt.invokeScheduleScreenPreviewLoadingUpdate(this.changed, composer, intValue);
            case 25:
                return ScheduleScreenKt.invokeScheduleScreenPreviewEmptyWrapper(this.changed, composer, intValue);
            case 26:
                return ScheduleScreenKt.invokeScheduleScreenPreviewSuccessWrapper(this.changed, composer, intValue);
            case 27:
                return ScheduleScreenKt.invokeScheduleScreenPreviewStub(this.changed, composer, intValue);
            case 28:
                return ScoreChipKt.runScoreRoundChipGroupPreview2(this.changed, composer, intValue);
            // 29 and any value outside 0 to 28 reach runScoreRoundChipGroupPreview. An
            // out-of-range variant therefore calls it rather than throwing.
            default:
                return ScoreChipKt.runScoreRoundChipGroupPreview(this.changed, composer, intValue);
        }
    }
}
