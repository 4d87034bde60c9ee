/*
 * Captures the arguments of one of twenty-four composable calls so invoke can repeat that call
 * with a new Composer and Integer. variant picks the target; four Object slots (value, callback,
 * content, modifier) plus the changed and defaults ints hold the arguments. The constructors
 * differ mainly in the order in which their parameters fill the slots, so each can mirror the
 * argument order of certain targets, and two of them fix the variant themselves. invoke casts
 * every slot back to the type its branch expects, so the slot a constructor writes and the cast in
 * that variant's branch must agree, or the call fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.ViewModel;

import com.ibm.events.android.domain.ciam.model.UserAccount;
import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.BorderPosition;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableItemsKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.LabelAlignment;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerHeadshotVariant;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyUiState;
import com.ibm.events.android.wimbledon.home.ui.tabs.AppWebviewScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.AppWebviewViewModel;
import com.ibm.events.android.wimbledon.news.ui.HtmlTextKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpViewModel;
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt;
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleViewModel;
import com.ibm.events.android.wimbledon.scores.LiveScoresViewModel;
import com.ibm.events.android.wimbledon.scores.ResultsViewModel;
import com.ibm.events.android.wimbledon.scores.UpcomingViewModel;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsUiState;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsViewModel;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsScreenKt;
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateUiState;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleViewModel;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel;

import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenWrapperLambda implements Function2 {
    // Selects which composable is re-invoked.
    public final int variant;
    /**
     * Despite its name, this slot does not always hold a Modifier: case 3 reads an
     * AppWebviewViewModel from it, case 6 an EnterDetailsViewModel, case 11 a Function2 and the
     * default branch a Function0.
     */
    public final Object modifier;
    /**
     * value, callback and content are just as untyped; value, for example, is a String in cases 3,
     * 5 and 7 but a view model in case 1 and in the default branch.
     */
    public final Object value;
    public final Object callback;
    public final Object content;
    /**
     * changed and defaults are forwarded unchanged as the two int arguments placed just before the
     * Composer in every branch.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fills the slots in the order modifier, value, callback, content, which is the argument order
     * of cases 5, 7, 16 and 19.
     */
    public ScreenWrapperLambda(Modifier modifier, Object value, Object callback, Object content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Order value, modifier, callback, content, matching cases 12 and 18; case 18, for instance,
     * reads callback as a Boolean.
     */
    public ScreenWrapperLambda(Object value, Modifier modifier, Object callback, Object content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.value = value;
        this.modifier = modifier;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Order value, callback, modifier, content, matching cases 4, 10, 13, 15, 17 and 22.
     */
    public ScreenWrapperLambda(Object value, Object callback, Modifier modifier, Object content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.value = value;
        this.callback = callback;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Order value, callback, content, modifier, matching cases 0, 6, 11 and the default branch;
     * modifier is typed Object here because case 11 and the default branch read a function from
     * it.
     */
    public ScreenWrapperLambda(Object value, Object callback, Object content, Object modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.value = value;
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Order value, content, callback, modifier, matching cases 2 and 14; content is declared as
     * kotlin.Function so that it can carry the Function2 of case 2 or the Function4 of case 14.
     */
    public ScreenWrapperLambda(Object value, Function content, Function0 callback, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.value = value;
        this.content = content;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Order callback, modifier, value, content, matching the two LazyLayoutKt cases 8 and 9;
     * content must be a Function2 for variant 8 and a LazyLayoutMeasurePolicy for variant 9.
     */
    public ScreenWrapperLambda(Function0 callback, Modifier modifier, LazyLayoutPrefetchState prefetchState, Object content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.modifier = modifier;
        this.value = prefetchState;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 3 and stores the view model in the modifier slot, where invoke case 3 casts it
     * back to AppWebviewViewModel; the url goes to value and onLoadingChange to content.
     */
    public ScreenWrapperLambda(Function0 onBack, String url, Function1 onLoadingChange, AppWebviewViewModel viewModel, int changed, int defaults) {
        this.variant = 3;
        this.callback = onBack;
        this.value = url;
        this.content = onLoadingChange;
        this.modifier = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 1; the view model lands in value and onOpenSettings in content, matching the
     * casts of invoke case 1.
     */
    public ScreenWrapperLambda(Function0 onBack, Function0 onOpenSettings, Modifier modifier, AppNotificationsViewModel viewModel, int changed, int defaults) {
        this.variant = 1;
        this.callback = onBack;
        this.content = onOpenSettings;
        this.modifier = modifier;
        this.value = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Order callback, value, modifier, content, with content typed as ViewModel, matching cases 20
     * and 21, which cast it to TicketResaleViewModel or TicketsViewModel.
     */
    public ScreenWrapperLambda(Function0 callback, Function1 value, Modifier modifier, ViewModel viewModel, int changed, int defaults, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
        this.modifier = modifier;
        this.content = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Every field is final and invoke writes nothing, so one instance can be invoked repeatedly
     * and always repeats the call with the same captured arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and unboxes obj2, so a null Integer throws
        // NullPointerException. Variants 0 through 22 have their own branch; every other value,
        // negatives included, reaches the login-or-sign-up screen.
        switch (this.variant) {
            case 0:
                // The cast requires the nested AmexVerifyUiState.Success type, so any other
                // AmexVerifyUiState stored in value fails here.
                return AmexVerifyScreenKt.amexVerifyWebviewContent((AmexVerifyUiState.Success) this.value, (Function0) this.callback, (Function0) this.content, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppNotificationsScreenKt.recomposeAppNotificationsScreen((Function0) this.callback, (Function0) this.content, (Modifier) this.modifier, (AppNotificationsViewModel) this.value, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AppNotificationsScreenKt.recomposeAppNotificationsUi((AppNotificationsUiState) this.value, (Function2) this.content, (Function0) this.callback, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return AppWebviewScreenKt.restartAppWebviewScreen((Function0) this.callback, (String) this.value, (Function1) this.content, (AppWebviewViewModel) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ContextMenuUiKt.b((PopupPositionProvider) this.value, (Function0) this.callback, (Modifier) this.modifier, (Function1) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return DataTableItemsKt.recomposeLabelCellWithBorder((Modifier) this.modifier, (String) this.value, (LabelAlignment) this.callback, (BorderPosition) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return EnterDetailsScreenKt.recomposeEnterDetailsScreen((UserAccount) this.value, (Function0) this.callback, (Function0) this.content, (EnterDetailsViewModel) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return HtmlTextKt.htmlTextUpdate((Modifier) this.modifier, (String) this.value, (Map) this.callback, (Function1) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Cases 8 and 9 read the same three leading slots and differ only in whether
                // content is cast to Function2 or to LazyLayoutMeasurePolicy.
                return LazyLayoutKt.c((Function0) this.callback, (Modifier) this.modifier, (LazyLayoutPrefetchState) this.value, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return LazyLayoutKt.d((Function0) this.callback, (Modifier) this.modifier, (LazyLayoutPrefetchState) this.value, (LazyLayoutMeasurePolicy) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return LiveScoresScreenKt.recomposeLiveScoresRoute((Function1) this.value, (Function1) this.callback, (Modifier) this.modifier, (LiveScoresViewModel) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                // None of the four slots holds a Modifier here: value, callback and content carry
                // the Colors, Typography and Shapes, and the modifier slot carries the Function2.
                return MaterialThemeKt.a((Colors) this.value, (Typography) this.callback, (Shapes) this.content, (Function2) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return NavigationKt.wimNavigationSuiteScaffoldUpdate((Function1) this.value, (Modifier) this.modifier, (WindowAdaptiveInfo) this.callback, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return PlayerProfileHeroKt.updatePlayerHeadshot((String) this.value, (String) this.callback, (Modifier) this.modifier, (PlayerHeadshotVariant) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ProfileGateScreenKt.invokeProfileGateScreenEditing((ProfileGateUiState.Editing) this.value, (Function4) this.content, (Function0) this.callback, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ResultsScreenKt.routeRecompose((Function1) this.value, (Function1) this.callback, (Modifier) this.modifier, (ResultsViewModel) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return RichTextStyleKt.richTextStyleRecomposed((Modifier) this.modifier, (String) this.value, (TextStyles) this.callback, (Function1) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ScheduleScreenKt.invokeScheduleScreenRoute((Function1) this.value, (Function1) this.callback, (Modifier) this.modifier, (ScheduleViewModel) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                // callback is cast to the boxed Boolean, so a null stored there passes the cast
                // and reaches setScoreContent as null.
                return ScorecardComponentsKt.setScoreContent((String) this.value, (Modifier) this.modifier, (Boolean) this.callback, (String) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return SelectionContainerKt.i((Modifier) this.modifier, (Selection) this.value, (Function1) this.callback, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return TicketResaleScreenKt.ticketResaleScreenRecompose((Function0) this.callback, (Function1) this.value, (Modifier) this.modifier, (TicketResaleViewModel) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return TicketsScreenKt.recomposeTicketsScreen((Function0) this.callback, (Function1) this.value, (Modifier) this.modifier, (TicketsViewModel) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return UpcomingScreenKt.updateScreenRoute((Function1) this.value, (Function1) this.callback, (Modifier) this.modifier, (UpcomingViewModel) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for variant 23 and for any value outside 0 to 22; here the modifier slot
                // is cast to Function0 rather than Modifier.
                return WimLoginOrSignUpScreenKt.restartWimLoginOrSignUpScreen((WimLoginOrSignUpViewModel) this.value, (Function0) this.callback, (Function0) this.content, (Function0) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
