package unnamed;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

/**
 * Applies the held node to each visited TraversableNode; kind 0 calls b, any other kind calls a. A
 * non-TraversableNode argument throws ClassCastException.
 */
public final class InsetsConsumingFunction implements Function1 {
    public final int kind;
    public final InsetsConsumingModifierNode node;

    public InsetsConsumingFunction(InsetsConsumingModifierNode insetsConsumingModifierNode, int i) {
        this.kind = i;
        this.node = insetsConsumingModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return InsetsConsumingModifierNode.b(this.node, (TraversableNode) obj);
            default:
                return InsetsConsumingModifierNode.a(this.node, (TraversableNode) obj);
        }
    }
}
