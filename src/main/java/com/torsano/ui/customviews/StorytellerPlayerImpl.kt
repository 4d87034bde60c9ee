package com.torsano.ui.customviews

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.data.platform.LoggingService
import java.lang.ref.WeakReference

/**
 * The video player of the story player's pages: one ExoPlayer, built on first use and owned by the
 * player screen that shows the pages; it is released when its owner lets go of it.
 */
class StorytellerPlayerImpl(private val context: Context, val loggingService: LoggingService) {
    var player: ExoPlayer? = null
        private set

    var playerOwner: WeakReference<Any>? = null

    fun obtain(): ExoPlayer = player ?: ExoPlayer.Builder(context).build().also { player = it }

    /** [owner] lets go of the player; an owner that no longer holds it changes nothing. */
    fun releaseOwnership(owner: Any) {
        if (playerOwner?.get() !== owner) return
        loggingService.debug("[releaseOwnership] $owner", "StorytellerPlayerImpl")
        playerOwner = null
        player?.release()
        player = null
    }
}
