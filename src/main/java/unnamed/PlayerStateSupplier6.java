/*
 * Implements a Guava Supplier that reads a value from a stored SimpleBasePlayer.State through one
 * of eight static SimpleBasePlayer methods, chosen by the variant.
 */
package unnamed;

import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier6 implements Supplier {
    // Selects which accessor supplies the value.
    public final int variant;
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier6(SimpleBasePlayer.State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Every call uses the same state object given at construction. Variants 0 to 6 each pick their
     * own method, and every other value uses T.
     */
    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return SimpleBasePlayer.f(this.state);
            case 1:
                return SimpleBasePlayer.P(this.state);
            case 2:
                return SimpleBasePlayer.c(this.state);
            case 3:
                return SimpleBasePlayer.X(this.state);
            case 4:
                return SimpleBasePlayer.x(this.state);
            case 5:
                return SimpleBasePlayer.e(this.state);
            case 6:
                return SimpleBasePlayer.d0(this.state);
            default:
                return SimpleBasePlayer.T(this.state);
        }
    }
}
