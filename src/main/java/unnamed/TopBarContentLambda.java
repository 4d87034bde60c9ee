/*
 * Stores the arguments of one of two composable calls so they can be replayed with a fresh
 * Composer and changed mask. The constructor chosen sets kind: the AppTopBarActions form gives
 * kind 0 and goes through AppTopBarActions.recomposeActions, the int-first form gives kind 1 and
 * goes to HomeTabRowKt.recomposeHomeTabRow. Fields items and callback are untyped so both forms
 * share them, and invoke casts them back by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.home.ui.HomeTabRowKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarContentLambda implements Function2 {
	public final Object items;
	/**
	 * Holds an Alignment for kind 0 and a Function1 tab callback for kind 1.
	 */
	public final Object callback;
	public final Modifier modifier;
	public final int index, firstInt, secondInt;
	public final int kind;
	public TopBarContentLambda(AppTopBarActions items, Modifier modifier, Alignment alignment, int index, int firstInt, int secondInt) {
		this.kind = 0;
		this.items = items;
		this.modifier = modifier;
		this.callback = alignment;
		this.index = index;
		this.firstInt = firstInt;
		this.secondInt = secondInt;
	}

	public TopBarContentLambda(int index, int firstInt, int secondInt, Modifier modifier, List items, Function1 callback) {
		this.kind = 1;
		this.index = index;
		this.items = items;
		this.callback = callback;
		this.modifier = modifier;
		this.firstInt = firstInt;
		this.secondInt = secondInt;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Object result;
		switch (kind) {
			case 0:
				AppTopBarActions appTopBarActions = (AppTopBarActions)this.items;
				Modifier modifier = this.modifier;
				Alignment alignment = (Alignment)this.callback;
				Composer composer = (Composer)composerArg;
				int changed = (Integer)changedArg;
                // Index and the two ints follow the alignment here, whereas the tab row call below
                // takes index first and the modifier after the callback.
                result = AppTopBarActions.recomposeActions(appTopBarActions, modifier, alignment, this.index, this.firstInt, this.secondInt, composer, changed);
                return result;
            default:
				List list = (List)this.items;
				Function1 onTabSelected = (Function1)this.callback;
				Composer tabComposer = (Composer)composerArg;
				int tabChanged = (Integer)changedArg;
                result = HomeTabRowKt.recomposeHomeTabRow(this.index, list, onTabSelected, this.modifier, this.firstInt, this.secondInt, tabComposer, tabChanged);
                return result;
        }
    }
}
