/*
 * Opens the player for a collection id rather than a story id, adapting a Story callback through
 * FunctionWrapper as the listener.
 */
package com.torsano.data

import android.app.Activity
import com.torsano.FunctionWrapper
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.stories.Story

class ShowStoryLambda(private val function: Function1<Story, Unit>, private val controller: StoryRepository, private val activity: Activity, private val collectionId: String?, private val reason: OpenedReason?) {
    suspend operator fun invoke() {
        // Compared with OpenDefaultLambda, the story id, extras and receiver are null and the
        // sixth argument is false; the callback is wrapped and handed over, not called here.
        controller.openPlayer(
            activity,
            DefaultPlaybackConfig,
            null,
            collectionId,
            false,
            false,
            PlaybackMode.SINGLE,
            false,
            false,
            FunctionWrapper(function),
            reason,
            null,
            null)
    }
}
