/*
 * Serves as a Compose function of a composer and an int that routes to one of seventeen composable
 * targets. The stored value and both call arguments are forwarded to the static function that n
 * selects, and its return value is handed back unchanged. The targets come from the tickets
 * timeout, toast, toggle, tooltip, upcoming, utility button, checkbox, login and radio button
 * files.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.TooltipKt;
import com.ibm.events.android.wimbledon.designsystem.components.WimCheckboxKt;
import com.ibm.events.android.wimbledon.designsystem.components.WimRadioButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.ToggleListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleSwitchKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsTimeoutScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposableScreenContent implements Function2 {
    public final int n;
    /**
     * Captured once at construction and passed as the first argument to whichever target n
     * selects; this class reads nothing else from it.
     */
    public final int value;

    public ComposableScreenContent(int value, int n) {
        this.n = n;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.n;
        int value = this.value;
        Composer composer = (Composer) p1;
        // The second argument must be a boxed Integer; a null here unboxes to a
        // NullPointerException before any target runs.
        int intValue = ((Integer) p2).intValue();
        // Values 0 to 15 each map to one target, so 7 reaches UpcomingScreenKt.r and 14 reaches
        // WimLoginScreenKt.C. Any value of 16 or more, and any negative n, lands on
        // WimRadioButtonKt.d.
        switch (i) {
            case 0:
                return TicketsTimeoutScreenKt.c(value, composer, intValue);
            case 1:
                return TicketsTimeoutScreenKt.g(value, composer, intValue);
            case 2:
                return ToastKt.M(value, composer, intValue);
            case 3:
                return ToggleButtonKt.l(value, composer, intValue);
            case 4:
                return ToggleListItemKt.o(value, composer, intValue);
            case 5:
                return ToggleSwitchKt.c(value, composer, intValue);
            case 6:
                return TooltipKt.f(value, composer, intValue);
            case 7:
                return UpcomingScreenKt.r(value, composer, intValue);
            case 8:
                return UpcomingScreenKt.d(value, composer, intValue);
            case 9:
                return UpcomingScreenKt.o(value, composer, intValue);
            case 10:
                return UpcomingScreenKt.p(value, composer, intValue);
            case 11:
                return UtilityButtonKt.p(value, composer, intValue);
            case 12:
                return WimCheckboxKt.b(value, composer, intValue);
            case 13:
                return WimLoginScreenKt.o(value, composer, intValue);
            case 14:
                return WimLoginScreenKt.C(value, composer, intValue);
            case 15:
                return WimLoginScreenKt.v(value, composer, intValue);
            default:
                return WimRadioButtonKt.d(value, composer, intValue);
        }
    }
}
