/*
 * Computes a player state lazily when Guava's Supplier get is called. It forwards the stored
 * player, state, item list and two ints to a static method on one of two SimpleBasePlayer classes,
 * chosen by signature.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

import java.util.List;

public final class SimpleBasePlayerStateSupplier2 implements Supplier {
    public final int signature;
    public final Object player;
    public final Object state;
    public final List items;
    public final int fromIndex;
    public final int toIndex;

    public SimpleBasePlayerStateSupplier2(Object obj, Object obj2, List list, int i, int i2, int i3) {
        this.signature = i3;
        this.player = obj;
        this.state = obj2;
        this.items = list;
        this.fromIndex = i;
        this.toIndex = i2;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Signature 0 uses the androidx player and state types; any other value casts both to the
        // getstoryteller copies. The stored objects must match that choice, or a
        // ClassCastException follows.
        switch (this.signature) {
            case 0:
                return SimpleBasePlayer.u((SimpleBasePlayer) this.player, (SimpleBasePlayer.State) this.state, this.items, this.fromIndex, this.toIndex);
            default:
                return com.getstoryteller.media3.common.SimpleBasePlayer.M((com.getstoryteller.media3.common.SimpleBasePlayer) this.player, (com.getstoryteller.media3.common.SimpleBasePlayer.State) this.state, this.items, this.fromIndex, this.toIndex);
        }
    }
}
