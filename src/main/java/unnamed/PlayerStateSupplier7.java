/*
 * Captures a player, its state and three integers so that a Guava Supplier can later pass them to
 * a static method of SimpleBasePlayer. Variant 0 uses the class under com.getstoryteller.media3
 * and any other value uses the androidx.media3 one. The two classes share a simple name but are
 * distinct types, so player and state must both come from the package the variant selects, or the
 * casts in get throw.
 */
package unnamed;

import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier7 implements Supplier {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    /**
     * Typed as Object so one field can hold either package's SimpleBasePlayer; state likewise
     * holds the matching State.
     */
    public final Object player;
    public final Object state;
    // Selects which player implementation is used.
    public final int variant;

    /**
     * The integers keep their positions: i, i2 and i3 are always passed first, second and third
     * after the state.
     */
    public PlayerStateSupplier7(int i, int i2, int i3, Object obj, Object obj2, int i4) {
        this.variant = i4;
        this.player = obj;
        this.state = obj2;
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                SimpleBasePlayer simpleBasePlayer = (SimpleBasePlayer) this.player;
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.state;
                int i = this.firstValue;
                int i2 = this.secondValue;
                int i3 = this.thirdValue;
                return SimpleBasePlayer.u(simpleBasePlayer, state, i, i2, i3);
            default:
                androidx.media3.common.SimpleBasePlayer simpleBasePlayer2 = (androidx.media3.common.SimpleBasePlayer) this.player;
                androidx.media3.common.SimpleBasePlayer.State state2 = (androidx.media3.common.SimpleBasePlayer.State) this.state;
                int i4 = this.firstValue;
                int i5 = this.secondValue;
                int i6 = this.thirdValue;
                return androidx.media3.common.SimpleBasePlayer.K(simpleBasePlayer2, state2, i4, i5, i6);
        }
    }
}
