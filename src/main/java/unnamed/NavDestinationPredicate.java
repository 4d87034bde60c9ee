/*
 * Wraps a NavControllerImpl so that one of its two static helpers, n for variant 0 and f
 * otherwise, can be applied as a Function1 to a NavDestination.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavDestinationPredicate implements Function1 {
    // Selects which controller check invoke runs
    public final int variant;
    public final NavControllerImpl controller;

    public NavDestinationPredicate(NavControllerImpl controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object entry) {
        switch (this.variant) {
            case 0:
                return NavControllerImpl.n(this.controller, (NavDestination) entry);
            default:
                return NavControllerImpl.f(this.controller, (NavDestination) entry);
        }
    }
}
