/*
 * Defers one of three static lookups on SimpleBasePlayer until get is called, passing the captured
 * player state and an int index. Selectors 0 and 1 choose fixed lookups, and every other value
 * chooses the third.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier9 implements Supplier {
    public final int index;
    public final int selector;
    public final SimpleBasePlayer.State state;

    @Override
    public final Object get() {
        Object p;
        switch (selector) {
            case 0:
                p = SimpleBasePlayer.P(this.state, this.index);
                break;
            case 1:
                p = SimpleBasePlayer.J(this.state, this.index);
                break;
            default:
                p = SimpleBasePlayer.z(this.state, this.index);
                break;
        }
        return p;
    }

    /**
     * The index comes second and the selector last, so swapping them picks a different lookup
     * without any error.
     */
    public PlayerStateSupplier9(SimpleBasePlayer.State state, int i, int i2) {
        this.selector = i2;
        this.state = state;
        this.index = i;
    }
}
