/*
 * Carries seven captured values for one of three calls, with kind fixed by the constructor used:
 * the context-and-controller constructor sets 2, the map-and-navigator constructor sets 1 and the
 * list constructor sets 0. invoke() appends its single scope argument after the seven values.
 * Fields are not always filled in argument order, but invoke() reads them back in the order each
 * target expects. Changing a constructor's assignments therefore means changing the matching case
 * too.
 */
package unnamed;

public final class NavGraphLambda implements kotlin.jvm.functions.Function1
{
	public final Object first, second, third, fourth, fifth, sixth, seventh;
	// set by the constructor used; selects which call invoke() forwards to
	public final int kind;

	public NavGraphLambda(android.content.Context context, kotlin.jvm.functions.Function0 action, androidx.navigation.NavController navController, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 otherCallback, kotlin.jvm.functions.Function0 otherAction, kotlin.jvm.functions.Function1 lastCallback)
	{
		kind = 2;
		first = context;
		second = action;
		third = navController;
		fourth = callback;
		fifth = otherCallback;
		sixth = otherAction;
		seventh = lastCallback;
	}

	public NavGraphLambda(androidx.collection.MutableObjectFloatMap map, androidx.navigation.compose.ComposeNavigator navigator, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 otherCallback, kotlin.jvm.functions.Function1 lastCallback, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState)
	{
		kind = 1;
		first = map;
		second = navigator;
		third = callback;
		fourth = otherCallback;
		fifth = lastCallback;
		// State goes to seventh and mutableState to sixth; case 1 of invoke() casts seventh to
		// State and sixth to MutableState, which matches these assignments.
		seventh = state;
		sixth = mutableState;
	}

	public NavGraphLambda(java.util.List list, java.util.List otherList, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableIntState otherIntState, androidx.compose.runtime.MutableState otherState, androidx.compose.runtime.MutableIntState lastIntState)
	{
		kind = 0;
		first = list;
		second = otherList;
		third = intState;
		// Worked trace: the arguments (list, otherList, intState, state, otherIntState,
		// otherState, lastIntState) land in first, second, third, sixth, fourth, seventh and
		// fifth. Case 0 reads first, second, third, sixth, fourth, seventh, fifth, so the target
		// receives them in constructor order.
		sixth = state;
		fourth = otherIntState;
		seventh = otherState;
		fifth = lastIntState;
	}

	@Override public final Object invoke(Object scope)
	{
		switch (kind) {
			case 0: return com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt.w((java.util.List)first, (java.util.List)second, (androidx.compose.runtime.MutableIntState)third, (androidx.compose.runtime.MutableState)sixth, (androidx.compose.runtime.MutableIntState)fourth, (androidx.compose.runtime.MutableState)seventh, (androidx.compose.runtime.MutableIntState)fifth, (androidx.compose.foundation.lazy.LazyListScope)scope);
			case 1: return androidx.navigation.compose.NavHostKt.d((androidx.collection.MutableObjectFloatMap)first, (androidx.navigation.compose.ComposeNavigator)second, (kotlin.jvm.functions.Function1)third, (kotlin.jvm.functions.Function1)fourth, (kotlin.jvm.functions.Function1)fifth, (androidx.compose.runtime.State)seventh, (androidx.compose.runtime.MutableState)sixth, (androidx.compose.animation.AnimatedContentTransitionScope)scope);
			// Only kind 2 reaches here from these constructors, and the scope must then be a
			// NavGraphBuilder.
			default: return com.ibm.events.android.wimbledon.players.navigation.PlayersNavigationKt.i((android.content.Context)first, (kotlin.jvm.functions.Function0)second, (androidx.navigation.NavController)third, (kotlin.jvm.functions.Function1)fourth, (kotlin.jvm.functions.Function1)fifth, (kotlin.jvm.functions.Function0)sixth, (kotlin.jvm.functions.Function1)seventh, (androidx.navigation.NavGraphBuilder)scope);
		}
	}
}
