/*
 * Adapts a DrawsScreenKt function into Kotlin's Function2. invoke receives a Composer and an
 * Integer and passes them with the captured DrawsContentUiState.Empty to DrawsScreenKt.W for kind
 * 0, or to DrawsScreenKt.t for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.draws.DrawsContentUiState;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;

import kotlin.jvm.functions.Function2;

public final class DrawsEmptyStateContent implements Function2 {
    public final int kind;
    public final DrawsContentUiState.Empty emptyState;

    public DrawsEmptyStateContent(DrawsContentUiState.Empty emptyState, int kind) {
        this.kind = kind;
        this.emptyState = emptyState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object number) {
        // The second argument must be a non-null Integer, or the cast or the unboxing throws
        // before any helper runs.
        int intValue = ((Integer) number).intValue();
        switch (this.kind) {
            case 0:
                return DrawsScreenKt.W(this.emptyState, (Composer) composer, intValue);
            default:
                return DrawsScreenKt.t(this.emptyState, (Composer) composer, intValue);
        }
    }
}
