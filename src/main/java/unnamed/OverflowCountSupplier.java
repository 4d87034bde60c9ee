/*
 * Reads one of two counts from a FlowRowOverflowScopeImpl each time it is invoked and returns the
 * int boxed as an Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class OverflowCountSupplier implements Function0 {
    // Selects which count is returned.
    public final int variant;
    public final FlowRowOverflowScopeImpl scope;

    public OverflowCountSupplier(FlowRowOverflowScopeImpl scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call reads the scope again and can return a different count
        // from the previous call.
        int count;
        switch (variant) {
            case 0:
                count = FlowRowOverflowScopeImpl.b(this.scope);
                break;
            default:
                count = FlowRowOverflowScopeImpl.a(this.scope);
                break;
        }
        return Integer.valueOf(count);
    }
}
