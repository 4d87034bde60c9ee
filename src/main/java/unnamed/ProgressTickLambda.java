/*
 * Zero-argument callback that binds a ProgressStateWithTickInterval to a Player. On each call it
 * passes both to ProgressStateWithTickInterval.b when index is 0, or to c otherwise, and returns
 * that result.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.ProgressStateWithTickInterval;

import kotlin.jvm.functions.Function0;

public final class ProgressTickLambda implements Function0 {
    public final int index;
    public final ProgressStateWithTickInterval progressState;
    public final Player player;

    public ProgressTickLambda(ProgressStateWithTickInterval progressStateWithTickInterval, Player player, int index) {
        this.index = index;
        this.progressState = progressStateWithTickInterval;
        this.player = player;
    }

    /**
     * Nothing is cached between calls, so each invocation repeats the chosen static call.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ProgressStateWithTickInterval.b(this.progressState, this.player);
            default:
                return ProgressStateWithTickInterval.c(this.progressState, this.player);
        }
    }
}
