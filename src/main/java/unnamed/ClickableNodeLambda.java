/*
 * Packages a no-argument call on a captured AbstractClickableNode as a Function0, with classId
 * choosing which of two static helpers on that class gets the node.
 */
package unnamed;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeLambda implements Function0 {
    public final int classId;
    public final AbstractClickableNode node;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 picks a and any other value picks b. The helper's result is returned as is.
        switch (this.classId) {
            case 0:
                return AbstractClickableNode.a(this.node);
            default:
                return AbstractClickableNode.b(this.node);
        }
    }

    /**
     * The node comes first and the id second, the reverse of the field order.
     */
    public ClickableNodeLambda(AbstractClickableNode abstractClickableNode, int i) {
        this.classId = i;
        this.node = abstractClickableNode;
    }
}
