/*
 * Wraps a no-argument callback so that a screen helper can run later as a Function0. invoke reads
 * the stored callback, hands it to one of eleven static helpers chosen by kind, and returns
 * whatever that helper returns. The helpers span the tickets, tickets timeout, tours, video
 * player, checkbox and login screens.
 */
package unnamed;

import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerKt;
import com.ibm.events.android.wimbledon.designsystem.components.WimCheckboxKt;
import com.ibm.events.android.wimbledon.more.ui.ToursScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsTimeoutScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenActionFunction implements Function0 {
    // Selects which screen the callback is forwarded to.
    public final int kind;
    public final Function0 callback;

    /**
     * The callback is stored as given; a null is only seen when the chosen helper uses it.
     */
    public ScreenActionFunction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.callback;
        Object result;
        switch (this.kind) {
            case 0:
                result = TicketsScreenKt.invokeTicketsCallback(action);
                return result;
            case 1:
                result = TicketsScreenKt.forwardTicketsCallback(action);
                return result;
            case 2:
                result = TicketsTimeoutScreenKt.invokeTimeoutCallback(action);
                return result;
            case 3:
                result = TicketsTimeoutScreenKt.forwardTimeoutCallback(action);
                return result;
            case 4:
                result = TicketsTimeoutScreenKt.relayTimeoutCallback(action);
                return result;
            case 5:
                result = ToursScreenKt.invokeToursCallback(action);
                return result;
            case 6:
                result = VideoPlayerKt.invokeVideoCallback(action);
                return result;
            case 7:
                result = VideoPlayerKt.forwardVideoCallback(action);
                return result;
            case 8:
                result = WimCheckboxKt.invokeCheckboxCallback(action);
                return result;
            case 9:
                result = WimLoginScreenKt.invokeLoginCallback(action);
                return result;
            // Being the default, this branch is where any new kind ends up unless a case is added
            // above it.
            default:
                result = WimLoginScreenKt.forwardLoginCallback(action);
                return result;
        }
    }
}
