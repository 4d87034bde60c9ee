/*
 * Draws the grounds map in Compose: a Google map with the active site's overlay image fixed over
 * its bounds, and one marker for each point of interest. The camera starts at the overlay's center
 * and is re-created when activeMapId changes. Two effects act on the camera: one animates it on a
 * recenterTrigger change, and the other reports to the caller when it stops moving. A marker tap
 * only passes the point's id up, so the selection lives with the caller and comes back in as
 * selectedPoiId.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GroundOverlay
import com.google.maps.android.compose.GroundOverlayPosition
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.ibm.events.android.core.dataservices.model.L1Category
import com.ibm.events.android.core.dataservices.model.Location
import com.ibm.events.android.core.dataservices.model.POI
import com.ibm.events.android.wimbledon.map.util.GroundsMapOverlayConfig

/**
 * Zoom used for the camera's start position over each overlay.
 */
private const val DEFAULT_ZOOM = 17f

/**
 * The world map under the active map's overlay image, with a marker for each point shown; a tap on
 * a marker selects its point. A new [recenterTrigger] moves the camera to the user's location.
 */
@Composable
fun GoogleMapView(
    modifier: Modifier = Modifier,
    activeMapId: String,
    pois: List<POI>,
    l1ParentCategories: List<L1Category>,
    selectedPoiId: String?,
    userLocation: Location?,
    locationPermissionGranted: Boolean,
    recenterTrigger: Int,
    onPoiClick: (String) -> Unit,
    onCameraIdle: () -> Unit,
) {
    // Only the exact id "qualifying" picks the qualifying overlay. Any other id, including an
    // unknown one, falls back to the main grounds.
    val overlay = if (activeMapId == "qualifying") GroundsMapOverlayConfig.QUALIFYING else GroundsMapOverlayConfig.MAIN_GROUNDS
    // Keyed on activeMapId, so switching maps makes a fresh camera state centered on the new
    // overlay, and any earlier pan or zoom is dropped. The initializer runs only when that state
    // is first created.
    val cameraPositionState = rememberCameraPositionState(key = activeMapId) {
        position = CameraPosition.fromLatLngZoom(overlay.bounds.center, DEFAULT_ZOOM)
    }

    // Runs when recenterTrigger changes. A value of 0 counts as no request, so the first
    // composition does not move the camera. With no known location the request is dropped.
    // userLocation is read as it was when the effect started and is not re-read later.
    LaunchedEffect(recenterTrigger) {
        if (recenterTrigger > 0 && userLocation != null) {
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(LatLng(userLocation.latitude, userLocation.longitude)))
        }
    }
    // Restarts each time isMoving flips, so onCameraIdle fires once per stop. It also fires on
    // first composition, because the camera starts still.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving) onCameraIdle()
    }

    // The location dot is shown only when permission is granted. The built-in my-location button
    // and the zoom controls are turned off.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = MapProperties(isMyLocationEnabled = locationPermissionGranted),
        uiSettings = MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false),
    ) {
        // The overlay image is stretched over the same bounds the camera was centered on.
        GroundOverlay(
            position = GroundOverlayPosition.create(overlay.bounds),
            image = BitmapDescriptorFactory.fromResource(overlay.drawableRes),
        )
        // The category is found by a linear search for each point. A point whose l1Category
        // matches no parent gets no snippet.
        pois.forEach { poi ->
            val category = l1ParentCategories.find { it.id == poi.l1Category }
            // With nothing selected, every marker is fully opaque. Once a point is selected, all
            // the other markers drop to half alpha. Returning true from onClick consumes the tap.
            Marker(
                state = MarkerState(position = LatLng(poi.location.latitude, poi.location.longitude)),
                title = poi.title,
                snippet = category?.title,
                alpha = if (selectedPoiId == null || selectedPoiId == poi.id) 1f else 0.5f,
                onClick = {
                    onPoiClick(poi.id)
                    true
                },
            )
        }
    }
}
