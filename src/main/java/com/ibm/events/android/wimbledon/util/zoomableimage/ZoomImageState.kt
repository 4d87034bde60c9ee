package com.ibm.events.android.wimbledon.util.zoomableimage

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged

/** When a one-finger drag is left to the parent (a pager) instead of panning the content. */
enum class ScrollGesturePropagation {
    /** While the content is not zoomed in. */
    NotZoomed,

    /** While the content is not zoomed in, as the content then has no edge to pan to. */
    ContentEdge,
}

/**
 * Scale and pan of zoomable content, the scale kept between [minZoom] and [maxZoom]; the pan is
 * reset when the content is back at [minZoom].
 */
class ZoomImageState(
    val maxZoom: Float = 5f,
    size: Size = Size.Zero,
    val decaySpec: DecayAnimationSpec<Float>? = null,
    val minZoom: Float = 1f,
) {
    var scale by mutableFloatStateOf(minZoom)
        private set
    var offset by mutableStateOf(Offset.Zero)
        private set
    private var measured by mutableStateOf(size)

    /** The size of the content at scale 1. */
    val contentSize: Size get() = measured

    fun setContentSize(size: Size) {
        measured = size
    }

    internal fun applyGesture(pan: Offset, zoom: Float) {
        scale = (scale * zoom).coerceIn(minZoom, maxZoom)
        offset = if (scale <= minZoom) Offset.Zero else offset + pan
    }
}

/**
 * Pinch to zoom and, while zoomed in, drag to pan. One-finger drags at the unzoomed scale are left
 * to the parent, so a pager around the content still swipes.
 */
fun Modifier.zoomable(
    zoomState: ZoomImageState,
    zoomEnabled: Boolean = true,
    enableOneFingerZoom: Boolean = true,
    scrollGesturePropagation: ScrollGesturePropagation = ScrollGesturePropagation.ContentEdge,
): Modifier =
    this
        .pointerInput(zoomState, zoomEnabled) {
            if (!zoomEnabled) return@pointerInput
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = awaitPointerEvent()
                    val pressed = event.changes.count { it.pressed }
                    val zoomed = zoomState.scale > zoomState.minZoom
                    if (pressed >= 2 || zoomed) {
                        zoomState.applyGesture(event.calculatePan(), event.calculateZoom())
                        event.changes.forEach { if (it.positionChanged()) it.consume() }
                    }
                } while (event.changes.any { it.pressed })
            }
        }
        .graphicsLayer {
            scaleX = zoomState.scale
            scaleY = zoomState.scale
            translationX = zoomState.offset.x
            translationY = zoomState.offset.y
        }
