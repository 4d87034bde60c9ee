/*
 * Calls one of two preview content functions for an empty upcoming state. It passes the stored
 * state together with the Composer and the unboxed Integer given to invoke. Variant 0 selects
 * previewEmptyContent, and any other value selects previewStubContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.scores.UpcomingUiState;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;

import kotlin.jvm.functions.Function2;

public final class UpcomingEmptyComposable implements Function2 {
    public final int variant;
    public final UpcomingUiState.Empty empty;

    public UpcomingEmptyComposable(UpcomingUiState.Empty empty, int variant) {
        this.variant = variant;
        this.empty = empty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // The arguments are cast and unboxed before the switch, so a wrong argument fails for
        // every variant, not just one.
        int variant = this.variant;
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        switch (variant) {
            case 0:
                return UpcomingScreenKt.previewEmptyContent(this.empty, composer, intValue);
            default:
                return UpcomingScreenKt.previewStubContent(this.empty, composer, intValue);
        }
    }
}
