/*
 * Supplies a value from a Guava AbstractNetwork for one stored key, computed only when get is
 * called; the variant picks which of two static AbstractNetwork helpers does the work.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier implements Supplier {
    public final int variant;
    public final AbstractNetwork network;
    public final Object key;

    public NetworkSupplier(AbstractNetwork abstractNetwork, Object obj, int variant) {
        this.variant = variant;
        this.network = abstractNetwork;
        this.key = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Variant 0 calls a; any other value calls b, each with the network and the key.
        switch (this.variant) {
            case 0:
                return AbstractNetwork.a(this.network, this.key);
            default:
                return AbstractNetwork.b(this.network, this.key);
        }
    }
}
