/*
 * Stateless zero-argument supplier that returns, by kind code, the result of one of thirty static
 * factories. These cover a schedule filter state holder, schedule preview and route callbacks,
 * score chip preview actions, scorecard footer content, route and scoring serializers, scores
 * screen callbacks and tab titles, a search sheet offset action, section header values, text
 * selection helpers and service-loader component registry accessors. The kind is the only field,
 * so two instances with the same code behave identically.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

import coil3.util.ServiceLoaderComponentRegistry;

import com.ibm.events.android.core.dataservices.model.ScoringConfig;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.pal.components.SectionHeaderKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.navigation.ScoresBaseRoute;
import com.ibm.events.android.wimbledon.scores.navigation.ScoresRoute;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.SearchSheetKt;

import kotlin.jvm.functions.Function0;

public final class ScreenFactorySupplier2 implements Function0 {
    /**
     * Fixed at construction and never reassigned, so a supplier cannot be retargeted after it is
     * handed out.
     */
    public final int kind;

    public ScreenFactorySupplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call re-runs the chosen factory with no caching here. For example, kind 19 calls
        // tabTitles on every invoke, so repeated calls yield whatever that function returns each
        // time.
        switch (this.kind) {
            case 0:
                return ScheduleScreenKt.createFilterStateHolder();
            case 1:
                return ScheduleScreenKt.invokePreviewCallbackZero();
            case 2:
                return ScheduleScreenKt.ignorePreviewCallbackOne();
            case 3:
                return ScheduleScreenKt.ignorePreviewCallbackTwo();
            case 4:
                return ScheduleScreenKt.ignorePreviewCallbackThree();
            case 5:
                return ScheduleScreenKt.ignoreRouteLoadingCallback();
            case 6:
                return ScheduleScreenKt.ignoreRouteCallback();
            case 7:
                return ScoreChipKt.scoreChipPreviewEmptyAction0();
            case 8:
                return ScoreChipKt.scoreChipPreviewEmptyAction1();
            case 9:
                return ScoreChipKt.scoreChipPreviewEmptyAction2();
            case 10:
                return ScoreChipKt.scoreChipPreviewEmptyAction3();
            case 11:
                return ScoreChipKt.scoreChipPreviewEmptyAction4();
            case 12:
                return ScorecardComponentsKt.footerContent();
            // Kinds 13 and 14 give serializers for two different scores route types, and 20 to 22
            // give three list serializers from ScoringConfig. Neighbouring codes are not
            // interchangeable.
            case 13:
                return ScoresBaseRoute.createSerializer();
            case 14:
                return ScoresRoute.createSerializer();
            case 15:
                return ScoresScreenKt.noOpCallback();
            case 16:
                return ScoresScreenKt.noOpHandler();
            case 17:
                return ScoresScreenKt.noOpLambda();
            case 18:
                return ScoresScreenKt.noOpAction();
            case 19:
                return ScoresScreenKt.tabTitles();
            case 20:
                return ScoringConfig.eventNameListSerializer();
            case 21:
                return ScoringConfig.roundNameListSerializer();
            case 22:
                return ScoringConfig.courtNameListSerializer();
            case 23:
                return SearchSheetKt.emptyOffsetAction();
            case 24:
                return SectionHeaderKt.returnUnitDefault();
            case 25:
                return SectionHeaderKt.returnUnit();
            // Kinds 26 and 27 reach text-selection helpers, and 28 reaches
            // ServiceLoaderComponentRegistry.a, whose partner b sits in the default branch.
            case 26:
                return SelectionContainerKt.e();
            case 27:
                return SelectionRegistrarKt.a();
            case 28:
                return ServiceLoaderComponentRegistry.a();
            // Any code outside 0 to 28, such as 29 or -1, falls here, so an invalid kind returns
            // b's result rather than throwing.
            default:
                return ServiceLoaderComponentRegistry.b();
        }
    }
}
