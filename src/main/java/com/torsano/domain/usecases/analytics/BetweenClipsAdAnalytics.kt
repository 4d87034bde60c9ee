/*
 * Reports the Between Clips ad opportunity and failed-to-load events for one player session. Each
 * function reads the global ad tracking flag, builds one activity from its arguments and sends it
 * through the use case, then records the same event type in that session's ad record. Search
 * query, sort order and encoded filters all come from the optional search input. Placement, format
 * and library type are fixed strings, so both events share them.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.AdDefaults
import com.torsano.remote.dtos.PageType
import com.torsano.ui.search.SearchFilterEncoder
import com.torsano.ui.search.SearchInput

/**
 * Helpers for the Between-Clips ad events:
 *   - ad_opportunity
 *   - ad_failed_to_load
 *
 * Nothing is reported while ad tracking is disabled. Each helper sends a
 * [StorytellerUserActivity] with the matching EventType and then updates the
 * ad session record for the player session.
 */
internal fun trackAdOpportunity(
    useCase: AdAnalyticsUseCase,
    adUnitId: String?,
    playerSessionId: String,
    adRequestId: String,
    adSlotType: String,
    adPosition: String?,
    searchInput: SearchInput?,
    pages: AdDefaults?,
    pageType: PageType,
    clipFeedType: ClipKey.Type,
    clipItemIndex: Int,
    categories: List<StorytellerCategory>?,
    clipLevelAdCount: Int,
    isLive: Boolean,
    availableAdSlots: Int?,
    metadata: Map<String, Any?>?
) {
    // The flag is read on every call, so a change applies from the next event. Returning here
    // skips the session record update as well, so that record only counts events made while
    // tracking was on.
    if (!Storyteller.isAdTrackingEnabled.get()) return
    // The category list is sent twice, as a list of names and as the full objects; a null list
    // gives null in both fields and an empty list gives empty lists. Filters are encoded only when
    // filter settings exist, otherwise appliedFilters stays null.
    useCase.sendActivity(
        StorytellerUserActivity(
            eventType = StorytellerUserActivity.EventType.AD_OPPORTUNITY,
            adUnitId = adUnitId,
            playerSessionId = playerSessionId,
            storytellerAdRequestId = adRequestId,
            adSlotType = adSlotType,
            adPosition = adPosition,
            searchQuery = searchInput?.searchQuery,
            sortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
            appliedFilters = searchInput?.filterSettings?.let(SearchFilterEncoder::encode),

            pages = pages?.value,
            clipsLibraryType = "clips",
            clipItemIndex = clipItemIndex,
            clipCategories = categories?.map { it.name },
            clipLevelAdCount = clipLevelAdCount,
            availableAdSlots = availableAdSlots,
            adPlacement = "Between Clips",
            adFormat = "Between Clips",
            isLive = isLive,
            clipFeedType = clipFeedType.analyticName,
            pageType = pageType.value,
            categoryDetails = categories,
            metadata = metadata
        )
    )
    // Runs only after sendActivity returns, with the OPPORTUNITY type, the same ad position, feed
    // type and search query, and null for the three middle arguments.
    useCase.updateAdSessionRecord(
        playerSessionId,
        AdEventType.OPPORTUNITY,
        adPosition,
        clipFeedType,
        null,
        null,
        null,
        searchInput?.searchQuery
    )
}

/**
 * Follows the same path as the opportunity helper, sending a failed-to-load activity and then
 * updating the session record. It also takes the error, network and latency details, which may
 * each be null and are passed on unchanged.
 */
internal fun trackAdFailedToLoad(
    useCase: AdAnalyticsUseCase,
    adUnitId: String?,
    playerSessionId: String,
    adRequestId: String,
    adSlotType: String,
    errorCode: String?,
    sdkAdErrorCode: Int?,
    errorMessage: String?,
    errorCodeRaw: String?,
    errorDomain: String?,
    failureReason: String?,
    networkName: String?,
    networkId: String?,
    latencyMs: Long?,
    adPosition: String?,
    searchInput: SearchInput?,
    pages: AdDefaults?,
    pageType: PageType,
    clipFeedType: ClipKey.Type,
    clipItemIndex: Int,
    categories: List<StorytellerCategory>?,
    clipLevelAdCount: Int,
    isLive: Boolean,
    availableAdSlots: Int?,
    metadata: Map<String, Any?>?
) {
    // The same global flag as the opportunity helper, so turning tracking off stops both events
    // and both session record updates.
    if (!Storyteller.isAdTrackingEnabled.get()) return
    // The error, network and latency arguments go into the activity exactly as received, with no
    // defaults or mapping; only the search, page, category and feed fields are derived here.
    useCase.sendActivity(
        StorytellerUserActivity(
            eventType = StorytellerUserActivity.EventType.AD_FAILED_TO_LOAD,
            adUnitId = adUnitId,
            playerSessionId = playerSessionId,
            storytellerAdRequestId = adRequestId,
            adSlotType = adSlotType,
            adPosition = adPosition,
            searchQuery = searchInput?.searchQuery,
            sortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
            appliedFilters = searchInput?.filterSettings?.let(SearchFilterEncoder::encode),

            pages = pages?.value,
            clipsLibraryType = "clips",
            clipItemIndex = clipItemIndex,
            clipCategories = categories?.map { it.name },
            errorCode = errorCode,
            errorMessage = errorMessage,
            sdkAdErrorCode = sdkAdErrorCode,
            errorCodeRaw = errorCodeRaw,
            errorDomain = errorDomain,
            failureReason = failureReason,
            latencyMs = latencyMs,
            networkName = networkName,
            networkId = networkId,
            clipLevelAdCount = clipLevelAdCount,
            availableAdSlots = availableAdSlots,
            adPlacement = "Between Clips",
            adFormat = "Between Clips",
            isLive = isLive,
            clipFeedType = clipFeedType.analyticName,
            pageType = pageType.value,
            categoryDetails = categories,
            metadata = metadata
        )
    )
    // Records FAILED_TO_LOAD for the session after the activity is sent, passing the same
    // position, feed type and search query as the opportunity path.
    useCase.updateAdSessionRecord(
        playerSessionId,
        AdEventType.FAILED_TO_LOAD,
        adPosition,
        clipFeedType,
        null,
        null,
        null,
        searchInput?.searchQuery
    )
}
