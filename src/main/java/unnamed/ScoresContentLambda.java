/*
 * Holds a LiveScoresUiState.Success and, when invoked with a Composer and an Integer, renders it
 * again through one of two screen composables chosen by the variant fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.scores.LiveScoresUiState;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScoresContentLambda implements Function2 {
    // Selects which composable is re-invoked.
    public final int variant;
    public final LiveScoresUiState.Success state;

    public ScoresContentLambda(LiveScoresUiState.Success success, int variant) {
        this.variant = variant;
        this.state = success;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only 0 selects LiveScoresScreenKt.previewSuccessContent; every other value, negatives
        // included, falls to ScoresScreenKt.livePreviewContent.
        switch (this.variant) {
            case 0:
                return LiveScoresScreenKt.previewSuccessContent(this.state, composer, intValue);
            default:
                return ScoresScreenKt.livePreviewContent(this.state, composer, intValue);
        }
    }
}
