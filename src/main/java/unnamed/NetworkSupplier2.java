/*
 * Defers one of two static AbstractNetwork calls on a stored object behind Guava's Supplier,
 * running the call again on each get with no caching; kind 0 calls d and any other kind calls e.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier2 implements Supplier {
    // selects which call get() makes
    public final int kind;
    public final Object network;

    public NetworkSupplier2(Object network, int kind) {
        this.kind = kind;
        this.network = network;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AbstractNetwork.d(this.network);
            default:
                return AbstractNetwork.e(this.network);
        }
    }
}
