/*
 * Pairs two mutable states with a callback whose single argument type depends on kind: a List for
 * 0, layout coordinates for 1, a focus state for 2 and a String for any other value. Each call
 * forwards both states and that argument to the chosen function and returns its result.
 */
package unnamed;

public final class StateChangeHandler implements kotlin.jvm.functions.Function1
{
	public final androidx.compose.runtime.MutableState otherState, state;
	// selects which handler invoke() forwards to
	public final int kind;

	public StateChangeHandler(androidx.compose.runtime.MutableState stateArg, androidx.compose.runtime.MutableState otherStateArg, int k)
	{
		kind = k;
		// The first constructor argument becomes state and is passed first in every branch, even
		// though otherState is declared first.
		state = stateArg;
		otherState = otherStateArg;
	}

	@Override public final Object invoke(Object value)
	{
		switch (kind) {
			case 0: return com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt.S0(state, otherState, (java.util.List)value);
			case 1: return com.ibm.events.android.wimbledon.map.ui.GoogleMapRendererKt.h(state, otherState, (androidx.compose.ui.layout.LayoutCoordinates)value);
			case 2: return com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt.e(state, otherState, (androidx.compose.ui.focus.FocusState)value);
			default: return com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt.w(state, otherState, (String)value);
		}
	}
}
