/*
 * Turns a vertical drag on the tray header into a move between the PEEK, HALF and FULL tray
 * states. The returned block runs in a PointerInputScope, sums drag deltas over one gesture and,
 * when the finger lifts, passes the total to handleDragEnd, then resets the sum. Negative totals
 * are upward drags, and currentState is the value captured when the block was built.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.map.viewmodel.TrayState

/**
 * Drag handler for the tray header: accumulates the vertical drag and settles the tray state when the drag ends.
 */
internal fun trayHeaderDragGesture(
    peekHeightDp: Float,
    halfHeightDp: Float,
    fullHeightDp: Float,
    currentState: TrayState,
    onStateChange: (TrayState) -> Unit,
): suspend PointerInputScope.() -> Unit = {
    var cumulativeDragAmount = 0f
    detectVerticalDragGestures(
        onDragEnd = {
            handleDragEnd(
                scope = this,
                peekHeightDp = peekHeightDp,
                halfHeightDp = halfHeightDp,
                fullHeightDp = fullHeightDp,
                currentState = currentState,
                cumulativeDragAmount = cumulativeDragAmount,
                onStateChange = onStateChange,
            )
            cumulativeDragAmount = 0f
        },
        onVerticalDrag = { _, dragAmount ->
            cumulativeDragAmount += dragAmount
        },
    )
}

/**
 * Calls onStateChange only when the state should change; totals within the threshold, downward
 * drags from PEEK and upward drags from FULL leave the state alone.
 */
private fun handleDragEnd(
    scope: PointerInputScope,
    peekHeightDp: Float,
    halfHeightDp: Float,
    fullHeightDp: Float,
    currentState: TrayState,
    cumulativeDragAmount: Float,
    onStateChange: (TrayState) -> Unit,
) {
    // Heights are converted with the scope's density so they can be compared with the pixel drag
    // total.
    val peekHeightPx = scope.run { peekHeightDp.dp.toPx() }
    val halfHeightPx = scope.run { halfHeightDp.dp.toPx() }
    val fullHeightPx = scope.run { fullHeightDp.dp.toPx() }
    // The threshold is in pixels, not dp.
    val dragThreshold = 100f

    when (currentState) {
        TrayState.PEEK -> {
            when {
                cumulativeDragAmount < -dragThreshold -> {
                    // From Peek: drag up moves to Half (first level). Drag up past threshold toward Full only if drag is large enough
                    val halfPeekRange = halfHeightPx - peekHeightPx
                    val dragUpAmount = -cumulativeDragAmount
                    // At density 2 with peek 100dp (200px) and half 300dp (600px), the range is
                    // 400px, so an upward drag over 240px goes straight to FULL and one of 101 to
                    // 240px stops at HALF.
                    if (dragUpAmount > halfPeekRange * 0.6f) {
                        onStateChange(TrayState.FULL)
                    } else {
                        onStateChange(TrayState.HALF)
                    }
                }

                else -> Unit
            }
        }

        TrayState.HALF -> {
            when {
                cumulativeDragAmount < -dragThreshold -> {
                    onStateChange(TrayState.FULL)
                }

                cumulativeDragAmount > dragThreshold -> {
                    onStateChange(TrayState.PEEK)
                }

                else -> Unit
            }
        }

        TrayState.FULL -> {
            when {
                cumulativeDragAmount > dragThreshold -> {
                    // From Full: drag down to Half (first level). Drag down past threshold toward Peek only if drag is large enough
                    val halfFullRange = fullHeightPx - halfHeightPx
                    val dragDownAmount = cumulativeDragAmount
                    // At density 2 with half 600px and full 800dp (1600px), a downward drag must
                    // exceed 1500px to skip to PEEK; from 101 to 1500px it settles at HALF.
                    if (dragDownAmount > halfFullRange * 1.5f) {
                        onStateChange(TrayState.PEEK)
                    } else {
                        onStateChange(TrayState.HALF)
                    }
                }

                else -> Unit
            }
        }
    }
}
