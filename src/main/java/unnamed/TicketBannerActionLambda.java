/*
 * Turns a ticket banner click into a no-argument Function0 bound to one TicketBannerActions.
 * invoke passes the captured actions to the TicketBannerKt handler the id picks and returns its
 * result. id 0 reaches invokePreEventMyTicketsClick, id 1 invokeEventMyTicketsClick, and every
 * other id invokeEventTicketResaleClick.
 */
package unnamed;

import com.ibm.events.android.wimbledon.home.ui.TicketBannerActions;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerKt;

import kotlin.jvm.functions.Function0;

// Forwards a ticket banner click to the captured actions, chosen by id.
public final class TicketBannerActionLambda implements Function0 {
    public final int id;
    public final TicketBannerActions actions;
    public TicketBannerActionLambda (TicketBannerActions ticketBannerActions, int id) {
        this.id = id;
        this.actions = ticketBannerActions;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0: {
                result = TicketBannerKt.invokePreEventMyTicketsClick(this.actions);
            	break;
            }
            case 1: {
                result = TicketBannerKt.invokeEventMyTicketsClick(this.actions);
            	break;
            }
            default: {
                result = TicketBannerKt.invokeEventTicketResaleClick(this.actions);
            }
        }
        return result;
    }
}
