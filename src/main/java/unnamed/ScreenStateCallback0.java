/*
 * A zero-argument callback that calls launchFavoritesToggle on ResultsScreenKt for selector 0, or
 * on ScheduleScreenKt for any other value. It passes the CoroutineScope, FilterToolbarCallbacks
 * and LazyListState captured at construction. This class only forwards them and starts no work of
 * its own.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenStateCallback0 implements Function0 {
    public final int selector;
    /**
     * scope, callbacks and listState reach both targets in that order.
     */
    public final CoroutineScope scope;
    public final FilterToolbarCallbacks callbacks;
    public final LazyListState listState;

    public ScreenStateCallback0(CoroutineScope scope, FilterToolbarCallbacks callbacks, LazyListState listState, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.callbacks = callbacks;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                FilterToolbarCallbacks callbacks = this.callbacks;
                LazyListState listState = this.listState;
                return ResultsScreenKt.launchFavoritesToggle(this.scope, callbacks, listState);

            // Every selector except 0, including negatives, calls the schedule screen version.
            default:
                FilterToolbarCallbacks callbacks2 = this.callbacks;
                LazyListState listState2 = this.listState;
                return ScheduleScreenKt.launchFavoritesToggle(this.scope, callbacks2, listState2);
        }
    }
}
