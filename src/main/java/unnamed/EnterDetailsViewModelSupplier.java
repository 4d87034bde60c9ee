/*
 * Turns a captured EnterDetailsViewModel into a no-argument Function0. Its invoke returns the
 * result of one of three static EnterDetailsViewModel helpers, picked by kind.
 */
package unnamed;

import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel;

import kotlin.jvm.functions.Function0;

public final class EnterDetailsViewModelSupplier implements Function0 {
    public final int kind;
    public final EnterDetailsViewModel viewModel;

    public EnterDetailsViewModelSupplier(EnterDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls b, kind 1 calls c, and 2 or any other value calls a.
        switch (this.kind) {
            case 0:
                return EnterDetailsViewModel.b(this.viewModel);
            case 1:
                return EnterDetailsViewModel.c(this.viewModel);
            default:
                return EnterDetailsViewModel.a(this.viewModel);
        }
    }
}
