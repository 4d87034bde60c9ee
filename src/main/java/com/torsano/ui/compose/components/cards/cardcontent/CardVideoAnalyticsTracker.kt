package com.torsano.ui.compose.components.cards.cardcontent

import androidx.media3.common.Player
import com.torsano.domain.entities.VideoStartReason
import com.torsano.ui.customviews.PlaybackError
import com.torsano.ui.customviews.PlayerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A card video's analytics: started (first play, a resume after a pause, each loop), a heartbeat
 * every [HEARTBEAT_INTERVAL_MS] while it plays, and completed at the end of each loop. Times are
 * seconds of the video watched.
 */
internal class CardVideoAnalyticsTracker(
    private val scope: CoroutineScope,
    private val onStarted: (VideoStartReason) -> Unit,
    private val onHeartbeat: (Float) -> Unit,
    private val onCompleted: (Float) -> Unit,
) {
    private var player: Player? = null
    private var durationMs = 0L
    private var hasStarted = false
    private var heartbeatJob: Job? = null

    private val positionSeconds: Float
        get() = (player?.currentPosition ?: 0L).coerceAtLeast(0L) / 1000f

    fun bindPlayer(player: Player) {
        this.player = player
    }

    fun unbindPlayer(player: Player) {
        if (this.player === player) {
            stopHeartbeat()
            this.player = null
        }
    }

    fun onReady(duration: Long) {
        if (duration > 0) durationMs = duration
    }

    fun onPlayingChanged(playing: Boolean) {
        if (!playing) {
            stopHeartbeat()
            return
        }
        onStarted(if (hasStarted) VideoStartReason.RESUME else VideoStartReason.AUTOPLAY)
        hasStarted = true
        startHeartbeat()
    }

    /** A loop came to its end: the whole video was watched, and it starts again. */
    fun onViewed() {
        onCompleted(if (durationMs > 0) durationMs / 1000f else positionSeconds)
        onStarted(VideoStartReason.LOOP)
    }

    fun onPlayerEvent(event: PlayerEvent) {
        if (event is PlaybackError) stopHeartbeat()
    }

    fun release() {
        stopHeartbeat()
        player = null
    }

    private fun startHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = scope.launch {
            while (isActive) {
                delay(HEARTBEAT_INTERVAL_MS)
                onHeartbeat(positionSeconds)
            }
        }
    }

    private fun stopHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    private companion object {
        const val HEARTBEAT_INTERVAL_MS = 10_000L
    }
}
