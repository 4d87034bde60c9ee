/*
 * Defers handing a stored Kotlin Pair to one of two coil3 functions until invoked. Variant 0 picks
 * ComponentRegistry.Builder and every other value picks UtilsKt; the same pair object is passed on
 * each call.
 */
package unnamed;

import coil3.ComponentRegistry;
import coil3.util.UtilsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PairThunk implements Function0 {
    // Selects which factory the pair is handed to.
    public final int variant;
    public final Pair pair;

    public PairThunk(Pair pair, int i) {
        this.variant = i;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComponentRegistry.Builder.c(this.pair);
            default:
                return UtilsKt.b(this.pair);
        }
    }
}
