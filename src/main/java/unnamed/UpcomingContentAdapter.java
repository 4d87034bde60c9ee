/*
 * Binds an UpcomingUiState.Success to one of two preview composables, replayed as a Function2 that
 * receives a Composer and a boxed integer. Variant 0 renders through ScoresScreenKt and any other
 * value through UpcomingScreenKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.scores.UpcomingUiState;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;

import kotlin.jvm.functions.Function2;

public final class UpcomingContentAdapter implements Function2 {
    public final UpcomingUiState.Success success;
    // Selects which composable renders the state.
    public final int variant;

    public UpcomingContentAdapter(UpcomingUiState.Success success, int i) {
        this.variant = i;
        this.success = success;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer and integer are unpacked before the switch, so both branches share the
        // casts, and a null second argument fails on unboxing whichever variant is chosen.
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ScoresScreenKt.upcomingPreviewContent(this.success, composer, intValue);
            default:
                return UpcomingScreenKt.previewSuccessContent(this.success, composer, intValue);
        }
    }
}
