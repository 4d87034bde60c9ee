/*
 * Connects five Google Maps camera and my-location callbacks to static handlers on a single
 * MapPropertiesNode, so one object can be registered for all of them. Every callback passes the
 * stored node, and onCameraMoveStarted also forwards the reason code unchanged.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.compose.MapPropertiesNode;

public final class MapCameraListener implements GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMyLocationButtonClickListener {
    public final MapPropertiesNode node;

    public MapCameraListener(MapPropertiesNode node) {
        this.node = node;
    }

    @Override
    public void onCameraIdle() {
        MapPropertiesNode.c(this.node);
    }

    @Override
    public void onCameraMove() {
        MapPropertiesNode.b(this.node);
    }

    @Override
    public void onCameraMoveCanceled() {
        MapPropertiesNode.h(this.node);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        MapPropertiesNode.g(this.node, reason);
    }

    /**
     * The boolean goes back to the map unchanged; under the GoogleMap listener contract, true
     * consumes the click and skips the default move to the user's location.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        return MapPropertiesNode.a(this.node);
    }
}
