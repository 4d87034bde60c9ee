/*
 * Defers a computation on a SimpleBasePlayer.State and a boolean until Guava's Supplier.get is
 * called. It picks one of four static SimpleBasePlayer routines by caseId.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier8 implements Supplier {
    public final SimpleBasePlayer.State state;
    public final boolean flag;
    public final int caseId;

    /**
     * Both values are fixed at construction and passed unchanged on every get call; any id other
     * than 0, 1 or 2 takes the last branch.
     */
    public PlayerStateSupplier8(SimpleBasePlayer.State state, boolean z, int i) {
        this.caseId = i;
        this.state = state;
        this.flag = z;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return SimpleBasePlayer.b0(this.state, this.flag);
            case 1:
                return SimpleBasePlayer.a0(this.state, this.flag);
            case 2:
                return SimpleBasePlayer.n0(this.state, this.flag);
            default:
                return SimpleBasePlayer.m0(this.state, this.flag);
        }
    }
}
