/*
 * Reads one of two float values from a scroll node on each invoke() and boxes it as a Float, since
 * Function0 must return an object; kind 0 picks one reading and any other kind the other.
 */
package unnamed;

public final class ScrollValueProvider implements kotlin.jvm.functions.Function0
{
	public final androidx.compose.foundation.ScrollNode node;
	// selects which scroll value invoke() returns
	public final int kind;

	public ScrollValueProvider(androidx.compose.foundation.ScrollNode f, int k)
	{
		kind = k;
		node = f;
	}

	@Override public final Object invoke()
	{
		switch (kind) {
			case 0: return Float.valueOf(androidx.compose.foundation.ScrollNode.b(node));
			default: return Float.valueOf(androidx.compose.foundation.ScrollNode.d(node));
		}
	}
}
