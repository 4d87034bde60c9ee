/*
 * Turns a story page that starts playing into an OPENED_STORY user activity and hands it straight
 * to the SDK delegate, if one is set.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

/** Tells the app that a story page started playing, as user activity through the SDK's delegate. */
class AnalyticsTrackUseCaseImpl {
    suspend fun track(page: Page, story: Story, properties: Map<String, Any?>, extras: Map<String, *>?) {
        // The story's categories are reduced to their names, and actionUrl stays null when the
        // page has no action.
        val activity = StorytellerUserActivity(
            eventType = StorytellerUserActivity.EventType.OPENED_STORY,
            storyId = story.id,
            pageType = page.type.value,
            categories = story.categories.map { it.name },
            actionUrl = page.action?.url,
        )
        // The event type is passed both as the callback's first argument and inside the activity.
        Storyteller.storytellerDelegate?.onUserActivityOccurred(StorytellerUserActivity.EventType.OPENED_STORY, activity)
    }
}
