/*
 * A Guava Function that closes over a graph and one of its elements. For each input it calls a
 * static helper on ImmutableNetwork or ImmutableValueGraph with those three values, and
 * switchingField picks which class.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphFunction implements Function {
    public final Object graph;
    public final Object element;
    public final int switchingField;

    public GraphFunction(Object graph, Object element, int switchingField) {
        this.switchingField = switchingField;
        this.graph = graph;
        this.element = element;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // 0 treats graph as a Network and calls ImmutableNetwork.i. Any other value treats graph
        // as a ValueGraph and calls ImmutableValueGraph.f, so the stored graph type must match the
        // selector.
        int kind = this.switchingField;
        Object result = null;
        switch (kind) {
            case 0:
                result = ImmutableNetwork.i((Network) this.graph, this.element, obj);
                break;
            default:
                result = ImmutableValueGraph.f((ValueGraph) this.graph, this.element, obj);
                break;
        }
        return result;
    }
}
