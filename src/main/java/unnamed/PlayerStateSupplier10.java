/*
 * Defers a player state computation until get is called, capturing the player, the item list, a
 * state, an index and a position at construction. The id picks between two player classes with the
 * same call shape: 0 targets the media3 SimpleBasePlayer, and any other value targets a
 * SimpleBasePlayer from a second package.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

import java.util.List;

public final class PlayerStateSupplier10 implements Supplier {
    public final int id;
    public final Object player;
    public final List items;
    public final Object state;
    public final int index;
    public final long position;

    public PlayerStateSupplier10(Object player, List items, Object state, int index, long position, int id) {
        this.id = id;
        this.player = player;
        this.items = items;
        this.state = state;
        this.index = index;
        this.position = position;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Every get forwards the same captured values, because none of the fields change after
        // construction.
        int selector = this.id;
        long position = this.position;
        int index = this.index;
        Object state = this.state;
        List items = this.items;
        Object player = this.player;
        switch (selector) {
            case 0:
                return SimpleBasePlayer.a((SimpleBasePlayer) player, items, (SimpleBasePlayer.State) state, index, position);
            default:
                // Here the player and state are cast to the second package's types, so media3
                // objects paired with a nonzero id throw ClassCastException.
                return com.getstoryteller.media3.common.SimpleBasePlayer.q((com.getstoryteller.media3.common.SimpleBasePlayer) player, items, (com.getstoryteller.media3.common.SimpleBasePlayer.State) state, index, position);
        }
    }
}
