/*
 * A Guava Supplier that passes a stored supplier and consumer to a static factory helper each time
 * get is called. Kind 0 uses ProgressiveMediaSource.Factory.b, and any other kind uses
 * SingleSampleMediaSource.Factory.a.
 */
package unnamed;

import com.getstoryteller.media3.common.util.Consumer;
import com.getstoryteller.media3.exoplayer.source.ProgressiveMediaSource;
import com.getstoryteller.media3.exoplayer.source.SingleSampleMediaSource;
import com.google.common.base.Supplier;

public final class SourceSupplier implements Supplier {
    public final int kind;
    public final Consumer consumer;
    public final Supplier supplier;

    /**
     * Takes the supplier before the consumer, and both helpers receive them in that same order.
     */
    public SourceSupplier(Supplier supplier, Consumer consumer, int i) {
        this.kind = i;
        this.supplier = supplier;
        this.consumer = consumer;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ProgressiveMediaSource.Factory.b(this.supplier, this.consumer);
            default:
                return SingleSampleMediaSource.Factory.a(this.supplier, this.consumer);
        }
    }
}
