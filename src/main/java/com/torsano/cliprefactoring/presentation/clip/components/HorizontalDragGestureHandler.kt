/*
 * Connects horizontal drag detection on a pointer input scope to three handlers: one for drag
 * start, one for each drag movement, and one for drag end. The start and end handlers both receive
 * durationInSeconds and isDraggingBySeekBar. videoDuration goes to both the drag and end handlers,
 * so all of them work on the same shared state holders instead of copies.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.HorizontalDragGestureHandler(
    isSwipeEnabled: Boolean,
    clipDurationInSeconds: Long,
    durationInSeconds: MutableLongState,
    isDraggingBySeekBar: MutableState<Boolean>,
    onSeeked: (Long) -> Unit,
    setPlayerTimeAndProgress: (Long, Long, String?) -> Unit,
    videoDuration: MutableLongState,
    sensitivityLevel: Float,
    swipeLimit: Long,
    progressValue: MutableFloatState,
) {
    // When swiping is disabled, the function returns before any detector is installed, so the
    // scope gets no drag callbacks at all.
    if (!isSwipeEnabled) return

    val onDragStart = PressStartHandler(clipDurationInSeconds, durationInSeconds, isDraggingBySeekBar)
    val onDragEnd = SeekEndHandler(onSeeked, setPlayerTimeAndProgress, videoDuration, durationInSeconds, isDraggingBySeekBar)
    // The drag handler receives this scope, together with the sensitivity, swipe limit and
    // progress holder, for its per-move work.
    val onHorizontalDrag = SeekDragHandler(this, sensitivityLevel, swipeLimit, progressValue, videoDuration)

    // detectHorizontalDragGestures keeps waiting for gestures in a loop, so this call suspends for
    // as long as the pointer input stays active.
    detectHorizontalDragGestures(
        onDragStart = onDragStart,
        onDragEnd = onDragEnd,
        onHorizontalDrag = onHorizontalDrag
    )
}
