/*
 * Wraps a Compose State as a no-argument function, so that the state is read only when the
 * function is invoked. On each invoke, kind picks which of eight helpers receives the state, and
 * that helper's result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.runtime.State;
import androidx.navigation.compose.NavHostKt;

import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;

import kotlin.jvm.functions.Function0;

public final class StateInvoker implements Function0 {
    public final int kind;
    /**
     * The same State instance is passed on every call. Nothing is cached here, so each invoke
     * calls the helper anew.
     */
    public final State state;

    public StateInvoker(int i, State state) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 6 map one-to-one onto the cases. For example, kind 5 calls
        // NewsScreenKt.createPreviousCategoryState, while 7, -1 or any other value falls to
        // SelectionMagnifierKt.c.
        switch (this.kind) {
            case 0:
                return LazyGridItemProviderKt.a(this.state);
            case 1:
                return LazyLayoutKt.b(this.state);
            case 2:
                return LazyListItemProviderKt.a(this.state);
            case 3:
                return LazyStaggeredGridItemProviderKt.b(this.state);
            case 4:
                return NavHostKt.D(this.state);
            case 5:
                return NewsScreenKt.createPreviousCategoryState(this.state);
            case 6:
                return RippleIndicationInstance.a(this.state);
            default:
                return SelectionMagnifierKt.c(this.state);
        }
    }
}
