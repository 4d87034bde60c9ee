/*
 * A zero-argument callback that hands the stored Function0 and MutableState to one of five screen
 * functions, chosen by selector. Values 0–3 each map to one function, and 4 or any other value
 * falls to WimLoginOrSignUpScreenKt.dismissLoginModalOnButton. Each call forwards the same pair
 * built in at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenCallback0 implements Function0 {
    public final int selector;
    public final Function0 callback;
    public final MutableState state;

    /**
     * callback and state go straight to the function the selector picks, so they must be the ones
     * that screen's function expects.
     */
    public ScreenCallback0(Function0 callback, MutableState state, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AppNotificationsScreenKt.confirmDenialDialog(callback, state);
            case 1:
                return EnableNotificationScreenKt.dismissDialog(callback, state);
            case 2:
                return MoreScreenKt.dismissQrSheet(callback, state);
            case 3:
                return WimLoginOrSignUpScreenKt.dismissLoginModalOnBack(callback, state);
            default:
                return WimLoginOrSignUpScreenKt.dismissLoginModalOnButton(callback, state);
        }
    }
}
