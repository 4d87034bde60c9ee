package com.ibm.events.android.wimbledon.core.mediaplayer.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** The activity behind this context, if any. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** Sets the requested orientation of the activity behind this context. */
fun Context.setScreenOrientation(orientation: Int) {
    findActivity()?.requestedOrientation = orientation
}

/** The URL with "https:" in front when it starts with "//" or has no scheme. */
fun ensureProtocol(url: String): String = when {
    url.startsWith("//") -> "https:$url"
    url.contains("://") -> url
    else -> "https://$url"
}

/**
 * An ExoPlayer playing the URL from the start, made again when the URL changes and released
 * when it leaves the composition. Playback errors go to onError.
 */
@Composable
fun rememberExoPlayer(context: Context, videoUrl: String?, onError: (PlaybackException) -> Unit): ExoPlayer {
    val currentOnError = rememberUpdatedState(onError)
    val player = remember(videoUrl) {
        ExoPlayer.Builder(context).build().apply {
            if (videoUrl != null) {
                setMediaItem(MediaItem.fromUri(videoUrl))
                prepare()
                playWhenReady = true
            }
        }
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                currentOnError.value(error)
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    return player
}

/** Pauses the player while the screen is paused and resumes it when the screen comes back. */
@Composable
fun PlayerLifecycleEffect(player: Player) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, player) {
        var wasPlaying = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    wasPlaying = player.playWhenReady
                    player.pause()
                }
                Lifecycle.Event.ON_RESUME -> if (wasPlaying) player.play()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
