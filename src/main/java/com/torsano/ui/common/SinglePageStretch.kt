/*
 * Adds an edge stretch to a single scrollable page. A StretchNestedScroll joins nested scrolling
 * and holds the same scroll Animatable that the graphics layer reads. The layer turns that value
 * into a translation plus a slight scale along the scroll axis, reaching full strength when the
 * value's magnitude reaches a 200dp threshold.
 */
package com.torsano.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.abs

fun Modifier.singlePageStretch(
    enabled: Boolean,
    orientation: Orientation,
): Modifier =
    composed {
        // When disabled, the receiver is returned unchanged and no state is remembered.
        if (!enabled) {
            return@composed this
        }
        val coroutineScope = rememberCoroutineScope()
        val scroll = remember { Animatable(0f) }
        // This is the threshold in pixels: for example, 400px on a screen with density 2.
        val flingThreshold = with(LocalDensity.current) { 200.dp.toPx() }
        // It is remembered without keys, so later changes to orientation or the threshold do not
        // reach the existing connection.
        val nestedScroll =
            remember {
                StretchNestedScroll(
                    orientation = orientation,
                    scroll = scroll,
                    flingThreshold = flingThreshold,
                    coroutineScope = coroutineScope,
                )
            }
        this
            .nestedScroll(nestedScroll)
            .graphicsLayer {
                val scrollValue = scroll.value
                val progress = abs(scrollValue / flingThreshold).coerceIn(0f, 1f)
                // Smoothstep easing: a progress of 0.5 gives (3 - 1) * 0.25 = 0.5, and a progress
                // of 1 gives 1, so the main-axis scale peaks at 1.015.
                val easingProgress = (3f - progress * 2f) * progress * progress
                // Stretch along the scroll axis, anchored at the edge being pulled from
                if (orientation == Orientation.Vertical) {
                    translationY = scrollValue * 0.3f
                    scaleY = 1f + easingProgress * 0.015f
                    scaleX = 1f + easingProgress * 0.005f
                    transformOrigin = TransformOrigin(0.5f, if (scrollValue >= 0f) 0f else 1f)
                } else {
                    translationX = scrollValue * 0.3f
                    scaleX = 1f + easingProgress * 0.015f
                    scaleY = 1f + easingProgress * 0.005f
                    transformOrigin = TransformOrigin(if (scrollValue >= 0f) 0f else 1f, 0.5f)
                }
            }
    }
