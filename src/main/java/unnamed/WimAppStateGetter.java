/*
 * Reads a value from the app's top-level UI state on demand, passing the captured state to the
 * chosen routine. Selectors 0 to 4 call routines of the app composable file, while 5 and any other
 * value call routines of the navigation host file.
 */
package unnamed;

import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.ui.WimAppState;
import com.ibm.events.android.wimbledon.ui.navigation.WimNavHostKt;

import kotlin.jvm.functions.Function0;

public final class WimAppStateGetter implements Function0 {
    public final WimAppState state;
    public final int kind;

    public WimAppStateGetter(WimAppState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            case 0 -> WimAppKt.C(state);
            case 1 -> WimAppKt.W(state);
            case 2 -> WimAppKt.b(state);
            case 3 -> WimAppKt.n(state);
            case 4 -> WimAppKt.u(state);
            case 5 -> WimNavHostKt.f(state);
            default -> WimNavHostKt.a(state);
        };
    }
}
