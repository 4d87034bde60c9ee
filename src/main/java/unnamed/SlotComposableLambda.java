/*
 * Holds two strings for a composable lambda taking scope, composer and changed-flags arguments,
 * and forwards them to one of two content functions chosen by kind.
 */
package unnamed;

public final class SlotComposableLambda implements kotlin.jvm.functions.Function3
{
	public final String one, two;
	// selects which composable invoke() forwards to
	public final int kind;

	public SlotComposableLambda(String one, String two, int kind)
	{
		this.kind = kind;
		this.one = one;
		this.two = two;
	}

	@Override public final Object invoke(Object scope, Object composer, Object changed)
	{
		switch (kind) {
			// Argument order differs by branch: kind 0 puts the strings before the
			// AnimatedVisibilityScope, while the default puts the ColumnScope first.
			case 0: return com.ibm.events.android.wimbledon.pal.components.content.ContentHeroKt.j(one, two, (androidx.compose.animation.AnimatedVisibilityScope)scope, (androidx.compose.runtime.Composer)composer, (Integer)changed);
			default: return com.ibm.events.android.wimbledon.designsystem.components.SlotCardKt.a((androidx.compose.foundation.layout.ColumnScope)scope, one, two, (androidx.compose.runtime.Composer)composer, (Integer)changed);
		}
	}
}
