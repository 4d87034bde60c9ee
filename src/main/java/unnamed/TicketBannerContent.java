/*
 * Captures the arguments for one of two HomeScreenKt composables: the banner state, a content
 * lambda, the actions object, a Modifier and two flag ints. invoke adds the Composer and the
 * unboxed int and calls HomeScreenKt.n when kind is 0, or HomeScreenKt.y otherwise. Both calls
 * pass the same eight arguments in the same order, so a change to one call's shape must be matched
 * in the other.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerActions;
import com.ibm.events.android.wimbledon.home.viewmodel.TicketBannerState;

import kotlin.jvm.functions.Function2;

public final class TicketBannerContent implements Function2 {

    public final int kind;

    public final TicketBannerState state;

    /**
     * Only passed on to HomeScreenKt; this class never runs it.
     */
    public final Function2 content;

    public final TicketBannerActions actions;

    public final Modifier modifier;

    /**
     * Forwarded before changedFlags; both targets expect the two int words in this order.
     */
    public final int flags;

    public final int changedFlags;

    /**
     * The last int is kind; the two before it become flags and changedFlags in that order.
     */
    public TicketBannerContent(
            TicketBannerState ticketBannerState,
            Function2 function2,
            TicketBannerActions ticketBannerActions,
            Modifier modifier,
            int i,
            int i2,
            int i3) {
        this.kind = i3;
        this.state = ticketBannerState;
        this.content = function2;
        this.actions = ticketBannerActions;
        this.modifier = modifier;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0, including negative values, reaches HomeScreenKt.y.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The arguments follow field order, with composer and intValue appended last.
                return HomeScreenKt.n(
                        this.state,
                        this.content,
                        this.actions,
                        this.modifier,
                        this.flags,
                        this.changedFlags,
                        composer,
                        intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return HomeScreenKt.y(
                        this.state,
                        this.content,
                        this.actions,
                        this.modifier,
                        this.flags,
                        this.changedFlags,
                        composer2,
                        intValue2);
        }
    }
}
