/*
 * Single-argument callback that keeps one untyped target and a selector, and passes both together
 * with the incoming argument to the chosen helper. The helpers cover form state updates on two
 * profile screens, composer helpers, lazy layout interval content and a navigation graph lookup.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavGraphImpl;

import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that passes the captured target together with
 * the argument to the function chosen by the selector.
 */
public final class ScreenCallbackRouter implements Function1 {
    /**
     * Untyped on purpose. Its real type is whatever the helper for the current selector accepts.
     */
    public final Object target;
    public final int selector;

    public ScreenCallbackRouter(final Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object argument) {
        // Argument order varies by case. Cases 0 to 4 and 11 pass the target first. Lazy interval
        // cases 5 to 10 pass the Integer argument first and the target second. Selector 12 and any
        // other unmatched value pass the target and a NavDestination to NavGraphImpl.b.
        switch (this.selector) {
            case 0: {
                // Cases 0 and 1 expect the edit-details FormState, while cases 2 and 3 expect the
                // enter-details FormState. The two are different nested types, so they cannot be
                // swapped.
                return EditMyDetailsScreenKt.withTitle(this.target, (EditMyDetailsViewModel.FormState) argument);
            }
            case 1: {
                return EditMyDetailsScreenKt.withZip(this.target, (EditMyDetailsViewModel.FormState) argument);
            }
            case 2: {
                return EnterDetailsScreenKt.withCountry(this.target, (EnterDetailsViewModel.FormState) argument);
            }
            case 3: {
                return EnterDetailsScreenKt.withTitle(this.target, (EnterDetailsViewModel.FormState) argument);
            }
            case 4: {
                return GapComposer.e(this.target, argument);
            }
            case 5: {
                return LazyGridIntervalContent.e((Integer) argument, this.target);
            }
            case 6: {
                return LazyGridIntervalContent.i((Integer) argument, this.target);
            }
            case 7: {
                return LazyListIntervalContent.g((Integer) argument, this.target);
            }
            case 8: {
                return LazyListIntervalContent.e((Integer) argument, this.target);
            }
            case 9: {
                return LazyStaggeredGridIntervalContent.g((Integer) argument, this.target);
            }
            case 10: {
                return LazyStaggeredGridIntervalContent.e((Integer) argument, this.target);
            }
            case 11: {
                return LinkComposer.c(this.target, argument);
            }
            default: {
                return NavGraphImpl.b(this.target, (NavDestination) argument);
            }
        }
    }
}
