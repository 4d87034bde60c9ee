/*
 * Turns a Guava Network into a Guava Function over its elements, with behaviour chosen by id. Id 0
 * returns the incident nodes of the given edge. Id 1 passes the network and element to
 * ImmutableNetwork.h, and any other id passes them to ImmutableNetwork.g.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkFunction implements Function {
    public final int id;
    public final Network network;

    public NetworkFunction(Network network, int id) {
        this.id = id;
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object element) {
        switch (this.id) {
            case 0:
                // incidentNodes takes an edge of this network; Guava throws
                // IllegalArgumentException for an element that is not one of its edges.
                return this.network.incidentNodes(element);
            case 1:
                return ImmutableNetwork.h(this.network, element);
            default:
                return ImmutableNetwork.g(this.network, element);
        }
    }
}
