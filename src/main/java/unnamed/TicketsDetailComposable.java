/*
 * Replays one section of a ticket detail screen when invoked with a Composer and an Integer. It
 * passes the stored TicketUiState, the Modifier and two flag ints to the section picked by
 * variant. Variants 0 to 3 select header, summary, seating and barcode, and any other value
 * selects the footer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.tickets.model.TicketUiState;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class TicketsDetailComposable implements Function2 {
    public final int variant;
    /**
     * changedFlags and defaultFlags pass through unchanged ahead of the Composer. invoke never
     * reads them itself.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final TicketUiState ticketUiState;

    /**
     * variant is the last argument. For example, 2 yields the seating section, and 7 or -1 yields
     * the footer.
     */
    public TicketsDetailComposable(TicketUiState ticketUiState, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.ticketUiState = ticketUiState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Each branch repeats the Composer cast and the Integer unboxing, so a wrong argument type
        // fails inside the chosen branch before the section function is called.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return TicketsDetailScreenKt.ticketDetailHeader(this.ticketUiState, this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                return TicketsDetailScreenKt.ticketDetailSummary(this.ticketUiState, this.modifier, this.changedFlags, this.defaultFlags, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                return TicketsDetailScreenKt.ticketDetailSeating(this.ticketUiState, this.modifier, this.changedFlags, this.defaultFlags, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                return TicketsDetailScreenKt.ticketDetailBarcode(this.ticketUiState, this.modifier, this.changedFlags, this.defaultFlags, composer4, intValue4);
            default:
                Composer composer5 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                return TicketsDetailScreenKt.ticketDetailFooter(this.ticketUiState, this.modifier, this.changedFlags, this.defaultFlags, composer5, intValue5);
        }
    }
}
