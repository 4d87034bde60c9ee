/*
 * Binds a LiveScoresUiState.Empty to one of two empty-scores functions so either can be run again
 * as a Function2 over a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.scores.LiveScoresUiState;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;

import kotlin.jvm.functions.Function2;

public final class LiveScoresThunk implements Function2 {
    public final int kind;
    public final LiveScoresUiState.Empty emptyState;

    public LiveScoresThunk(LiveScoresUiState.Empty empty, int i) {
        this.kind = i;
        this.emptyState = empty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts and unboxing happen before the switch. A wrong argument type or a null Integer
        // throws the same way for both kinds, before any screen function runs.
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return LiveScoresScreenKt.restartEmptyScores(this.emptyState, composer, intValue);
            // Any kind other than 0 selects the content variant.
            default:
                return LiveScoresScreenKt.restartEmptyScoresContent(this.emptyState, composer, intValue);
        }
    }
}
