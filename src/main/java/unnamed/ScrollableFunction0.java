/*
 * Defers one of two static ScrollableNode routines for a captured node until invoke is called.
 * caseId 0 selects one routine, and every other value selects the other.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;

import kotlin.jvm.functions.Function0;

public final class ScrollableFunction0 implements Function0 {
    public final int caseId;
    public final ScrollableNode node;

    /**
     * The node reference is kept for the life of the instance and passed on each call.
     */
    public ScrollableFunction0(ScrollableNode scrollableNode, int i) {
        this.caseId = i;
        this.node = scrollableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ScrollableNode.d(this.node);
            default:
                return ScrollableNode.b(this.node);
        }
    }
}
