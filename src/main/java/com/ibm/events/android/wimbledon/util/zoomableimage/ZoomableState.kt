/*
 * Creates a ZoomImageState inside composition and remembers it across recompositions, passing the
 * zoom limits, size and optional decay spec straight through to its constructor.
 */
package com.ibm.events.android.wimbledon.util.zoomableimage

import androidx.annotation.FloatRange
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size

@Composable
fun rememberZoomState(
    @FloatRange(from = 1.0) maxZoom: Float = 5f,
    size: Size = Size.Zero,
    decaySpec: DecayAnimationSpec<Float>? = exponentialDecay(),
    @FloatRange(from = 1.0) minZoom: Float = 1.0f,
): ZoomImageState {
    // Only maxZoom, size and minZoom are keys, so a new decaySpec alone keeps the existing state,
    // while a change to any key builds a fresh ZoomImageState.
    return remember(maxZoom, size, minZoom) {
        ZoomImageState(
            maxZoom = maxZoom,
            size = size,
            decaySpec = decaySpec,
            minZoom = minZoom,
        )
    }
}
