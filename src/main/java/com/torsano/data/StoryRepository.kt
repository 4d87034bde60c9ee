/*
 * A contract only: implementations supply the feed key and open the player.
 */
package com.torsano.data

import android.app.Activity
import android.os.ResultReceiver
import com.torsano.EventListener
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode

/** The stories of the feed under [scopeKey], and the way into their player. */
interface StoryRepository {
    val scopeKey: String

    /**
     * This is a suspending function, so callers need a coroutine. storyId, collectionId, listener,
     * reason, extras and receiver may each be null.
     */
    suspend fun openPlayer(
        activity: Activity,
        scope: Scope,
        storyId: String?,
        collectionId: String?,
        hide: Boolean,
        animate: Boolean,
        playbackMode: PlaybackMode,
        killHostOnClose: Boolean,
        keepHostOpaque: Boolean,
        listener: EventListener?,
        reason: OpenedReason?,
        extras: Map<String, String>?,
        receiver: ResultReceiver?,
    )
}
