/*
 * Pairs a NavigationManager with a callback as a no-argument function. invoke() forwards both to
 * onLatestTabAction when the code is 0 and to selectLatestTab for any other code, returning the
 * result as is.
 */
package unnamed;

import com.ibm.events.android.core.utils.NavigationManager;
import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    // Selects which navigation action is forwarded to.
    public final int type;
    public final NavigationManager manager;
    public final Function0 callback;

    public NavigationAction(NavigationManager manager, Function0 callback, int type) {
        this.type = type;
        this.manager = manager;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The code is fixed at construction, so one instance always goes to the same target.
        switch (this.type) {
            case 0:
                return HomeNavigationKt.onLatestTabAction(this.manager, this.callback);
            default:
                return HomeNavigationKt.selectLatestTab(this.manager, this.callback);
        }
    }
}
