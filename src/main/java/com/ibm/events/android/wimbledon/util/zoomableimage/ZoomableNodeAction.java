/*
 * Turns one of four no-argument gesture callbacks of a ZoomableNode into a Kotlin Function0, so
 * one class can stand in for several lambdas. invoke() returns whatever the chosen callback
 * returns.
 */
package com.ibm.events.android.wimbledon.util.zoomableimage;

import kotlin.jvm.functions.Function0;

public final class ZoomableNodeAction implements Function0 {
    public final int selector;
    public final ZoomableNode node;

    public ZoomableNodeAction(ZoomableNode zoomableNode, int i) {
        this.selector = i;
        this.node = zoomableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // selector picks which of the node's callbacks this instance forwards to
        switch (this.selector) {
            case 0:
                return ZoomableNode$pointerInputNode$1.onGestureStarted(this.node);
            case 1:
                return ZoomableNode$pointerInputNode$1.onGestureEnded(this.node);
            case 2:
                return ZoomableNode$pointerInputNode$1.onGestureCancelled(this.node);
            // Every selector other than 0, 1 or 2 lands here, negative values included. So new
            // ZoomableNodeAction(node, 7).invoke() triggers the reset, just as selector 3 would.
            default:
                return ZoomableNode$pointerInputNode$1.onGestureReset(this.node);
        }
    }
}
