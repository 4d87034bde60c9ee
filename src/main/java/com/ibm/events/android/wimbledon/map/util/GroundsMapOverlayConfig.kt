package com.ibm.events.android.wimbledon.map.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ibm.events.android.wimbledon.map.R

/**
 * Where each map's overlay image lies on the world map: the grounds and the qualifying site.
 * The bounds are the sites' approximate extents (the tree holds no survey of them).
 */
enum class GroundsMapOverlayConfig(val drawableRes: Int, val bounds: LatLngBounds) {
    MAIN_GROUNDS(R.drawable.map_overlay_ground, LatLngBounds(LatLng(51.4310, -0.2185), LatLng(51.4375, -0.2100))),
    QUALIFYING(R.drawable.map_overlay_qualifying, LatLngBounds(LatLng(51.4525, -0.2520), LatLng(51.4595, -0.2420)));

    fun isLocationWithinBounds(latitude: Double, longitude: Double): Boolean =
        bounds.contains(LatLng(latitude, longitude))
}
