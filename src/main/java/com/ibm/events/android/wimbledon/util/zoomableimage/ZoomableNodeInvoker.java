/*
 * Wraps four single-argument ZoomableNode callbacks in one Kotlin Function1 class: graphics-layer
 * setup and the tap, double-tap and long-press handlers. The selector fixed at construction
 * chooses which one runs, and invoke() returns the callback's result.
 */
package com.ibm.events.android.wimbledon.util.zoomableimage;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class ZoomableNodeInvoker implements Function1 {
    public final int selector;
    public final ZoomableNode node;

    public ZoomableNodeInvoker(ZoomableNode zoomableNode, int i) {
        this.selector = i;
        this.node = zoomableNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // selector picks which of the node's callbacks this instance forwards to
        switch (this.selector) {
            // Selector 0 expects a GraphicsLayerScope argument and every other selector expects an
            // Offset. Passing the wrong type makes the cast throw a ClassCastException.
            case 0:
                return ZoomableNode.applyGraphicsLayer(this.node, (GraphicsLayerScope) obj);
            case 1:
                return ZoomableNode$pointerInputNode$1.onTapGesture(this.node, (Offset) obj);
            case 2:
                return ZoomableNode$pointerInputNode$1.onDoubleTapGesture(this.node, (Offset) obj);
            // Any selector that is not 0, 1 or 2, for example 3 or -1, is treated as a long press
            // at the given Offset.
            default:
                return ZoomableNode$pointerInputNode$1.onLongPressGesture(this.node, (Offset) obj);
        }
    }
}
