/*
 * Defers one of three static MultiProcessCoordinator helpers behind a no-argument function, each
 * applied to the coordinator captured at construction.
 */
package unnamed;

import androidx.datastore.core.MultiProcessCoordinator;

import kotlin.jvm.functions.Function0;

public final class CoordinatorThunk implements Function0 {
    public final MultiProcessCoordinator coordinator;
    public final int mode;

    public CoordinatorThunk(MultiProcessCoordinator multiProcessCoordinator, int i) {
        this.mode = i;
        this.coordinator = multiProcessCoordinator;
    }

    @Override
    public final Object invoke() {
        // Mode 1 maps to helper c, and the default, covering 2 and any other value, maps to b.
        switch (this.mode) {
            case 0:
                return MultiProcessCoordinator.a(this.coordinator);
            case 1:
                return MultiProcessCoordinator.c(this.coordinator);
            default:
                return MultiProcessCoordinator.b(this.coordinator);
        }
    }
}
