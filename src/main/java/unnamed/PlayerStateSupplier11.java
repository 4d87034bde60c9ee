/*
 * Defers a SimpleBasePlayer call as a Guava Supplier, holding the player, a state, a list of items
 * and an index until get is called. The selector picks between androidx.media3's
 * SimpleBasePlayer.H and the com.getstoryteller.media3 SimpleBasePlayer.I.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

import java.util.List;

public final class PlayerStateSupplier11 implements Supplier {
    public final /* synthetic */ int kind;
    public final Object player;
    public final Object state;
    public final List items;
    public final int index;

    public /* synthetic */ PlayerStateSupplier11(Object player, Object state, List items, int index, int kind) {
        this.kind = kind;
        this.player = player;
        this.state = state;
        this.items = items;
        this.index = index;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The fields are untyped, so the casts below decide which library's player and state they
        // must be. 0 expects androidx.media3 types and any other value expects the
        // com.getstoryteller.media3 ones.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.H((SimpleBasePlayer) this.player, (SimpleBasePlayer.State) this.state, this.items, this.index);
            default:
                return com.getstoryteller.media3.common.SimpleBasePlayer.I((com.getstoryteller.media3.common.SimpleBasePlayer) this.player, (com.getstoryteller.media3.common.SimpleBasePlayer.State) this.state, this.items, this.index);
        }
    }
}
