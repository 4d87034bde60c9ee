/*
 * Describes a map viewport by its center and latitude and longitude spans. It turns the longitude
 * span into a clamped zoom level, and it compares viewports using one absolute tolerance on each
 * coordinate or span separately.
 */
package com.ibm.events.android.wimbledon.map.util

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.ln
import kotlin.ranges.coerceIn

data class MapRegion(
    val centerLatitude: Double,
    val centerLongitude: Double,
    val latitudeDelta: Double,
    val longitudeDelta: Double
) {
    val center: LatLng
        get() = LatLng(centerLatitude, centerLongitude)

    fun toZoomLevel(): Float {
        // Zoom is log2 of 360 over the longitude span, clamped to 1..21. For example, a span of
        // 0.01 gives log2(36000) ≈ 15.14.
        return (ln(360.0 / longitudeDelta) / ln(2.0)).toFloat().coerceIn(1f, 21f)
    }

    fun toZoomLevelWithOffset(additionalZoom: Float = 0f): Float {
        // Clamped again so the offset cannot go past the range: 20.5 plus 1 gives 21.
        return (toZoomLevel() + additionalZoom).coerceIn(1f, 21f)
    }

    fun isClose(other: MapRegion, tolerance: Double): Boolean {
        return abs(centerLatitude - other.centerLatitude) <= tolerance &&
            abs(centerLongitude - other.centerLongitude) <= tolerance &&
            abs(latitudeDelta - other.latitudeDelta) <= tolerance &&
            abs(longitudeDelta - other.longitudeDelta) <= tolerance
    }

    fun isZoomedOutMoreThan(other: MapRegion, tolerance: Double): Boolean {
        // Either span alone, if wider by more than the tolerance, counts as zoomed out further.
        return latitudeDelta > other.latitudeDelta + tolerance ||
            longitudeDelta > other.longitudeDelta + tolerance
    }

    fun isAtMaxZoomOut(maxZoomOut: MapRegion, tolerance: Double): Boolean {
        // Either span reaching the limit, less the tolerance, counts as fully zoomed out.
        return latitudeDelta >= maxZoomOut.latitudeDelta - tolerance ||
            longitudeDelta >= maxZoomOut.longitudeDelta - tolerance
    }
}
