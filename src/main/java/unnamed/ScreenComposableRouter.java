/*
 * Routes a callback that receives a Composer and a boxed int to one of twenty-five static
 * functions, selected by a kind code fixed at construction. Every target receives the stored
 * Function0 first, followed by the Composer and the unboxed int from the call. Both fields are
 * final, so repeated invocations always reach the same target with the same function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.AppWebviewScreenKt;
import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.more.ui.HelpScreenKt;
import com.ibm.events.android.wimbledon.more.ui.StoryTellerScreenKt;
import com.ibm.events.android.wimbledon.more.ui.ToursScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.SlamtrackerScreenKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsTimeoutScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableRouter implements Function2 {
    // selects which composable invoke() calls
    public final int kind;
    /**
     * Handed to whichever target runs as its first argument; it is never invoked here.
     */
    public final Function0 function;

    /**
     * Argument order is (function, kind); for example (f, 12) makes later invocations call
     * LoginScreenKt.renderBackIconButton with f.
     */
    public ScreenComposableRouter(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Casts the first argument to Composer and unboxes the second, so a wrong first type throws
     * ClassCastException and a null second argument throws NullPointerException before any target
     * is chosen.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function0 function0 = this.function;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kinds 0 to 23 each have their own call; any other value, including negatives, falls
        // through to the default.
        switch (i) {
            case 0:
                return AmexVerifyScreenKt.amexVerifyTopBarContent(function0, composer, intValue);
            case 1:
                return AppNotificationsScreenKt.buildTopBar(function0, composer, intValue);
            case 2:
                return AppPreferencesScreenKt.topBarContent(function0, composer, intValue);
            case 3:
                return AppWebviewScreenKt.buildTopBar(function0, composer, intValue);
            case 4:
                return ChangePasswordScreenKt.composeTopBar(function0, composer, intValue);
            // Kind 5 targets a dialog's dismiss button rather than a screen's top bar, but
            // receives the same Function0 as the other cases.
            case 5:
                return DiagnosticsDialogKt.dismissButtonContent(function0, composer, intValue);
            // Kinds 6 and 7 both go to EditMyDetailsScreenKt but to different functions, and kinds
            // 8 and 9, 10 and 11, 12 and 13 pair up the same way within one file.
            case 6:
                return EditMyDetailsScreenKt.topBarContent(function0, composer, intValue);
            case 7:
                return EditMyDetailsScreenKt.loadingTopBar(function0, composer, intValue);
            case 8:
                return EnterDetailsScreenKt.renderTopBar(function0, composer, intValue);
            case 9:
                return EnterDetailsScreenKt.renderDockButton(function0, composer, intValue);
            case 10:
                return HelpScreenKt.backIconButton(function0, composer, intValue);
            case 11:
                return HelpScreenKt.helpTopAppBar(function0, composer, intValue);
            case 12:
                return LoginScreenKt.renderBackIconButton(function0, composer, intValue);
            case 13:
                return LoginScreenKt.renderTopAppBar(function0, composer, intValue);
            case 14:
                return ManageEmailConsentsScreenKt.recomposeEmailConsentsContent(function0, composer, intValue);
            case 15:
                return ProfileGateScreenKt.invokeGateTopBar(function0, composer, intValue);
            case 16:
                return SignUpScreenKt.renderTopBar(function0, composer, intValue);
            case 17:
                return SlamtrackerScreenKt.SlamTrackerTopBar(function0, composer, intValue);
            // Kinds 18 and 19 call functions whose names begin with test, yet they are routed
            // exactly like the other cases.
            case 18:
                return StoryTellerScreenKt.testStorytellerBackButton(function0, composer, intValue);
            case 19:
                return StoryTellerScreenKt.testStorytellerTopBar(function0, composer, intValue);
            case 20:
                return TicketResaleScreenKt.renderTopBar(function0, composer, intValue);
            case 21:
                return TicketsScreenKt.topBarContent(function0, composer, intValue);
            case 22:
                return TicketsTimeoutScreenKt.topBarContent(function0, composer, intValue);
            case 23:
                return ToursScreenKt.navigationIconContent(function0, composer, intValue);
            // The default serves both kind 24 and every unmatched value, so an unknown kind still
            // calls topAppBarContent instead of throwing.
            default:
                return ToursScreenKt.topAppBarContent(function0, composer, intValue);
        }
    }
}
