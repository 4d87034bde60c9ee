/*
 * Adapts one AppDestination to the three-argument composable-lambda shape that Compose uses for
 * scoped slot content, so a single class can stand in for six different slot bodies. The
 * constructor fixes the destination and a selector. invoke unpacks the scope, the Composer and the
 * changed-flags Integer, then hands them and the destination to the composable function that the
 * selector names.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.more.navigation.AppDestination;
import com.ibm.events.android.wimbledon.ui.WimAppKt;

import kotlin.jvm.functions.Function3;

public final class AppDestinationContent implements Function3 {
    public final AppDestination destination;
    /**
     * Chooses the callee: 0 calls selectedBadgeContent, 1 destinationIconContent, 2
     * badgeCountText, 3 badgeContent and 4 unselectedIconContent, while any other value calls
     * badgeCountTextInTab. It also fixes which scope type the caller must pass.
     */
    public final int switchingField;

    public AppDestinationContent(AppDestination destination, int switchingField) {
        this.switchingField = switchingField;
        this.destination = destination;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.switchingField;
        // Case 2 and the default branch cast the first argument to RowScope, and the other cases
        // cast it to BoxScope, so passing the wrong scope for the selector throws
        // ClassCastException. The third argument must be a boxed Integer, because every branch
        // unboxes it before the call.
        switch (kind) {
            case 0:
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return WimAppKt.selectedBadgeContent(this.destination, boxScope, composer, intValue);
            case 1:
                BoxScope boxScope2 = (BoxScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                return WimAppKt.destinationIconContent(this.destination, boxScope2, composer2, intValue2);
            case 2:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                return WimAppKt.badgeCountText(this.destination, rowScope, composer3, intValue3);
            case 3:
                BoxScope boxScope3 = (BoxScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) flagsArg).intValue();
                return WimAppKt.badgeContent(this.destination, boxScope3, composer4, intValue4);
            case 4:
                BoxScope boxScope4 = (BoxScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) flagsArg).intValue();
                return WimAppKt.unselectedIconContent(this.destination, boxScope4, composer5, intValue5);
            default:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) flagsArg).intValue();
                return WimAppKt.badgeCountTextInTab(this.destination, rowScope2, composer6, intValue6);
        }
    }
}
