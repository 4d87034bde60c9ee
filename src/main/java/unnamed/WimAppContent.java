/*
 * Replays a composable for one AppDestination as a Function2 of Composer and Integer. Kind 0
 * recomposes the destination screen, and any other kind recomposes its title.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.more.navigation.AppDestination;
import com.ibm.events.android.wimbledon.ui.WimAppKt;

import kotlin.jvm.functions.Function2;

public final class WimAppContent implements Function2 {
    public final int kind;

    public final AppDestination destination;

    public WimAppContent(AppDestination appDestination, int kind) {
        this.kind = kind;
        this.destination = appDestination;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        AppDestination appDestination = this.destination;
        // The Composer cast happens before the switch, so a first argument of the wrong type fails
        // for both kinds.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                return WimAppKt.recomposeDestinationScreen(appDestination, composer, ((Integer) changed).intValue());
            default:
                return WimAppKt.recomposeDestinationTitle(appDestination, composer, ((Integer) changed).intValue());
        }
    }
}
