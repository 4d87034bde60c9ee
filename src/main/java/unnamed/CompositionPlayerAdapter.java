/*
 * Lets a CompositionPlayer serve both as a position supplier for SimpleBasePlayer and as an error
 * listener for a hardware buffer frame reader. get picks one of three static position reads by
 * type. onError passes any exception to the player whatever the type.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.transformer.CompositionPlayer;
import androidx.media3.transformer.HardwareBufferFrameReader;

public final class CompositionPlayerAdapter implements SimpleBasePlayer.PositionSupplier, HardwareBufferFrameReader.Listener {
    public final int type;
    public final CompositionPlayer player;

    public CompositionPlayerAdapter(CompositionPlayer compositionPlayer, int i) {
        this.type = i;
        this.player = compositionPlayer;
    }

    /**
     * Every position read goes through get_2, which holds the switch.
     */
    @Override
    public long get() {
        return get_2();
    }

    public long get_2() {
        // Types 0 and 1 select separate reads; every other value uses the third.
        switch (this.type) {
            case 0:
                return CompositionPlayer.p0(this.player);
            case 1:
                return CompositionPlayer.u0(this.player);
            default:
                return CompositionPlayer.s0(this.player);
        }
    }

    @Override
    public void onError(Exception exc) {
        CompositionPlayer.r0(this.player, exc);
    }
}
