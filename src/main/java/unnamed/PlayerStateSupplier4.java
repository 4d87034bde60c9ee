/*
 * Reads one value out of a fixed SimpleBasePlayer.State on demand, with kind choosing which static
 * SimpleBasePlayer routine receives it. The same State reference is passed on every get call, so
 * repeated calls see whatever that object holds at the time.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier4 implements Supplier {
  public final int kind;
  public final SimpleBasePlayer.State state;
  public PlayerStateSupplier4(SimpleBasePlayer.State state, int kind) {
    this.kind = kind;
    this.state = state;
  }
  @Override public final Object get() {
    switch (kind) {
      case 0:
        return SimpleBasePlayer.r(state);
      case 1:
        return SimpleBasePlayer.e(state);
      case 2:
        return SimpleBasePlayer.l0(state);
      case 3:
        return SimpleBasePlayer.k0(state);
      case 4:
        return SimpleBasePlayer.T(state);
      case 5:
        return SimpleBasePlayer.o0(state);
      case 6:
        return SimpleBasePlayer.k(state);
      case 7:
        return SimpleBasePlayer.B(state);
      case 8:
        return SimpleBasePlayer.t(state);
      // Kinds 0 to 8 are explicit, and any other value, including negatives, goes to h.
      default:
        return SimpleBasePlayer.h(state);
    }
  }
}
