/*
 * Syncs an ExoPlayer with the screen lifecycle each time it is invoked with a view, reading the
 * lifecycle and pause-reason states at call time.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

import androidx.media3.exoplayer.ExoPlayer
import com.torsano.cliprefactoring.presentation.clip.utils.PauseReason

/**
 * Plays or pauses the player based on the lifecycle state, auto-play flag and pause reason
 */
internal class PlayerLifecycleEffect(
    private val autoPlay: Boolean,
    private val player: ExoPlayer,
    private val lifecycleState: State<Lifecycle.State>,
    private val pauseReason: MutableState<PauseReason>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val state = lifecycleState.value
        val reason = pauseReason.value

        // Only RESUMED with autoPlay on and reason NONE plays. For example, STARTED pauses,
        // RESUMED with autoPlay off pauses, and any reason other than NONE pauses.
        if (state == Lifecycle.State.RESUMED) {
            if (autoPlay) {
                when {
                    reason != PauseReason.NONE -> player.pause()
                    else -> player.play()
                }
            } else {
                player.pause()
            }
        } else {
            player.pause()
        }
    }
}
