/*
 * Drag callback that maps the pointer's x position inside the padded bar to progress from 0 to 1
 * and to a time in the clip, writing both to shared state.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SeekDragHandler(
    private val context: PointerInputScope,
    private val horizontalPadding: Float,
    private val duration: Long,
    private val progressState: MutableFloatState,
    private val currentTimeState: MutableLongState
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        val barWidth = context.size.width - (horizontalPadding * 2)
        // A bar with zero or negative usable width is skipped, which avoids dividing by zero
        // below.
        if (barWidth <= 0) return

        val touchX = change.position.x
        // Example: width 1000, padding 16, giving a bar of 968. A touch at x 500 becomes 484, so
        // progress is 0.5, and with duration 20000 the time becomes 10000.
        val adjustedX = (touchX - horizontalPadding).coerceIn(0f, barWidth)

        val newProgress = (adjustedX / barWidth).coerceIn(0f, 1f)
        progressState.floatValue = newProgress

        val newTime = (newProgress * duration).toLong()
        currentTimeState.longValue = newTime
    }
}
