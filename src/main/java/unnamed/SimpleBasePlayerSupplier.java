/*
 * Defers one of two SimpleBasePlayer calls until get runs, passing the stored player, state and
 * two ints in the same order to either. Index 0 uses the SimpleBasePlayer imported at the top of
 * the file, and any other index uses the androidx.media3 one. The player and state must belong to
 * the same package as their branch, or the casts throw ClassCastException.
 */
package unnamed;

import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class SimpleBasePlayerSupplier implements Supplier {
    // Selects which player implementation get forwards to.
    public final int caseIndex;
    public final Object player;
    public final Object playerState;
    public final int firstValue;
    public final int secondValue;

    public SimpleBasePlayerSupplier(final Object player, final Object playerState, final int firstValue, final int secondValue, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = player;
        this.playerState = playerState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final Object get() {
        switch (this.caseIndex) {
            default: {
                return androidx.media3.common.SimpleBasePlayer.d((androidx.media3.common.SimpleBasePlayer)this.player, (androidx.media3.common.SimpleBasePlayer.State)this.playerState, this.firstValue, this.secondValue);
            }
            case 0: {
                return SimpleBasePlayer.k0((SimpleBasePlayer)this.player, (SimpleBasePlayer.State)this.playerState, this.firstValue, this.secondValue);
            }
        }
    }
}
