/*
 * Stores two arguments and a kind, and on invoke() passes both to one of eleven static functions
 * and returns that function's result. Nothing runs at construction; the call happens on each
 * invoke(), so invoking again repeats it. The types that first and method must have are set by
 * kind alone and are checked only by the casts inside invoke().
 */
package unnamed;

public final class DeferredCallInvoker implements kotlin.jvm.functions.Function0
{
	public final Object first;
	/**
	 * Holds the second argument whatever its type: a MutableState for kinds 1 and 5, a String for
	 * kind 8, a WorkRequest for the default branch, and uncast for kind 0.
	 */
	public final Object method;
	// selects which call invoke() forwards to
	public final int kind;

	public DeferredCallInvoker(Object f, Object m, int k)
	{
		kind = k;
		first = f;
		method = m;
	}

	@Override public final Object invoke()
	{
		switch (kind) {
			// Kind 0 is the only branch that passes the second argument without a cast, so any
			// object is accepted there.
			case 0: return kotlinx.coroutines.test.TestCoroutineScheduler.d((kotlin.jvm.functions.Function1)first, method);
			case 1: return androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt.k((androidx.compose.foundation.text.selection.TextFieldSelectionManager)first, (androidx.compose.runtime.MutableState)method);
			case 2: return com.ibm.events.android.wimbledon.designsystem.components.TooltipKt.e((kotlinx.coroutines.CoroutineScope)first, (androidx.compose.material3.TooltipState)method);
			case 3: return androidx.compose.foundation.text.input.internal.TransformedTextFieldState.b((androidx.compose.foundation.text.input.internal.TransformedTextFieldState)first, (androidx.compose.foundation.text.input.OutputTransformation)method);
			case 4: return androidx.compose.foundation.text.input.internal.TransformedTextFieldState.a((androidx.compose.foundation.text.input.internal.TransformedTextFieldState)first, (androidx.compose.foundation.text.input.internal.CodepointTransformation)method);
			case 5: return com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt.G((com.ibm.events.android.wimbledon.scores.UpcomingViewModel)first, (androidx.compose.runtime.MutableState)method);
			case 6: return com.ibm.events.android.wimbledon.ui.WimAppKt.G((com.ibm.events.android.wimbledon.analytics.AnalyticsManager)first, (com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController)method);
			case 7: return com.ibm.events.android.wimbledon.ui.WimAppKt.a((com.ibm.events.android.wimbledon.ui.WimAppState)first, (com.ibm.events.android.wimbledon.more.navigation.AppDestination)method);
			case 8: return com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt.w((com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel)first, (String)method);
			case 9: return com.ibm.events.android.wimbledon.ui.navigation.WimNavHostKt.z((com.ibm.events.android.wimbledon.ui.WimAppState)first, (androidx.navigation.NavHostController)method);
			// Any kind outside 0 through 9 lands here and requires a WorkManagerImpl and a
			// WorkRequest.
			default: return androidx.work.impl.WorkerUpdater.c((androidx.work.impl.WorkManagerImpl)first, (androidx.work.WorkRequest)method);
		}
	}
}
