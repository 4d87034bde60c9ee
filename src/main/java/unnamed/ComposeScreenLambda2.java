/*
 * Wraps a stored zero-argument function so it can be supplied where a three-argument composable
 * lambda is expected; invoke() passes the function first, then the scope, composer and
 * changed-flags arguments it receives.
 */
package unnamed;

public final class ComposeScreenLambda2 implements kotlin.jvm.functions.Function3
{
	public final kotlin.jvm.functions.Function0 function;
	// selects which composable invoke() forwards to
	public final int kind;

	public ComposeScreenLambda2(kotlin.jvm.functions.Function0 f, int k)
	{
		kind = k;
		function = f;
	}

	@Override public final Object invoke(Object arg1, Object arg2, Object arg3)
	{
		switch (kind) {
			// Kind 0 needs an AnimatedVisibilityScope as its first argument; any other kind takes
			// the default path, which needs a ColumnScope instead.
			case 0: return com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt.q(function, (androidx.compose.animation.AnimatedVisibilityScope)arg1, (androidx.compose.runtime.Composer)arg2, (Integer)arg3);
			default: return com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt.h(function, (androidx.compose.foundation.layout.ColumnScope)arg1, (androidx.compose.runtime.Composer)arg2, (Integer)arg3);
		}
	}
}
