/*
 * Toggles playback: a user-paused clip is played and its pause reason reset to NONE. Any other
 * reason is paused and marked USER_INTERACTION. onPlay or onPause runs after the state changes.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.cliprefactoring.presentation.clip.utils.PauseReason

internal class PlayPauseToggle(
    private val player: ExoPlayer,
    private val onPlay: () -> Unit,
    private val onPause: () -> Unit,
    private val pauseReason: MutableState<PauseReason>,
) : () -> Unit {

    override fun invoke() {
        if (pauseReason.value == PauseReason.USER_INTERACTION) {
            player.play()
            pauseReason.value = PauseReason.NONE
            onPlay()
        } else {
            player.pause()
            pauseReason.value = PauseReason.USER_INTERACTION
            onPause()
        }
    }
}
