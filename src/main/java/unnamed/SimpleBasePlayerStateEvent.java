/*
 * Lets a ListenerSet deliver one of twenty-eight player-state notifications. Each instance
 * captures a SimpleBasePlayer.State and an index, and invoke() passes that state plus the listener
 * to the static SimpleBasePlayer method the index selects. Because the state is captured at
 * construction, every listener reached by the same event object receives the same State reference.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

/** Listener event that reports the captured player state through the handler chosen by {@code index}. */
public final class SimpleBasePlayerStateEvent implements ListenerSet.Event {
    /**
     * Values 0 to 26 name explicit handlers, and every other value delivers through L.
     */
    public final int index;
    /**
     * invoke() never reassigns this field, so one event object reports this same State to each
     * listener it is run on.
     */
    public final SimpleBasePlayer.State state;

    public SimpleBasePlayerStateEvent(SimpleBasePlayer.State state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Each case casts the argument to Player.Listener, so the ListenerSet must hold
        // Player.Listener instances or a ClassCastException is thrown. Every case ends with
        // return, so no handler falls through into the next one.
        switch (this.index) {
            case 0:
                SimpleBasePlayer.I(this.state, (Player.Listener) obj);
                return;
            case 1:
                SimpleBasePlayer.n(this.state, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.c(this.state, (Player.Listener) obj);
                return;
            case 3:
                SimpleBasePlayer.W(this.state, (Player.Listener) obj);
                return;
            case 4:
                SimpleBasePlayer.e0(this.state, (Player.Listener) obj);
                return;
            case 5:
                SimpleBasePlayer.Q(this.state, (Player.Listener) obj);
                return;
            case 6:
                SimpleBasePlayer.A(this.state, (Player.Listener) obj);
                return;
            case 7:
                SimpleBasePlayer.X(this.state, (Player.Listener) obj);
                return;
            case 8:
                SimpleBasePlayer.m(this.state, (Player.Listener) obj);
                return;
            case 9:
                SimpleBasePlayer.Y(this.state, (Player.Listener) obj);
                return;
            case 10:
                SimpleBasePlayer.U(this.state, (Player.Listener) obj);
                return;
            case 11:
                SimpleBasePlayer.f0(this.state, (Player.Listener) obj);
                return;
            case 12:
                SimpleBasePlayer.f(this.state, (Player.Listener) obj);
                return;
            case 13:
                SimpleBasePlayer.d0(this.state, (Player.Listener) obj);
                return;
            case 14:
                SimpleBasePlayer.E(this.state, (Player.Listener) obj);
                return;
            case 15:
                SimpleBasePlayer.h0(this.state, (Player.Listener) obj);
                return;
            case 16:
                SimpleBasePlayer.G(this.state, (Player.Listener) obj);
                return;
            case 17:
                SimpleBasePlayer.i0(this.state, (Player.Listener) obj);
                return;
            case 18:
                SimpleBasePlayer.V(this.state, (Player.Listener) obj);
                return;
            case 19:
                SimpleBasePlayer.F(this.state, (Player.Listener) obj);
                return;
            case 20:
                SimpleBasePlayer.c0(this.state, (Player.Listener) obj);
                return;
            case 21:
                SimpleBasePlayer.j0(this.state, (Player.Listener) obj);
                return;
            case 22:
                SimpleBasePlayer.R(this.state, (Player.Listener) obj);
                return;
            case 23:
                SimpleBasePlayer.j(this.state, (Player.Listener) obj);
                return;
            case 24:
                SimpleBasePlayer.p(this.state, (Player.Listener) obj);
                return;
            case 25:
                SimpleBasePlayer.v(this.state, (Player.Listener) obj);
                return;
            case 26:
                SimpleBasePlayer.O(this.state, (Player.Listener) obj);
                return;
            // Reached by index 27 and by any unlisted value such as 30 or -1, so an out-of-range
            // index still notifies the listener, only through this handler.
            default:
                SimpleBasePlayer.L(this.state, (Player.Listener) obj);
                return;
        }
    }
}
