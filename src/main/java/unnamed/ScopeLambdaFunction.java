/*
 * Captures the arguments for one of three static calls and runs it as a one-argument function
 * whose argument is a Compose scope or receiver: accordion list items (kind 0), a dialog host
 * disposable effect (kind 1) or pager semantics (kind 2). Each constructor fixes its kind, and
 * only their parameter types tell them apart.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPointsTileTheme;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeLambdaFunction implements Function1 {
    // selects which call invoke() makes
    public final int kind;
    /**
     * first and second are reused with different types per kind: first holds a theme,
     * NavBackStackEntry or CoroutineScope, second a List or PagerState.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;

    public ScopeLambdaFunction(NavBackStackEntry entry, List list, boolean flag) {
        this.kind = 1;
        this.first = entry;
        this.flag = flag;
        this.second = list;
    }

    /**
     * Each branch reorders the captured values for its target: kind 0 passes second before first,
     * kind 2 passes flag first; a scope of the wrong type for the instance's kind throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AccordionListPointsKt.accordionPointsListItems((List) this.second, (AccordionPointsTileTheme) this.first, this.flag, (LazyListScope) obj);
            case 1:
                return DialogHostKt.a((NavBackStackEntry) this.first, this.flag, (List) this.second, (DisposableEffectScope) obj);
            default:
                return PagerKt.h(this.flag, (PagerState) this.second, (CoroutineScope) this.first, (SemanticsPropertyReceiver) obj);
        }
    }

    /**
     * Overloads differ only by parameter types and order, so (List, theme, flag) yields kind 0
     * while (entry, List, flag) yields kind 1.
     */
    public ScopeLambdaFunction(List list, AccordionPointsTileTheme theme, boolean flag) {
        this.kind = 0;
        this.second = list;
        this.first = theme;
        this.flag = flag;
    }

    /**
     * Kind 2 keeps the PagerState in second and the CoroutineScope in first.
     */
    public ScopeLambdaFunction(boolean flag, PagerState state, CoroutineScope scope) {
        this.kind = 2;
        this.flag = flag;
        this.second = state;
        this.first = scope;
    }
}
