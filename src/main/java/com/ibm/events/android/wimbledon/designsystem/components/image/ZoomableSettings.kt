package com.ibm.events.android.wimbledon.designsystem.components.image

import com.ibm.events.android.wimbledon.util.zoomableimage.ScrollGesturePropagation

/**
 * Configuration settings for [ZoomableAsyncImage].
 *
 * @param zoomEnabled Whether zoom gestures are enabled.
 * @param enableOneFingerZoom Whether one-finger zoom is enabled.
 * @param scrollGesturePropagation Controls how scroll gestures are propagated.
 */
data class ZoomableSettings(
    val zoomEnabled: Boolean = true,
    val enableOneFingerZoom: Boolean = true,
    val scrollGesturePropagation: ScrollGesturePropagation = ScrollGesturePropagation.ContentEdge
)
