/*
 * Defers one of two unrelated calls behind a no-argument function. Variant 0 passes an HTTP/2
 * Settings value and the flag through Http2Connection.ReaderRunnable.d. Variant 1 passes a
 * NavBackStackEntry and the flag to NavController.NavControllerNavigatorState.b. Each constructor
 * fixes its own variant, so target and argument always hold the types that variant's branch casts
 * to.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class NavigationSettingsAction implements Function0 {
    public final int variant;

    public final Object target;

    public final Object argument;

    /**
     * The flag comes before the Settings for the reader but after the entry for the navigator
     * state, following the parameter order of each callee.
     */
    public final boolean flag;

    public NavigationSettingsAction(final Http2Connection.ReaderRunnable target, final boolean flag, final Settings argument) {
        this.variant = 0;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    public NavigationSettingsAction(final NavController.NavControllerNavigatorState target, final NavBackStackEntry argument, final boolean flag) {
        this.variant = 1;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return Http2Connection.ReaderRunnable.d((Http2Connection.ReaderRunnable)this.target, this.flag, (Settings)this.argument);
            }
            default: {
                return NavController.NavControllerNavigatorState.b((NavController.NavControllerNavigatorState)this.target, (NavBackStackEntry)this.argument, this.flag);
            }
        }
    }
}
