/*
 * Shifts the day filter bar by the list's scroll distance: each emitted (index, offset) pair is
 * compared with the previous pair kept in the shared Ref cells, and the bar offset moves by the
 * change, clamped and snapped without animation.
 */
package com.ibm.events.android.wimbledon.schedule

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleDayFilterCollector(
    private val lastIndex: Ref.IntRef,
    private val lastOffset: Ref.IntRef,
    private val dayFilterOffsetPx: Animatable<Float, AnimationVector1D>,
    private val headerBottomPaddingPx: Float,
    private val dayFilterHeightPxDelegate: MutableFloatState,
) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        val (index, offset) = value
        // A change of index gives no shift.
        val diff = if (index != lastIndex.element) 0f
        else (offset - lastOffset.element).toFloat()
        lastIndex.element = index
        lastOffset.element = offset
        // Example: height 120, padding 20, current -50, diff 80 gives -130, which clamps to -100.
        val newOffset =
            (dayFilterOffsetPx.value - diff)
                .coerceIn(-dayFilterHeightPxDelegate.value + headerBottomPaddingPx, 0f)
        dayFilterOffsetPx.snapTo(newOffset)
    }
}
