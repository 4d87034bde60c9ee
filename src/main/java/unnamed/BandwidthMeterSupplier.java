/*
 * Adapts one BandwidthMeter to Guava's Supplier interface. The selector, fixed at construction,
 * picks which of three builder helpers receives the meter on each get call.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final int selector;
    public final BandwidthMeter meter;

    public BandwidthMeterSupplier(BandwidthMeter meter, int selector){
        this.selector = selector;
        this.meter = meter;
    }

    @Override
    public final Object get() {
        // Selectors 0 and 1 each name one helper. Any other value, negative ones included, falls
        // to the default branch.
        switch(selector) {
            case 0:
                return DefaultPreloadManager.Builder.b(meter);
            case 1:
                return ExoPlayer.Builder.t(meter);
            default:
                return ExoPlayer.Builder.i(meter);
        }
    }
}
