/*
 * Forwards network-type changes from NetworkTypeObserver to one of two bandwidth meters, picked by
 * the index fixed at construction.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class BandwidthNetworkListener implements NetworkTypeObserver.Listener {
    /**
     * 0 selects DefaultBandwidthMeter and any other value selects ExperimentalBandwidthMeter, so
     * the meter object must be of the matching type or the cast throws.
     */
    public final int values;
    public final Object meter;

    public BandwidthNetworkListener(Object obj, int index) {
        this.values = index;
        this.meter = obj;
    }

    @Override // androidx.media3.common.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int networkType) {
        // The network type int is passed through unchanged.
        switch (this.values) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.meter, networkType);
                return;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.meter, networkType);
                return;
        }
    }
}
