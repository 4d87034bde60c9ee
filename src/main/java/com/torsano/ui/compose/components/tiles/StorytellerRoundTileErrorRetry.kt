/*
 * Reacts to an image load error by incrementing a shared counter after a delay, but only while the
 * counter is below 2.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.runtime.MutableIntState

import coil.compose.AsyncImagePainter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class StorytellerRoundTileErrorRetry(
    private val scope: CoroutineScope,
    private val state: MutableIntState
) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(error: AsyncImagePainter.State.Error) {
        // Retry the image load at most twice, each after a 3 second delay
        if (state.intValue < 2) {
            // The delay runs in the given scope, so cancelling that scope drops a pending
            // increment.
            scope.launch {
                delay(3000L)
                // Goes 0 to 1 to 2; at 2, later errors launch nothing.
                state.intValue++
            }
        }
    }
}
