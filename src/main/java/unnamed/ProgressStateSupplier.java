/*
 * Defers one of three static progress-state computations on ProgressStateWithTickCount until
 * invoked. Every branch passes the captured player first and the progress state second. The
 * three-argument constructor takes an explicit type, and the two-argument one fixes type 1.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.ProgressStateWithTickCount;

import kotlin.jvm.functions.Function0;

public final class ProgressStateSupplier implements Function0 {
    public final int type;
    /**
     * Set by both constructors; invoke reads it but never changes it.
     */
    public final ProgressStateWithTickCount progressState;
    public final Player player;

    public ProgressStateSupplier(ProgressStateWithTickCount progressStateWithTickCount, Player player, int i) {
        this.type = i;
        this.progressState = progressStateWithTickCount;
        this.player = player;
    }

    /**
     * Shorthand for type 1. Its parameter order puts the player first, the reverse of the
     * three-argument constructor, which takes the progress state first.
     */
    public ProgressStateSupplier(Player player, ProgressStateWithTickCount progressStateWithTickCount) {
        this.type = 1;
        this.player = player;
        this.progressState = progressStateWithTickCount;
    }

    @Override
    public final Object invoke() {
        // Type 2, or any value other than 0 and 1, reaches the default branch.
        switch (this.type) {
            case 0:
                return ProgressStateWithTickCount.b(this.player, this.progressState);
            case 1:
                return ProgressStateWithTickCount.a(this.player, this.progressState);
            default:
                return ProgressStateWithTickCount.c(this.player, this.progressState);
        }
    }
}
