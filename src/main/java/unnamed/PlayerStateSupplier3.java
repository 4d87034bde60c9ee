/*
 * A Guava Supplier that binds a player state and a boolean. On each get, it passes both to one of
 * four SimpleBasePlayer static methods picked by kind: 0 to 2 explicitly, any other value by
 * default.
 */
package unnamed;

import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier3 implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final boolean flag;

    public PlayerStateSupplier3(SimpleBasePlayer.State state, boolean z, int i) {
        this.kind = i;
        this.state = state;
        this.flag = z;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Nothing is cached, so every get recomputes from the same captured state and flag.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.l(this.state, this.flag);
            case 1:
                return SimpleBasePlayer.g(this.state, this.flag);
            case 2:
                return SimpleBasePlayer.V(this.state, this.flag);
            default:
                return SimpleBasePlayer.i(this.state, this.flag);
        }
    }
}
