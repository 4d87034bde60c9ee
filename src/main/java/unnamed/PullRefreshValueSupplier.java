/*
 * Reads one float from a captured pull-to-refresh state each time it is invoked and boxes it as
 * Float. Kind 0 goes through the indicator's c helper and any other kind through the state's a
 * helper. Reading on invoke rather than at construction means each call sees the current state.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;

import kotlin.jvm.functions.Function0;

public final class PullRefreshValueSupplier implements Function0 {
    public final int kind;
    public final PullRefreshState state;

    public PullRefreshValueSupplier(PullRefreshState pullRefreshState, int kind) {
        this.kind = kind;
        this.state = pullRefreshState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(PullRefreshIndicatorKt.c(this.state));
            default:
                return Float.valueOf(PullRefreshState.a(this.state));
        }
    }
}
