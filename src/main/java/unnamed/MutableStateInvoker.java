/*
 * Wraps one of 28 state-handling calls as a no-argument function. The constructor stores a
 * MutableState and an int code, and invoke passes that same state to the function the code selects
 * and returns its result. Codes 0–26 have explicit cases, and any other value, including 27 or a
 * negative number, runs the radio-button reset call. Each instance always acts on the one state it
 * was built with.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.designsystem.components.NetworkBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.WimRadioButtonKt;
import com.ibm.events.android.wimbledon.home.rolex.RolexClockBannerKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function0;

public final class MutableStateInvoker implements Function0 {
    /**
     * Set at construction and used by invoke to choose the call. Codes are grouped by screen, so
     * neighbouring codes such as 3–6 all act through the more-screen functions.
     */
    public final int switching_field;
    /**
     * The one state handed to every target. The field is final, so all invocations act on the same
     * holder.
     */
    public final MutableState state;

    public MutableStateInvoker(MutableState state, int i) {
        this.switching_field = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is not null-checked here; it goes as it is to whichever target the code
        // selects.
        switch (this.switching_field) {
            case 0:
                return LiveScoresScreenKt.updateLiveScoresState(this.state);
            case 1:
                return ManageAccountScreenKt.updateManageAccountState(this.state);
            case 2:
                return ManageAccountScreenKt.resetManageAccountState(this.state);
            case 3:
                return MoreScreenKt.updateMoreState(this.state);
            case 4:
                return MoreScreenKt.resetMoreState(this.state);
            case 5:
                return MoreScreenKt.toggleMoreState(this.state);
            case 6:
                return MoreScreenKt.clearMoreState(this.state);
            case 7:
                return NetworkBannerKt.updateNetworkBannerState(this.state);
            case 8:
                // The only code that calls a library text-menu helper rather than an app screen or
                // component function.
                return PlatformDefaultTextContextMenuProviders_androidKt.c(this.state);
            case 9:
                return ResultsScreenKt.updateResultsState(this.state);
            case 10:
                return ResultsScreenKt.resetResultsState(this.state);
            case 11:
                return RolexClockBannerKt.updateRolexClockState(this.state);
            case 12:
                return ScheduleScreenKt.updateScheduleState(this.state);
            case 13:
                return ScheduleScreenKt.resetScheduleState(this.state);
            case 14:
                return SignUpScreenKt.updateSignUpState(this.state);
            case 15:
                return SignUpScreenKt.resetSignUpState(this.state);
            case 16:
                return TicketsDetailScreenKt.updateTicketsDetailState(this.state);
            case 17:
                return TicketsDetailScreenKt.resetTicketsDetailState(this.state);
            case 18:
                return UpcomingScreenKt.updateUpcomingState(this.state);
            case 19:
                return UpcomingScreenKt.resetUpcomingState(this.state);
            case 20:
                return WebViewWithTimeoutKt.updateWebViewTimeoutState(this.state);
            case 21:
                return WimAppKt.updateWimAppState(this.state);
            case 22:
                return WimAppKt.resetWimAppState(this.state);
            case 23:
                return WimLoginScreenKt.updateLoginState(this.state);
            case 24:
                return WimLoginScreenKt.resetLoginState(this.state);
            case 25:
                return WimLoginScreenKt.toggleLoginState(this.state);
            case 26:
                return WimRadioButtonKt.updateRadioButtonState(this.state);
            // Catches 27 and every unlisted code; for example, code 40 runs the radio-button reset
            // instead of failing.
            default:
                return WimRadioButtonKt.resetRadioButtonState(this.state);
        }
    }
}
