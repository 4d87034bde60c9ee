/*
 * Zero-argument callback that captures a filter toolbar callbacks object. On invoke it runs one
 * toolbar action, chosen by the selector, against that object.
 */
package unnamed;

import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarKt;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;

import kotlin.jvm.functions.Function0;

public final class FilterToolbarAction implements Function0 {
    public final int selector;
    public final FilterToolbarCallbacks callbacks;

    public FilterToolbarAction(final FilterToolbarCallbacks callbacks, final int selector) {
        this.selector = selector;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 map to search clear, chip click, favorites toggle and search click.
        // Selector 4, and any other value, calls invokeSearchClear, which comes from the live
        // scores screen rather than the toolbar.
        switch (this.selector) {
            case 0: {
                return FilterToolbarKt.invokeSearchClearClick(this.callbacks);
            }
            case 1: {
                return FilterToolbarKt.invokeChipClick(this.callbacks);
            }
            case 2: {
                return FilterToolbarKt.invokeFavoritesToggle(this.callbacks);
            }
            case 3: {
                return FilterToolbarKt.invokeSearchClick(this.callbacks);
            }
            default: {
                return LiveScoresScreenKt.invokeSearchClear(this.callbacks);
            }
        }
    }
}
