package com.ibm.events.android.wimbledon.designsystem.components.notification

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Execute the toast dismissal animation. Sets the visible state to false, delay until
 * animation end, execute the end action.
 *
 * @param animMillis Animation duration in milliseconds.
 * @param endAction Action to execute after animation completes.
 * @param visible Reference to the visibility state.
 */
class AnimatedToastDismissAction(
    private val animMillis: Int,
    private val endAction: () -> Unit,
    private val visible: MutableState<Boolean>,
) {
    /**
     * Execute toast dismissal animation.
     */
    suspend fun execute() {
        // Hiding first starts the exit animation, so the end action must wait until it finishes.
        visible.value = false
        // Waits the full animation length, e.g. 300 ms for animMillis = 300; cancelling here skips
        // endAction.
        delay(timeMillis = animMillis.toLong())
        endAction.invoke()
    }
}
