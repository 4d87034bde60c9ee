/*
 * Restarts a clip from position 0 and plays it, after resetting the container and visibility state
 * and clearing the pause reason. Live clips and user-initiated starts are left as they are.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import com.getstoryteller.media3.exoplayer.ExoPlayer
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.utils.PauseReason
import kotlinx.coroutines.CoroutineScope

internal suspend fun ClipAutoPlayEffect(
    delay: Long,
    userInitiated: Boolean,
    clip: ClipModel,
    player: ExoPlayer,
    hasStarted: androidx.compose.runtime.MutableState<Boolean>,
    scope: CoroutineScope,
    containerState: androidx.compose.runtime.MutableState<Boolean>,
    visibilityState: androidx.compose.runtime.MutableState<Boolean>,
    pauseReason: androidx.compose.runtime.MutableState<PauseReason>,
) {
    // The first run only marks the clip as started, and stops there when the delay is positive:
    // delay 300 returns here, while delay 0 falls through to the checks below.
    if (!hasStarted.value) {
        hasStarted.value = true
        if (delay > 0L) {
            return
        }
    }
    // Whatever the player is already doing continues untouched in these cases.
    if (clip.isLive || userInitiated) {
        return
    }

    ClipStateUpdater.reset(
        scope = scope,
        containerState = containerState,
        visibilityState = visibilityState,
    )
    player.seekTo(0)
    player.play()
    pauseReason.value = PauseReason.NONE
}
