/*
 * Binds a pane index and a PaneExpansionState into a one-argument function taking an Integer; kind
 * 0 forwards to PaneExpansionState.a and other kinds to e, with index, state and the value in that
 * order.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.PaneExpansionState;

import kotlin.jvm.functions.Function1;

public final class PaneExpansionLambda implements Function1 {
	public final int index;
	public final PaneExpansionState state;
	public final int kind;
	public PaneExpansionLambda(int index, PaneExpansionState paneExpansionState, int i) {
		this.kind = i;
		this.index = index;
		this.state = paneExpansionState;
	}

	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			case 0:
                // A non-Integer value fails on the cast before either static runs.
                return PaneExpansionState.a(this.index, this.state, (Integer)value);
            default:
                return PaneExpansionState.e(this.index, this.state, (Integer)value);
        }
    }
}
