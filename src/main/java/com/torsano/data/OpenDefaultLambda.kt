/*
 * Wraps one call to StoryRepository.openPlayer as a suspend callable object, capturing the
 * activity, story id, listener, reason, extras and receiver when it is built.
 */
package com.torsano.data

import android.app.Activity
import android.os.ResultReceiver
import com.torsano.EventListener
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode

class OpenDefaultLambda(private val controller: StoryRepository, private val activity: Activity, private val storyId: String?, private val listener: EventListener?, private val reason: OpenedReason?, private val extras: Map<String, String>?, private val receiver: ResultReceiver?) {
    suspend operator fun invoke() {
        // Uses DefaultPlaybackConfig, PlaybackMode.SINGLE and a null fourth argument; the nullable
        // captured values are passed through unchanged, so null handling is left to openPlayer.
        controller.openPlayer(
            activity,
            DefaultPlaybackConfig,
            storyId,
            null,
            false,
            true,
            PlaybackMode.SINGLE,
            false,
            false,
            listener,
            reason,
            extras,
            receiver,
        )
    }
}
