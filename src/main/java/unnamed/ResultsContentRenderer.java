/*
 * Wraps a ResultsUiState.Success as a Composer-and-int callback. It renders the success state
 * through the results screen preview for variant 0, or through the scores screen results preview
 * for any other variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.scores.ResultsUiState;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;

import kotlin.jvm.functions.Function2;

public final class ResultsContentRenderer implements Function2 {
    public final int variant;
    public final ResultsUiState.Success success;

    public ResultsContentRenderer(ResultsUiState.Success success, int i) {
        this.variant = i;
        this.success = success;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int is unboxed before the switch and passed on as the last argument, after the
        // Composer cast from the first argument.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return ResultsScreenKt.previewSuccessContent(this.success, (Composer) obj, intValue);
            default:
                return ScoresScreenKt.resultsPreviewContent(this.success, (Composer) obj, intValue);
        }
    }
}
