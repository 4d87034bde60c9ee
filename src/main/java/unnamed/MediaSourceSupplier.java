/*
 * Implements Guava's Supplier by deferring to a static method on ProgressiveMediaSource.Factory
 * for selector 0, or on SingleSampleMediaSource.Factory for any other selector. Each call passes
 * the stored Consumer and Supplier, and nothing is cached, so every get() calls through again.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier {
    public final int selector;
    public final Supplier supplier;
    public final Consumer consumer;

    public MediaSourceSupplier(Supplier supplier, Consumer consumer, int selector) {
        this.selector = selector;
        this.supplier = supplier;
        this.consumer = consumer;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                Supplier supplier2 = supplier;
                // The consumer goes first and the supplier second, the reverse of the constructor
                // order.
                return ProgressiveMediaSource.Factory.b(consumer, supplier2);
            default:
                Supplier supplier1 = supplier;
                return SingleSampleMediaSource.Factory.a(consumer, supplier1);
        }
    }
}
