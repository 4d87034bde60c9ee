/*
 * Same call shape as OpenDefaultLambda, except the playback config is a StoryScope built from the
 * repository's scopeKey instead of DefaultPlaybackConfig.
 */
package com.torsano.data

import android.app.Activity
import android.os.ResultReceiver
import com.torsano.EventListener
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode

class StoryOpenLambda(private val controller: StoryRepository, private val activity: Activity, private val storyId: String?, private val listener: EventListener?, private val reason: OpenedReason?, private val extras: Map<String, String>?, private val receiver: ResultReceiver?) {
    suspend operator fun invoke() {
        // scopeKey is read each time invoke runs, not when this object is built.
        controller.openPlayer(activity, StoryScope(controller.scopeKey), storyId, null, false, true, PlaybackMode.SINGLE, false, false, listener, reason, extras, receiver)
    }
}
