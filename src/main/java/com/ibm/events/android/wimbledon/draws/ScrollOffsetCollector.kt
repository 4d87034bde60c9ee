/*
 * Turns successive scroll offsets into a vertical offset for the round filter bar, kept between
 * minOffset and 0. lastY is shared with the caller and updated on every emission, even during
 * auto-scroll, so the next delta starts from the latest position.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Moves the round filter bar by the scroll delta, keeping it between its hidden and shown offsets. */
class ScrollOffsetCollector(
    private val lastY: Ref.IntRef,
    private val headerBottomPaddingPx: Float,
    private val roundFilterOffsetPx: Animatable<Float, AnimationVector1D>,
    private val isAutoScrolling: MutableState<Boolean>,
    private val roundFilterHeightPx: MutableFloatState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val delta = (value - lastY.element).toFloat()
        lastY.element = value
        if (isAutoScrolling.value) return
        // The bar can move up by its height less the header padding, capped at 0. For example, a
        // height of 120 and a padding of 20 give -100.
        val minOffset = (-roundFilterHeightPx.floatValue + headerBottomPaddingPx).coerceAtMost(0f)
        // A positive delta, from scrolling down, moves the bar up.
        val newOffset = (roundFilterOffsetPx.value - delta).coerceIn(minOffset, 0f)
        roundFilterOffsetPx.snapTo(newOffset)
    }
}
