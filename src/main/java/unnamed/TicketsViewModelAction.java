/*
 * Wraps a TicketsViewModel as a no-argument callback that runs one of four screen actions on it
 * when invoked and returns that action's result.
 */
package unnamed;

import com.ibm.events.android.wimbledon.tickets.ui.TicketsScreenKt;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel;

import kotlin.jvm.functions.Function0;

public final class TicketsViewModelAction implements Function0 {
    // Selects which screen action runs.
    public final int variant;
    public final TicketsViewModel viewModel;

    public TicketsViewModelAction(TicketsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 2 pick reloadTicketsData, dismissDetails and reloadTicketsScreen, and any
        // other value runs retryTicketsLoad.
        switch (variant) {
            case 0:
                return TicketsScreenKt.reloadTicketsData(this.viewModel);
            case 1:
                return TicketsScreenKt.dismissDetails(this.viewModel);
            case 2:
                return TicketsScreenKt.reloadTicketsScreen(this.viewModel);
            default:
                return TicketsScreenKt.retryTicketsLoad(this.viewModel);
        }
    }
}
