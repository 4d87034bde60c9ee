package com.torsano.data

import com.torsano.data.platform.LoggingService
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContextHolder
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.usecases.analytics.AdSessionAnalytics
import com.torsano.domain.usecases.analytics.AdSessionEvent
import com.torsano.domain.usecases.analytics.trackActivity
import com.torsano.domain.usecases.analytics.trackAdSessionEvent
import com.torsano.ui.search.SearchInput
import javax.inject.Provider

/**
 * The ads of one story player session: its log, the ad context, the ad requests still waiting for
 * an ad (story id to request id) and the analytics they are reported to.
 */
internal class AnalyticsSession(
    val logger: LoggingService,
    val adContextSource: AdContextHolder,
    val analyticsApi: AdSessionAnalytics,
    val playerSessionId: String,
    val searchInputProvider: Provider<SearchInput?>,
) {
    val pendingAdRequests: MutableMap<String, String> = mutableMapOf()

    /** Keeps the request pending for the story and reports it, while ad tracking is on. */
    fun trackAdRequest(
        story: Story,
        page: Page?,
        requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
        adRequestId: String,
        isMuted: Boolean,
        categories: List<StorytellerCategory>,
    ) {
        pendingAdRequests[story.id] = adRequestId
        val searchQuery = searchInputProvider.get()?.searchQuery
        analyticsApi.trackActivity(
            StorytellerUserActivity(
                eventType = StorytellerUserActivity.EventType.AD_REQUESTED,
                storyId = story.id,
                pageId = page?.id,
                isMuted = isMuted,
                adIndex = requestInfo.adIndex,
                adPlacement = requestInfo.placement,
                playerSessionId = playerSessionId,
                adRequestId = adRequestId,
                categories = categories.map { it.name },
                searchQuery = searchQuery,
            )
        )
        analyticsApi.trackAdSessionEvent(playerSessionId, AdSessionEvent.REQUEST, null, null, searchQuery)
    }
}
