/*
 * Builds a value from one stored BandwidthMeter each time get() is called, as a Guava Supplier;
 * the selector chosen at construction decides which of three static builder helpers is called.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.ExoPlayer;
import com.getstoryteller.media3.exoplayer.source.preload.DefaultPreloadManager;
import com.getstoryteller.media3.exoplayer.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier2 implements Supplier {
    public final int selector;
    public final BandwidthMeter meter;

    public BandwidthMeterSupplier2(BandwidthMeter bandwidthMeter, int i) {
        this.selector = i;
        this.meter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return DefaultPreloadManager.Builder.c(this.meter);
            case 1:
                return ExoPlayer.Builder.a(this.meter);
            // Every selector except 0 and 1 lands here.
            default:
                return ExoPlayer.Builder.r(this.meter);
        }
    }
}
