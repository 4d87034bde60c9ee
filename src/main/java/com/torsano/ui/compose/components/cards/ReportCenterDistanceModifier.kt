package com.torsano.ui.compose.components.cards

import android.graphics.Rect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Reports the distance in pixels from the element's center to the center of the visible
 * window area through [callback], keyed by [tag].
 *
 * A new distance is only reported when it differs from the last reported one by at least
 * [threshold]. [onDistance] is called with [tag] when the effect for [tag] is disposed.
 */
internal fun Modifier.reportCenterDistance(
    tag: String,
    onDistance: (String) -> Unit,
    threshold: Float = 0.02f,
    callback: (tag: String, distance: Float) -> Unit
): Modifier = composed {
    val view = LocalView.current
    // These buffers are reused on every layout pass instead of being allocated each time.
    val visibleFrame = remember { Rect() }
    val windowLocation = remember { IntArray(2) }
    val screenLocation = remember { IntArray(2) }
    // Last reported distance; reset when the tag changes.
    val lastReported = remember(tag) { mutableStateOf<Float?>(null) }

    // Runs with the old tag when the tag changes or the element leaves composition.
    DisposableEffect(tag) { onDispose { onDistance(tag) } }

    onGloballyPositioned { coords ->
        val rect = coords.boundsInWindow()

        // element center in window coordinates
        val elementX = rect.left + rect.width / 2f
        val elementY = rect.top + rect.height / 2f

        // visible display frame in screen coordinates
        view.getWindowVisibleDisplayFrame(visibleFrame)
        // An empty frame falls back to the root view's size, then the view's own size.
        val hasVisibleFrame = visibleFrame.width() > 0 && visibleFrame.height() > 0

        // compute window->screen offset so we can compute center in window coordinates
        view.getLocationInWindow(windowLocation)
        view.getLocationOnScreen(screenLocation)

        val windowLeftOnScreen = windowLocation[0]
        val windowTopOnScreen = windowLocation[1]
        // Offset of the window origin on screen, used to move the screen-space frame into window
        // space. Example: view at y 50 in window and y 110 on screen gives 60, so a frame from 60
        // to 2000 has center 1030 - 60 = 970.
        val windowToScreenOffsetX = (screenLocation[0] - windowLeftOnScreen).toFloat()
        val windowToScreenOffsetY = (screenLocation[1] - windowTopOnScreen).toFloat()

        //  visible center in window coordinates
        val visibleCenterX = if (!hasVisibleFrame) {
            (view.rootView.width.takeIf { it > 0 } ?: view.width) / 2.0F
        } else {
            (visibleFrame.left + visibleFrame.right) / 2.0F - windowToScreenOffsetX
        }
        val visibleCenterY = if (!hasVisibleFrame) {
            (view.rootView.height.takeIf { it > 0 } ?: view.height) / 2.0F
        } else {
            (visibleFrame.top + visibleFrame.bottom) / 2.0F - windowToScreenOffsetY
        }

        val deltaX = elementX - visibleCenterX
        val deltaY = elementY - visibleCenterY
        val distance = sqrt(deltaX * deltaX + deltaY * deltaY)

        // Only notify when the distance has changed by at least `threshold` since the
        // last reported value.
        val last = lastReported.value
        // The first position is always reported. The threshold is in pixels, so the 0.02 default
        // lets almost any movement through.
        val shouldNotify = last == null || abs(last - distance) >= threshold
        if (shouldNotify) {
            // Stored before the callback so later passes compare against this value.
            lastReported.value = distance
            callback(tag, distance)
        }
    }
}
