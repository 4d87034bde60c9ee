/*
 * Turns an ad-paid callback into analytics records for a full-screen ad shown inside stories. An
 * instance is built from everything known when the ad was requested and loaded: the story, an
 * optional page, request and response info, and group and section labels. It is then used wherever
 * a function taking a StorytellerAdPaidEvent is expected. When invoked, it reads live session
 * values such as player session id, search input and playback mode. Only if global ad tracking is
 * enabled does it send an AD_PAID user activity followed by a PAID ad session event.
 */
package com.torsano.data

import android.view.View
import com.torsano.Storyteller
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.ads.StorytellerAdPaidEvent
import com.torsano.domain.entities.ads.StorytellerAdResponseInfo
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.stories.StoryCategoryFinder
import com.torsano.domain.usecases.analytics.AdPlacement
import com.torsano.domain.usecases.analytics.AdSessionEvent
import com.torsano.domain.usecases.analytics.trackActivity
import com.torsano.domain.usecases.analytics.trackAdSessionEvent
import com.torsano.remote.dtos.PageType
import com.torsano.ui.search.SearchFilterEncoder

internal class AdPaidEventHandler(
    private val repository: AnalyticsSession,
    private val story: Story,
    private val page: Page?,
    private val requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
    private val adRequestId: String,
    private val responseInfo: StorytellerAdResponseInfo?,
    private val adContext: AdContext,
    private val ad: StorytellerAd,
    private val view: View?,
    private val groupId: String?,
    private val groupName: String?,
    private val sectionId: String?,
    private val sectionName: String?
): (StorytellerAdPaidEvent) -> Unit {
    override fun invoke(paidEvent: StorytellerAdPaidEvent) {
        val isMuted = adContext.isMuted
        val adDuration = ad.duration.toLong()
        val categories = story.categories
        val analytics = repository.analyticsApi
        val playerSessionId = repository.playerSessionId
        // The unit id from the load response wins; the paid event's own unit id is used only when
        // no response info was captured.
        val adUnitId = responseInfo?.adUnitId ?: paidEvent.adUnitId
        val adValueMicros = paidEvent.adValueMicros
        val adCurrencyCode = paidEvent.adCurrencyCode
        val adValuePrecision = paidEvent.adValuePrecision
        // The search input is read when the payment arrives, so it reflects the search current at
        // that moment rather than at request time.
        val searchInput = repository.searchInputProvider.get()

        // The values above are read either way, but while the global flag is off the event is
        // dropped here and nothing is recorded.
        if (Storyteller.isAdTrackingEnabled.get()) {
            // Without a page, fall back to the type of the story's first page.
            val pageType = (page?.type ?: story.pages.firstOrNull()?.type ?: PageType.EMPTY).value
            // Action fields stay null when there is no page or the page has no action.
            val actionType = page?.action?.type?.value
            val actionText = page?.action?.title
            val actionUrl = page?.action?.url
            val categoryNames = categories?.map { it.name }
            val category = StoryCategoryFinder.findCategory(story, requestInfo.categories)
            // A null page means the ad sits between stories; with a page it sits between pages of
            // the same story.
            val adPlacement = (if (page == null) AdPlacement.BETWEEN_STORIES else AdPlacement.BETWEEN_PAGES).value
            val adType = ad.adFormat?.value
            val sortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue
            // Filters are encoded only when a search input with filter settings exists; otherwise
            // appliedFilters stays null.
            val filters = searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) }
            val mode = analytics.playbackMode.mode

            // isLive is fixed to false, contentType to stories and the slot type to fullScreen,
            // since the request info is always a stories request. The three value fields come
            // straight from the paid event.
            analytics.trackActivity(
                StorytellerUserActivity(
                    eventType = StorytellerUserActivity.EventType.AD_PAID,
                    adView = view,
                    storyId = story.id,
                    isMuted = isMuted,
                    pageId = page?.id,
                    pageType = pageType,
                    actionType = actionType,
                    hasAction = page?.hasAction,
                    actionText = actionText,
                    actionUrl = actionUrl,
                    adDuration = adDuration,
                    searchQuery = searchInput?.searchQuery,
                    sortOrder = sortOrder,
                    appliedFilters = filters,
                    playerMode = mode,
                    isLive = false,
                    groupId = groupId,
                    groupName = groupName,
                    contentType = "stories",
                    sectionId = sectionId,
                    sectionName = sectionName,
                    adPlacement = adPlacement,
                    adFormat = adType,
                    adIndex = requestInfo.adIndex,
                    playerSessionId = playerSessionId,
                    adRequestId = adRequestId,
                    adSlotType = "fullScreen",
                    adUnitId = adUnitId,
                    adValueMicros = adValueMicros,
                    adValueCurrencyCode = adCurrencyCode,
                    adValuePrecision = adValuePrecision,
                    adSourceName = responseInfo?.adSourceName,
                    adSourceId = responseInfo?.adSourceId,
                    adSourceInstanceName = responseInfo?.adSourceInstanceName,
                    adSourceInstanceId = responseInfo?.adSourceInstanceId,
                    adLatencyMillis = responseInfo?.adAdapterLatencyMillis,
                    adSource = responseInfo?.adSource,
                    categories = categoryNames,
                    currentCategory = category,
                    categoryDetails = categories
                )
            )
            // A second, smaller record keyed by player session carries only the paid value,
            // currency and search query.
            analytics.trackAdSessionEvent(
                playerSessionId,
                AdSessionEvent.PAID,
                adValueMicros,
                adCurrencyCode,
                searchInput?.searchQuery
            )
        }
    }
}
