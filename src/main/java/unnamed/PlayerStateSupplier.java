/*
 * Supplies a value computed on each get from a captured State and float. Mode 0 hands them to the
 * androidx media3 SimpleBasePlayer.Z, and any other mode to SimpleBasePlayer.j0 from the second
 * media3 package imported here.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final float amount;
    public final int mode;
    /**
     * Declared as Object because each mode needs a different State class. A mismatch throws
     * ClassCastException in get.
     */
    public final Object state;

    public PlayerStateSupplier(Object obj, float f, int i) {
        mode = i;
        state = obj;
        this.amount = f;
    }

    public final Object get() {
        switch (mode) {
            case 0:
                return SimpleBasePlayer.Z((SimpleBasePlayer.State) state, amount);
            default:
                return com.getstoryteller.media3.common.SimpleBasePlayer.j0((com.getstoryteller.media3.common.SimpleBasePlayer.State) state, amount);
        }
    }
}
