/*
 * Lets one object serve as the change, camera-change, click and long-click listener of a
 * StreetViewPanorama. Each event is forwarded, together with the captured
 * StreetViewPanoramaPropertiesNode, to a separate static routine on that node class. The adapter
 * holds no state beyond the node, so each event is handled independently in whatever order the
 * panorama delivers them.
 */
package unnamed;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.maps.android.compose.streetview.StreetViewPanoramaPropertiesNode;

public final class StreetViewListenerAdapter implements StreetViewPanorama.OnStreetViewPanoramaChangeListener, StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener, StreetViewPanorama.OnStreetViewPanoramaClickListener, StreetViewPanorama.OnStreetViewPanoramaLongClickListener {
  public final StreetViewPanoramaPropertiesNode node;
  public StreetViewListenerAdapter(StreetViewPanoramaPropertiesNode node) {
    this.node = node;
  }
  @Override public void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera) {
    StreetViewPanoramaPropertiesNode.d(node, camera);
  }
  @Override public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
    StreetViewPanoramaPropertiesNode.a(node, location);
  }
  /**
   * Click and long click carry the same orientation type but go to different routines, b and c, so
   * the two events stay distinct.
   */
  @Override public void onStreetViewPanoramaClick(StreetViewPanoramaOrientation orientation) {
    StreetViewPanoramaPropertiesNode.b(node, orientation);
  }
  @Override public void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation) {
    StreetViewPanoramaPropertiesNode.c(node, orientation);
  }
}
