/*
 * Ties an ExoPlayer to the Android lifecycle and to Compose. createLifecycleObserver returns an
 * observer that forwards each lifecycle event to onLifecycleEvent, which plays, pauses or releases
 * the player; the caller still has to register it on a lifecycle. rememberPlayerView inflates a
 * controller-less PlayerView once, attaches the player, and detaches it when leaving composition.
 */
package com.torsano.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import android.view.LayoutInflater

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.torsano.R

fun createLifecycleObserver(
    exoPlayer: ExoPlayer,
    resetPlayBackPosition: Boolean,
    shouldResumePlayback: () -> Boolean,
): LifecycleEventObserver =
    LifecycleEventObserver { owner, event ->
        onLifecycleEvent(shouldResumePlayback, resetPlayBackPosition, exoPlayer, owner, event)
    }

private fun onLifecycleEvent(shouldResumePlayback: () -> Boolean, resetPlayBackPosition: Boolean, exoPlayer: ExoPlayer, owner: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
        Lifecycle.Event.ON_RESUME -> {
            if (shouldResumePlayback()) {
                // With resetPlayBackPosition set, a resume restarts from the default position
                // rather than where playback paused.
                if (resetPlayBackPosition) exoPlayer.seekToDefaultPosition()
                exoPlayer.play()
            }
        }

        Lifecycle.Event.ON_PAUSE -> {
            exoPlayer.pause()
        }

        Lifecycle.Event.ON_DESTROY -> {
            // After release the ExoPlayer cannot be played again, so a later ON_RESUME on a reused
            // owner would act on a released player.
            exoPlayer.release()
        }

        else -> {}
    }
}

@Composable
fun rememberPlayerView(exoPlayer: ExoPlayer): PlayerView {
    val context = LocalContext.current
    val playerView =
        remember {
            LayoutInflater
                .from(context.applicationContext)
                .inflate(R.layout.compose_player_view, null, false)
                .let {
                    it as PlayerView
                    it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    it.useController = false
                    it.player = exoPlayer
                    it
                }
        }

    DisposableEffect(Unit) {
        onDispose {
            // Detaching stops the cached view from keeping the ExoPlayer; the player itself is not
            // released here.
            playerView.player = null
        }
    }

    return playerView
}
