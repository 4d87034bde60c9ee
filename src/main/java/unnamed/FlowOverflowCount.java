/*
 * Supplies an integer computed from a flow-column overflow scope on demand. Selector 0 uses one
 * static scope routine and any other value the other; the int result is boxed as Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowOverflowCount implements Function0 {
    public final FlowColumnOverflowScopeImpl scope;
    public final int kind;

    public FlowOverflowCount(FlowColumnOverflowScopeImpl scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(switch (kind) {
            case 0 -> FlowColumnOverflowScopeImpl.b(scope);
            default -> FlowColumnOverflowScopeImpl.a(scope);
        });
    }
}
