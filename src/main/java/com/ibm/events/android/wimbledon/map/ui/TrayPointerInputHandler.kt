/*
 * Turns vertical drag gestures on the map tray into tray state changes. While a drag lasts, each
 * vertical delta is added to a running pixel total. When the drag ends, the total is compared with
 * a fixed threshold and with the pixel gaps between the peek, half and full heights to choose the
 * next TrayState. That state is reported through onSetTrayState, and the total is then reset. The
 * tray state read from uiState at drag end decides which moves are possible. A drag that stays
 * within the threshold leaves the state unchanged.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.map.viewmodel.MapUiState
import com.ibm.events.android.wimbledon.map.viewmodel.TrayState

/**
 * Pointer input handler for tray drag gestures
 */
internal class TrayPointerInputHandler(
    private val peekHeight: Dp,
    private val halfHeight: Dp,
    private val fullHeight: Dp,
    private val uiState: MapUiState,
    private val onSetTrayState: (TrayState) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // This total is shared between the drag and drag-end callbacks of one gesture loop. It is
        // negative for upward movement, because Compose y coordinates grow downward.
        var accumulatedDrag = 0f

        detectVerticalDragGestures(
            onVerticalDrag = { _, dragAmount ->
                accumulateDrag(accumulatedDrag, dragAmount).also { accumulatedDrag = it }
            },
            onDragEnd = {
                settleTrayState(
                    this@invoke,
                    peekHeight,
                    halfHeight,
                    fullHeight,
                    uiState,
                    accumulatedDrag,
                    onSetTrayState
                )
                accumulatedDrag = 0f
            }
        )
    }

    private companion object {
        /**
         * The minimum drag in raw pixels for any state change. It is not scaled by density.
         */
        private const val TRANSITION_THRESHOLD = 100f

        /**
         * Accumulates vertical drag movements
         */
        fun accumulateDrag(
            currentAccumulator: Float,
            dragAmount: Float
        ): Float {
            return currentAccumulator + dragAmount
        }

        /**
         * Determines next tray state based on accumulated drag distance thresholds
         */
        fun settleTrayState(
            density: Density,
            peekHeight: Dp,
            halfHeight: Dp,
            fullHeight: Dp,
            uiState: MapUiState,
            accumulatedDrag: Float,
            onSetTrayState: (TrayState) -> Unit
        ) {
            // Heights are converted with the pointer scope's density, so they share units with the
            // pixel drag total.
            val peekHeightPx = with(density) { peekHeight.toPx() }
            val halfHeightPx = with(density) { halfHeight.toPx() }
            val fullHeightPx = with(density) { fullHeight.toPx() }

            when (uiState.trayState) {
                TrayState.PEEK -> {
                    when {
                        accumulatedDrag < -TRANSITION_THRESHOLD -> {
                            val distanceToHalf = halfHeightPx - peekHeightPx
                            // Holds the upward drag distance in pixels. It is positive here
                            // because the total was below the negative threshold.
                            val dragRatio = -accumulatedDrag

                            when {
                                // Example: with peek 100px and half 400px, the gap is 300. An
                                // upward drag of 250px beats 180 and jumps to FULL, and one of
                                // 150px gives HALF. In PEEK, downward drags change nothing.
                                dragRatio > distanceToHalf * 0.6f -> onSetTrayState(TrayState.FULL)
                                else -> onSetTrayState(TrayState.HALF)
                            }
                        }
                        // Minimal movement - stay in current state
                    }
                }

                TrayState.HALF -> {
                    when {
                        // From HALF, any drag past the threshold moves one step, up to FULL or
                        // down to PEEK, whatever the height gaps.
                        accumulatedDrag < -TRANSITION_THRESHOLD -> onSetTrayState(TrayState.FULL)
                        accumulatedDrag > TRANSITION_THRESHOLD -> onSetTrayState(TrayState.PEEK)
                        // Stay in HALF for minimal movement
                    }
                }

                TrayState.FULL -> {
                    when {
                        accumulatedDrag > TRANSITION_THRESHOLD -> {
                            val distanceToHalf = fullHeightPx - halfHeightPx
                            when {
                                // Example: with full 800px and half 400px, the gap is 400. A
                                // downward drag over 600px skips to PEEK, and one from just over
                                // 100px up to 600px gives HALF. In FULL, upward drags change
                                // nothing.
                                accumulatedDrag > distanceToHalf * 1.5f -> onSetTrayState(
                                    TrayState.PEEK
                                )

                                else -> onSetTrayState(TrayState.HALF)
                            }
                        }
                        // Stay in FULL for minimal movement
                    }
                }
            }
        }
    }
}
