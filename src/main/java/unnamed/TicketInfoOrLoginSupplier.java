/*
 * Wraps an analytics manager and a follow-up action into a no-argument callback. On invoke the
 * variant picks one of four tracking helpers, each given both values, covering ticket info confirm
 * and dismiss, sign-up and login.
 */
package unnamed;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketInfoModalKt;

import kotlin.jvm.functions.Function0;

public final class TicketInfoOrLoginSupplier implements Function0 {
    public final AnalyticsManager analyticsManager;
    public final Function0 onAction;
    /**
     * 0, 1 and 2 select their own helpers. 3 and any other value reach trackLoginAndContinue.
     */
    public final int variant;

    public TicketInfoOrLoginSupplier(AnalyticsManager analyticsManager, Function0 onAction, int variant) {
        this.variant = variant;
        this.analyticsManager = analyticsManager;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TicketInfoModalKt.trackConfirmAndContinue(this.analyticsManager, this.onAction);
            case 1:
                return TicketInfoModalKt.trackDismissAndContinue(this.analyticsManager, this.onAction);
            case 2:
                return WimLoginOrSignUpScreenKt.trackSignUpAndContinue(this.analyticsManager, this.onAction);
            default:
                return WimLoginScreenKt.trackLoginAndContinue(this.analyticsManager, this.onAction);
        }
    }
}
