/*
 * Handles an error by retrying the request's content as a single-story deeplink open, but only for
 * a content-not-found error on a request with a content id; any other error, or a missing id, goes
 * straight to onError.
 */
package com.torsano

import android.app.Activity
import com.torsano.data.AnalyticsDependencies
import com.torsano.data.ContentRequest
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError

internal class ContentNotFoundFallbackAction(
    private val request: ContentRequest,
    private val onError: (StorytellerError) -> Unit,
    private val activity: Activity,
) : (StorytellerError) -> Unit {

    override fun invoke(error: StorytellerError) {
        val contentId = request.contentId
        if (error !is StorytellerError.ContentNotFoundError || contentId == null) {
            onError(error)
            return
        }

        // Failures of the retried open are reported to the same onError callback.
        val analytics = Storyteller.singleStoryDataSource.get() as AnalyticsDependencies
        analytics.open(
            activity = activity,
            contentId = contentId,
            reason = OpenedReason.DEEPLINK,
            onError = ErrorCallbackListener(onError),
            category = null,
        )
    }
}
