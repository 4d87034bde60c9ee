/*
 * Guava Supplier that defers a state computation on a SimpleBasePlayer. It stores a player, a
 * flag, a state, an int and a long, and get passes all five to a static helper. Kind 0 targets
 * androidx.media3's SimpleBasePlayer.g and any other value com.getstoryteller.media3's
 * SimpleBasePlayer.G.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {
    public final int kind;
    /**
     * Typed as Object so that either library's player fits. The player and state must belong to
     * the library chosen by kind, or the casts in get throw ClassCastException.
     */
    public final Object player;
    public final boolean flag;
    public final Object state;
    public final int intValue;
    public final long longValue;

    public PlayerStateSupplier2(Object player, boolean flag, Object state, int intValue, long longValue, int kind) {
        this.kind = kind;
        this.player = player;
        this.flag = flag;
        this.state = state;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.g((SimpleBasePlayer) this.player, this.flag, (SimpleBasePlayer.State) this.state, this.intValue, this.longValue);
            default:
                return com.getstoryteller.media3.common.SimpleBasePlayer.G((com.getstoryteller.media3.common.SimpleBasePlayer) this.player, this.flag, (com.getstoryteller.media3.common.SimpleBasePlayer.State) this.state, this.intValue, this.longValue);
        }
    }
}
