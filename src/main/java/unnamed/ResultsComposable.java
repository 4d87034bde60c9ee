/*
 * Binds one empty results state. When composed, it passes that state, the Composer and the int to
 * the stub preview content for kind 0, or to the empty preview content for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.scores.ResultsUiState;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;

import kotlin.jvm.functions.Function2;

public final class ResultsComposable implements Function2 {
    public final int kind;
    public final ResultsUiState.Empty state;

    /**
     * Only ResultsUiState.Empty is accepted, so both branches draw from the same empty state.
     */
    public ResultsComposable(ResultsUiState.Empty state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ResultsScreenKt.previewStubContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ResultsScreenKt.previewEmptyContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
