/*
 * Supplies one Player position value on demand as a SimpleBasePlayer.PositionSupplier. The value
 * is read from the player on each get call rather than stored.
 */
package unnamed;

import com.getstoryteller.media3.common.Player;
import com.getstoryteller.media3.common.SimpleBasePlayer;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final int kind;
    public final Player player;

    public PlayerPositionSupplier(Player player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override // com.getstoryteller.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        // Kinds 0 to 3 return the current, buffered, content and content-buffered positions; 4 or
        // any other value returns the total buffered duration.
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
