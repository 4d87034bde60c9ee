/*
 * Wraps one of two screen callbacks as a no-argument function, so it can be passed wherever a
 * Function0 is expected. On every invoke, the kind fixed at construction decides whether the auth
 * tab action or the manage account action runs, each with the stored analytics manager and state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;

import kotlin.jvm.functions.Function0;

public final class AuthOrAccountScreenAction implements Function0 {
    // Selects which screen action this callback forwards to.
    public final int kind;
    public final AnalyticsManager analyticsManager;
    public final MutableState state;

    public AuthOrAccountScreenAction(AnalyticsManager analyticsManager, MutableState mutableState, int kind) {
        this.kind = kind;
        this.analyticsManager = analyticsManager;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the auth tab action. Any other value, not only 1, falls through to the
        // manage account action.
        switch (this.kind) {
            case 0:
                return AuthTabScreenKt.authTabAction(this.analyticsManager, this.state);
            default:
                return ManageAccountScreenKt.manageAccountAction(this.analyticsManager, this.state);
        }
    }
}
