/*
 * Serves as a listener-set event that applies one player state snapshot to listeners. The listener
 * set calls invoke() once per listener, and every call passes the same stored state to the static
 * method chosen by kind, so all listeners are given one state. Kinds 0 through 25 each have their
 * own target, and every other value goes to the default. Because the state is final and set at
 * construction, an instance reports a single snapshot, and a later state needs a new instance.
 */
package unnamed;

public final class PlayerStateEvent implements com.getstoryteller.media3.common.util.ListenerSet.Event
{
	/**
	 * Shared by every invoke() call on this instance; the constructor stores the reference it is
	 * given, so the target methods receive that same object.
	 */
	public final com.getstoryteller.media3.common.SimpleBasePlayer.State state;
	// selects which listener notification invoke() sends
	public final int kind;

	/**
	 * No range check is made on kind; an out-of-range value is not rejected and instead selects
	 * the default branch.
	 */
	public PlayerStateEvent(com.getstoryteller.media3.common.SimpleBasePlayer.State state, int kind)
	{
		this.kind = kind;
		this.state = state;
	}

	/**
	 * Every branch casts the listener to Player.Listener, so the listener set must hold only that
	 * type or the cast throws.
	 */
	@Override public final void invoke(Object listener)
	{
		switch (kind) {
			// Each case only forwards and does not touch the state here, so the order in which
			// listeners are notified is decided entirely by the listener set.
			case 0: com.getstoryteller.media3.common.SimpleBasePlayer.g0(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 1: com.getstoryteller.media3.common.SimpleBasePlayer.D(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 2: com.getstoryteller.media3.common.SimpleBasePlayer.h0(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 3: com.getstoryteller.media3.common.SimpleBasePlayer.W(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 4: com.getstoryteller.media3.common.SimpleBasePlayer.a0(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 5: com.getstoryteller.media3.common.SimpleBasePlayer.v(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 6: com.getstoryteller.media3.common.SimpleBasePlayer.f0(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 7: com.getstoryteller.media3.common.SimpleBasePlayer.b(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 8: com.getstoryteller.media3.common.SimpleBasePlayer.a(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 9: com.getstoryteller.media3.common.SimpleBasePlayer.z(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 10: com.getstoryteller.media3.common.SimpleBasePlayer.m(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 11: com.getstoryteller.media3.common.SimpleBasePlayer.E(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 12: com.getstoryteller.media3.common.SimpleBasePlayer.B(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 13: com.getstoryteller.media3.common.SimpleBasePlayer.Q(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 14: com.getstoryteller.media3.common.SimpleBasePlayer.t(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 15: com.getstoryteller.media3.common.SimpleBasePlayer.r(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 16: com.getstoryteller.media3.common.SimpleBasePlayer.d(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 17: com.getstoryteller.media3.common.SimpleBasePlayer.y(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 18: com.getstoryteller.media3.common.SimpleBasePlayer.K(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 19: com.getstoryteller.media3.common.SimpleBasePlayer.l0(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 20: com.getstoryteller.media3.common.SimpleBasePlayer.J(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 21: com.getstoryteller.media3.common.SimpleBasePlayer.e0(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 22: com.getstoryteller.media3.common.SimpleBasePlayer.U(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 23: com.getstoryteller.media3.common.SimpleBasePlayer.S(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 24: com.getstoryteller.media3.common.SimpleBasePlayer.R(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			case 25: com.getstoryteller.media3.common.SimpleBasePlayer.j(state, (com.getstoryteller.media3.common.Player.Listener)listener); break;
			// Reached for kind 26 and for any other value not listed above.
			default: com.getstoryteller.media3.common.SimpleBasePlayer.c0(state, (com.getstoryteller.media3.common.Player.Listener)listener);
		}
	}
}
