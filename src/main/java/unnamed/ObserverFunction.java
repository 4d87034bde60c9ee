/*
 * A Function1 that keeps two other Function1 values. When invoked, it passes both of them plus its
 * argument to one of five static targets chosen by id: a location result handler, three snapshot
 * helpers and a text context-menu modifier helper.
 */
package unnamed;

import android.location.Location;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import com.ibm.events.android.wimbledon.map.util.LocationService;

import kotlin.jvm.functions.Function1;

public final class ObserverFunction implements Function1 {

    // Selects which target the argument is passed to
    public final int id;
    public final Function1 firstFunction;
    public final Function1 secondFunction;

    /**
     * The two functions reach every target in the order given here, the first before the second.
     */
    public ObserverFunction(int i, Function1 function1, Function1 function12) {
        this.id = i;
        this.firstFunction = function1;
        this.secondFunction = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 1 to 3 pass the argument uncast. Id 0 casts it to Location and the default casts it
        // to TraversableNode, so only those two branches can throw ClassCastException.
        switch (this.id) {
            case 0:
                return LocationService.onLastLocationResult(this.firstFunction, this.secondFunction, (Location) obj);
            case 1:
                return SnapshotKt.c(this.firstFunction, this.secondFunction, obj);
            case 2:
                return SnapshotKt.d(this.firstFunction, this.secondFunction, obj);
            case 3:
                return SnapshotObserverKt.b(this.firstFunction, this.secondFunction, obj);
            default:
                return TextContextMenuModifierKt.a(this.firstFunction, this.secondFunction, (TraversableNode) obj);
        }
    }
}
