/*
 * Captures every parameter of a dropdown composable so it can later be called as a two-argument
 * lambda taking a composer and a changed-flags value. invoke() passes the eleven stored values in
 * constructor order, then the composer and the changed value cast to Integer.
 */
package unnamed;

public final class ServiceListDropdownContent implements kotlin.jvm.functions.Function2
{
	public final androidx.compose.ui.Modifier modifier;
	public final kotlin.jvm.functions.Function0 onClick;
	public final kotlin.jvm.functions.Function1 onSelected;
	public final boolean enabled, selected;
	public final java.util.List items;
	public final String label;
	public final long startValue, endValue;
	// kind selects which composable invoke() forwards to
	public final int width, height, kind;

	/**
	 * Argument order here matches the order in which invoke() passes the fields on, so a new
	 * parameter must be added at the same position in both places.
	 */
	public ServiceListDropdownContent(androidx.compose.ui.Modifier f, boolean isEnabled, String l, java.util.List p, kotlin.jvm.functions.Function1 s, boolean sel, long dC, long tC, kotlin.jvm.functions.Function0 c, int w, int h, int k)
	{
		kind = k;
		modifier = f;
		enabled = isEnabled;
		label = l;
		items = p;
		onSelected = s;
		selected = sel;
		startValue = dC;
		endValue = tC;
		onClick = c;
		width = w;
		height = h;
	}

	@Override public final Object invoke(Object composer, Object changed)
	{
		switch (kind) {
			// Both cases pass identical arguments; kind 0 selects one function and every other
			// value selects the other.
			case 0: return com.ibm.events.android.wimbledon.home.ui.ServiceListViewAllDropdownKt.a(modifier, enabled, label, items, onSelected, selected, startValue, endValue, onClick, width, height, (androidx.compose.runtime.Composer)composer, (Integer)changed);
			default: return com.ibm.events.android.wimbledon.home.ui.ServiceListViewAllDropdownKt.d(modifier, enabled, label, items, onSelected, selected, startValue, endValue, onClick, width, height, (androidx.compose.runtime.Composer)composer, (Integer)changed);
		}
	}
}
