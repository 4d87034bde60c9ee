/*
 * Stores an empty schedule state and, as a two-argument Compose lambda, forwards that state with
 * the composer and int to one of two ScheduleScreenKt preview functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.schedule.ScheduleContentUiState;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScheduleEmptyComposable implements Function2 {
    public final int variant;
    public final ScheduleContentUiState.Empty emptyState;

    public ScheduleEmptyComposable(ScheduleContentUiState.Empty s, int v) {
        variant = v; emptyState = s;
    }
    @Override
    public final Object invoke(Object c, Object i) {
        // Zero selects the empty-content preview, and every other value selects the stub-content
        // preview with the same state.
        switch (variant) {
        case 0: return ScheduleScreenKt.invokeScheduleScreenPreviewEmptyContent(
            emptyState, (Composer) c, ((Integer) i).intValue());
        default: return ScheduleScreenKt.invokeScheduleScreenPreviewStubContent(
            emptyState, (Composer) c, ((Integer) i).intValue());
        }
    }
}
