/*
 * Forwards network type changes to one of two bandwidth meter types held in an untyped field. kind
 * decides which static handler is called and which type meter is cast to.
 */
package unnamed;

import com.getstoryteller.media3.common.util.NetworkTypeObserver;
import com.getstoryteller.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.getstoryteller.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class NetworkTypeListener implements NetworkTypeObserver.Listener {
   // Selects which bandwidth meter type the notification goes to.
   public final int kind;
   /**
    * This field must match kind: kind 0 needs a DefaultBandwidthMeter and any other value an
    * ExperimentalBandwidthMeter, or the cast throws on the first notification.
    */
   public final Object meter;

   public NetworkTypeListener(Object meter, int kind) {
      this.kind = kind;
      this.meter = meter;
   }

   @Override
   public final void onNetworkTypeChanged(int network) {
      switch(kind) {
            case 0:
               DefaultBandwidthMeter.a((DefaultBandwidthMeter)this.meter, network);
               return;
            default:
               ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter)this.meter, network);
               return;
      }
   }
}
