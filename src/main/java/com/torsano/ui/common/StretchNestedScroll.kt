package com.torsano.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Turns a drag past the content's edge along [orientation] into [scroll] (at most [flingThreshold]
 * either way), takes it back first when the drag turns, and springs it to zero when the drag ends.
 */
internal class StretchNestedScroll(
    private val orientation: Orientation,
    private val scroll: Animatable<Float, AnimationVector1D>,
    private val flingThreshold: Float,
    private val coroutineScope: CoroutineScope,
) : NestedScrollConnection {

    private fun Offset.along(): Float = if (orientation == Orientation.Vertical) y else x

    private fun offsetOf(value: Float): Offset =
        if (orientation == Orientation.Vertical) Offset(0f, value) else Offset(value, 0f)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val current = scroll.value
        val delta = available.along()
        // A drag against the stretch shrinks it before the content scrolls.
        if (current == 0f || delta == 0f || (current > 0f) == (delta > 0f)) return Offset.Zero
        val consumed = if (current > 0f) maxOf(delta, -current) else minOf(delta, -current)
        coroutineScope.launch { scroll.snapTo(current + consumed) }
        return offsetOf(consumed)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val delta = available.along()
        if (source != NestedScrollSource.UserInput || delta == 0f) return Offset.Zero
        val target = (scroll.value + delta).coerceIn(-flingThreshold, flingThreshold)
        coroutineScope.launch { scroll.snapTo(target) }
        return available
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (scroll.value != 0f) stretchAnimation(scroll, 0f)
        return Velocity.Zero
    }
}
