/*
 * Applies a stored annotated string to a semantics receiver through one of four functions chosen
 * by kind, and returns what that function returns. The text is captured at construction and reused
 * on every invoke().
 */
package unnamed;

public final class RichTextSemanticsLambda implements kotlin.jvm.functions.Function1
{
	// selects which semantics function invoke() forwards to
	public final int kind;
	public final androidx.compose.ui.text.AnnotatedString text;

	public RichTextSemanticsLambda(androidx.compose.ui.text.AnnotatedString t, int k)
	{
		kind = k;
		text = t;
	}

	@Override public final Object invoke(Object receiver)
	{
		switch (kind) {
			// Kinds 0, 1 and 2 are matched exactly; any other value, including negatives, uses the
			// last function.
			case 0: return com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt.f(text, (androidx.compose.ui.semantics.SemanticsPropertyReceiver)receiver);
			case 1: return com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt.k(text, (androidx.compose.ui.semantics.SemanticsPropertyReceiver)receiver);
			case 2: return com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt.d(text, (androidx.compose.ui.semantics.SemanticsPropertyReceiver)receiver);
			default: return com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt.c(text, (androidx.compose.ui.semantics.SemanticsPropertyReceiver)receiver);
		}
	}
}
