package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Moves the day filter along with the list's scroll offset, keeping it between
 * fully hidden (minus the header padding) and fully shown.
 */
private class DayFilterOffsetCollector(
    private val lastIndex: Ref.IntRef,
    private val lastOffset: Ref.IntRef,
    private val dayFilterOffsetPx: Animatable<Float, AnimationVector1D>,
    private val headerBottomPaddingPx: Float,
    private val dayFilterHeightPx: MutableFloatState
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (index, offset) = value
        // Offset changes only count while the first visible item stays the same.
        val delta = if (index != lastIndex.element) 0f
                else (offset - lastOffset.element).toFloat()
        // Saved even when the index changed, so the next emit measures from this item.
        lastIndex.element = index
        lastOffset.element = offset
        // Keeps the offset between -(filter height - header padding) and 0. With a 120px filter
        // and 20px padding that is -100..0, and a scroll offset rising by 30 moves the filter 30px
        // up.
        dayFilterOffsetPx.snapTo(
            (dayFilterOffsetPx.value - delta).coerceIn(
                -dayFilterHeightPx.floatValue + headerBottomPaddingPx,
                0f
            )
        )
    }
}
