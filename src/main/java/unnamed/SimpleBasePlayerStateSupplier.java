/*
 * Defers a lookup on a SimpleBasePlayer.State at a fixed index until get is called. kind 0 calls
 * SimpleBasePlayer.k, kind 1 calls b0, and any other kind calls o, each with the state and the
 * index.
 */
package unnamed;

import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class SimpleBasePlayerStateSupplier implements Supplier {
    // Selects which state lookup is performed.
    public final int kind;
    public final int index;
    public final SimpleBasePlayer.State state;

    /**
     * index is stored unchecked; a negative or oversized value reaches the called method as is, on
     * every call to get.
     */
    public SimpleBasePlayerStateSupplier(SimpleBasePlayer.State state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.kind) {
            case 0:
                result = SimpleBasePlayer.k(this.state, this.index);
                return result;
            case 1:
                result = SimpleBasePlayer.b0(this.state, this.index);
                return result;
            default:
                result = SimpleBasePlayer.o(this.state, this.index);
                return result;
        }
    }
}
