/*
 * Adapts one Player getter into a SimpleBasePlayer.PositionSupplier, with kind choosing current,
 * buffered, content or content buffered position, or total buffered duration. Each get reads the
 * live player, so the values follow playback rather than a snapshot.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

public final class PlayerPositionSupplier2 implements SimpleBasePlayer.PositionSupplier {
    /**
     * Values 0 to 3 pick a position getter, and any other value, negatives included, returns total
     * buffered duration.
     */
    public final int kind;
    public final Player player;

    public PlayerPositionSupplier2(int i, Player player) {
        this.kind = i;
        this.player = player;
    }

    @Override
    public final long get() {
        return get_2();
    }

    public final long get_2() {
        switch (this.kind) {
            case 0:
                return this.player.getCurrentPosition();
            case 1:
                return this.player.getBufferedPosition();
            case 2:
                return this.player.getContentPosition();
            case 3:
                return this.player.getContentBufferedPosition();
            default:
                return this.player.getTotalBufferedDuration();
        }
    }
}
