/*
 * Turns ad lifecycle callbacks from the clips player into analytics activities sent through the
 * inherited sendActivity, and every public tracker first checks the global ad-tracking flag. The
 * request, load and paid trackers also count their event in a per-player-session summary. These
 * summaries are kept in preference storage as one list, matched by playerSessionId, and
 * updateAdSessionRecord does a read-modify-write of that whole list. When a session is cleared,
 * its entry is removed and written back first, and only then is it handed to reportSessionSummary.
 * That method emits a single AD_SESSION_SUMMARY activity if any counter is above zero. The
 * opened-ad tracker additionally fires the first tracking pixel registered for OPENED_AD.
 */
package com.torsano.domain.usecases.analytics

import android.view.View
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.interactions.InteractionService
import com.torsano.data.interactions.daemons.InteractionsDaemonController
import com.torsano.data.storage.PreferenceService
import com.torsano.data.storage.PreferenceStorage
import com.torsano.data.storage.SettingsStorage
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.TrackingActivity
import com.torsano.domain.entities.ads.AdDefaults
import com.torsano.domain.entities.ads.AdFormat
import com.torsano.remote.ads.TrackingPixel
import com.torsano.remote.dtos.PageType
import com.torsano.ui.search.SearchFilterEncoder
import com.torsano.ui.search.SearchInput

/**
 * Passes the settings, interaction service and daemon controller straight to AnalyticsBase, which
 * supplies sendActivity and sendTrackingActivity. The storage parameter is typed as
 * PreferenceService, but every method that touches session summaries casts it to
 * PreferenceStorage. Those paths therefore need a PreferenceStorage instance here, or the cast
 * throws ClassCastException.
 */
internal class AdAnalyticsUseCase(
    userService: SettingsStorage,
    interactionService: InteractionService,
    interactionsDaemonController: InteractionsDaemonController,
    private val storage: PreferenceService,
) : AnalyticsBase(interactionService, userService, interactionsDaemonController), AdAnalyticsPort {

    /**
     * Called only from clearAdSession, after the record has already been removed from storage.
     * Whether or not anything is sent here, the summary is gone afterwards. The stored feed type
     * string is looked up again through ClipKey.Type.fromAnalyticName, and the reported value is
     * that type's analyticName.
     */
    private fun reportSessionSummary(record: AdSessionSummaryRecord) {
        // A record is dropped silently when all five counters are zero or below. For example,
        // requestsCount 2 with every other counter at 0 still passes and is reported. Revenue and
        // currency alone never trigger a report.
        if (record.opportunitiesCount > 0 || record.requestsCount > 0 || record.loadsCount > 0 ||
            record.failedToLoadCount > 0 || record.paidCount > 0) {
            val clipFeedType = ClipKey.Type.fromAnalyticName(record.clipFeedType)
            // The flag is read at report time, not at update time. If tracking was on while the
            // counters grew but is off when the session ends, the summary is still removed and
            // simply not sent.
            if (Storyteller.isAdTrackingEnabled.get()) {
                // Summary activities carry only session-level fields: the session id, source,
                // collection, search term, the five counters and the accumulated revenue and
                // currency. Extras are always null, and the layout is fixed to "clips".
                sendActivity(StorytellerUserActivity(
                    eventType = StorytellerUserActivity.EventType.AD_SESSION_SUMMARY,
                    clipFeedType = clipFeedType.analyticName,
                    searchInput = record.searchTerm,
                    layout = "clips",
                    playerSessionId = record.playerSessionId,
                    adSource = record.adSource,
                    opportunitiesCount = record.opportunitiesCount,
                    requestsCount = record.requestsCount,
                    loadsCount = record.loadsCount,
                    failedToLoadCount = record.failedToLoadCount,
                    paidCount = record.paidCount,
                    revenueMicros = record.revenueMicros,
                    currencyCode = record.currencyCode,
                    collection = record.collection,
                    extras = null,
                ))
            }
        }
    }

    /**
     * Sends a SKIPPED_AD activity and nothing else: no tracking pixel and no session-summary
     * update. The SearchInput is split three ways: the raw query, the sort order's serialized
     * value and the filter settings encoded by SearchFilterEncoder. Each is null when searchInput
     * or its filterSettings is null. Categories go out twice, as a list of names and as the full
     * objects in categoryDetails.
     */
    override fun trackSkippedAd(
        clipId: String?,
        adTitle: String?,
        adId: String?,
        adView: View?,
        adDuration: Long?,
        isSkippable: Boolean,
        adUnitId: String?,
        lineItemId: String?,
        adCreativeId: String?,
        collection: String?,
        searchInput: SearchInput?,
        adFormat: AdFormat?,
        adAdvertiser: String?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        clipIndex: Int,
        categories: List<StorytellerCategory>?,
        totalClips: Int,
        isMuted: Boolean,
        adIndex: Int?,
        extras: Map<String, Any?>?,
        adSource: String?,
    ) {
        // When ad tracking is disabled the method returns before building the activity, so nothing
        // is sent.
        if (!Storyteller.isAdTrackingEnabled.get()) return
        sendActivity(StorytellerUserActivity(
            eventType = StorytellerUserActivity.EventType.SKIPPED_AD,
            adView = adView,
            isMuted = isMuted,
            clipId = clipId,
            clipIndex = clipIndex,
            adUnitId = adUnitId,
            isSkippable = isSkippable,
            adCreativeId = adCreativeId,
            lineItemId = lineItemId,
            clipFeedType = clipFeedType.analyticName,
            totalClips = totalClips,
            pageType = pageType.value,
            adDuration = adDuration,
            searchInput = searchInput?.searchQuery,
            selectedSortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
            selectedFilter = searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) },
            hasAdSlotFailed = false,
            adId = adId,
            adTitle = adTitle,
            layout = "clips",
            adFormat = adFormat?.value,
            adAdvertiser = adAdvertiser,
            adPlacement = "Between Clips",
            adPosition = "Between Clips",
            adIndex = adIndex,
            adSource = adSource,
            categories = categories?.map { it.name },
            collection = collection,
            categoryDetails = categories,
            extras = extras,
        ))
    }

    /**
     * Picks the first pixel whose eventType equals the given event. Later pixels for the same
     * event are ignored, and an empty list or a list without a match sends nothing. The pixel's
     * url is wrapped in a TrackingActivity and sent through sendTrackingActivity.
     */
    private fun sendTrackingPixel(event: StorytellerUserActivity.EventType, trackingPixels: List<TrackingPixel>) {
        val pixel = trackingPixels.firstOrNull { it.eventType == event }
        pixel?.let { sendTrackingActivity(TrackingActivity(event, it.url)) }
    }

    /**
     * Sends an OPENED_AD activity and then fires the matching tracking pixel. The openedReason is
     * always SWIPE here, whatever path actually showed the ad. hasAdSlotFailed is fixed to false,
     * and placement and position are both "Between Clips", as in the other per-ad events.
     */
    override fun trackAdOpened(
        clipId: String?,
        adTitle: String?,
        adId: String?,
        adView: View?,
        adDuration: Long?,
        isSkippable: Boolean,
        adUnitId: String?,
        lineItemId: String?,
        adCreativeId: String?,
        collection: String?,
        trackingPixels: List<TrackingPixel>,
        searchInput: SearchInput?,
        adFormat: AdFormat?,
        adAdvertiser: String?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        clipIndex: Int,
        categories: List<StorytellerCategory>?,
        totalClips: Int,
        isMuted: Boolean,
        adIndex: Int?,
        extras: Map<String, Any?>?,
        adSource: String?,
    ) {

        // The same flag gates both the activity and the pixel, so disabling ad tracking also
        // suppresses the pixel request.
        if (!Storyteller.isAdTrackingEnabled.get()) return

        sendActivity(
            StorytellerUserActivity(
                eventType = StorytellerUserActivity.EventType.OPENED_AD,
                adView = adView,
                isMuted = isMuted,
                clipId = clipId,
                clipIndex = clipIndex,
                adUnitId = adUnitId,
                isSkippable = isSkippable,
                adCreativeId = adCreativeId,
                lineItemId = lineItemId,
                clipFeedType = clipFeedType.analyticName,
                totalClips = totalClips,
                pageType = pageType.value,
                adDuration = adDuration,
                searchInput = searchInput?.searchQuery,
                selectedSortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
                selectedFilter = searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) },
                openedReason = OpenedReason.SWIPE.serializedValue,
                hasAdSlotFailed = false,
                adId = adId,
                adTitle = adTitle,
                layout = "clips",
                adFormat = adFormat?.value,
                adAdvertiser = adAdvertiser,
                adPlacement = "Between Clips",
                adPosition = "Between Clips",
                adIndex = adIndex,
                adSource = adSource,
                categories = categories?.map { it.name },
                collection = collection,
                categoryDetails = categories,
                extras = extras,
            )
        )

        // Runs after sendActivity has returned, so the analytics event is handed off before the
        // pixel. Only the first OPENED_AD pixel in the list is used.
        sendTrackingPixel(
            StorytellerUserActivity.EventType.OPENED_AD,
            trackingPixels
        )
    }

    /**
     * Sends AD_ACTION_BUTTON_TAPPED with no ad view and no duration. The required advertiserName
     * is written to both advertiserName and adTitle, and lineItemId is written to both lineItemId
     * and actionLineItemId. Nothing is added to the session summary.
     */
    override fun trackAdActionButtonTapped(
        clipId: String?,
        advertiserName: String,
        adId: String?,
        isSkippable: Boolean,
        adUnitId: String?,
        lineItemId: String?,
        adCreativeId: String?,
        collection: String?,
        searchInput: SearchInput?,
        adFormat: AdFormat?,
        adAdvertiser: String?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        clipIndex: Int,
        categories: List<StorytellerCategory>?,
        totalClips: Int,
        isMuted: Boolean,
        adIndex: Int?,
        extras: Map<String, Any?>?,
        adSource: String?,
    ) {

        if (!Storyteller.isAdTrackingEnabled.get()) return

        sendActivity(
            StorytellerUserActivity(
                eventType = StorytellerUserActivity.EventType.AD_ACTION_BUTTON_TAPPED,
                isMuted = isMuted,
                clipId = clipId,
                clipIndex = clipIndex,
                adUnitId = adUnitId,
                isSkippable = isSkippable,
                adCreativeId = adCreativeId,
                lineItemId = lineItemId,
                clipFeedType = clipFeedType.analyticName,
                totalClips = totalClips,
                pageType = pageType.value,
                advertiserName = advertiserName,
                actionLineItemId = lineItemId,
                searchInput = searchInput?.searchQuery,
                selectedSortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
                selectedFilter = searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) },
                hasAdSlotFailed = false,
                adId = adId,
                adTitle = advertiserName,
                layout = "clips",
                adFormat = adFormat?.value,
                adAdvertiser = adAdvertiser,
                adPlacement = "Between Clips",
                adPosition = "Between Clips",
                adIndex = adIndex,
                adSource = adSource,
                categories = categories?.map { it.name },
                collection = collection,
                categoryDetails = categories,
                extras = extras,
            )
        )
    }

    /**
     * Sends FINISHED_AD using the same field mapping as the skipped-ad event. It sends no pixel
     * and does not touch the session summary.
     */
    override fun trackAdFinished(
        clipId: String?,
        adTitle: String?,
        adId: String?,
        adView: View?,
        adDuration: Long?,
        isSkippable: Boolean,
        adUnitId: String?,
        lineItemId: String?,
        adCreativeId: String?,
        collection: String?,
        searchInput: SearchInput?,
        adFormat: AdFormat?,
        adAdvertiser: String?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        clipIndex: Int,
        categories: List<StorytellerCategory>?,
        totalClips: Int,
        isMuted: Boolean,
        adIndex: Int?,
        extras: Map<String, Any?>?,
        adSource: String?,
    ) {

        if (!Storyteller.isAdTrackingEnabled.get()) return

        sendActivity(
            StorytellerUserActivity(
                eventType = StorytellerUserActivity.EventType.FINISHED_AD,
                adView = adView,
                isMuted = isMuted,
                clipId = clipId,
                clipIndex = clipIndex,
                adUnitId = adUnitId,
                isSkippable = isSkippable,
                adCreativeId = adCreativeId,
                lineItemId = lineItemId,
                clipFeedType = clipFeedType.analyticName,
                totalClips = totalClips,
                pageType = pageType.value,
                adDuration = adDuration,
                searchInput = searchInput?.searchQuery,
                selectedSortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
                selectedFilter = searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) },
                hasAdSlotFailed = false,
                adId = adId,
                adTitle = adTitle,
                layout = "clips",
                adFormat = adFormat?.value,
                adAdvertiser = adAdvertiser,
                adPlacement = "Between Clips",
                adPosition = "Between Clips",
                adIndex = adIndex,
                adSource = adSource,
                categories = categories?.map { it.name },
                collection = collection,
                categoryDetails = categories,
                extras = extras,
            )
        )
    }

    /**
     * Unlike the other trackers, this one reads most ad fields from the ClipModel rather than from
     * parameters: id, title, format, advertiser, categories, index, duration and primary action.
     * It sets no pageType and no categoryDetails. The session summary is not updated.
     */
    override fun trackAdMuteToggled(
        clipId: String?,
        collection: String?,
        clipIndex: Int,
        clip: ClipModel,
        searchInput: SearchInput?,
        clipFeedType: ClipKey.Type,
        totalClips: Int,
        isMuted: Boolean,
        extras: Map<String, Any?>?,
        adSource: String?,
    ) {

        if (!Storyteller.isAdTrackingEnabled.get()) return

        // clip.categories is mapped to names without a null check, so the model's category list is
        // expected to be non-null.
        val adId = clip.adId
        val adTitle = clip.title
        val adFormat = clip.standardAdMetaData?.format?.value
        val advertiserName = clip.standardAdMetaData?.advertiserName
        val categories = clip.categories.map { it.name }

        sendActivity(
            StorytellerUserActivity(
                eventType = if (isMuted) StorytellerUserActivity.EventType.MUTED_AD else StorytellerUserActivity.EventType.UNMUTED_AD,
                isMuted = isMuted,
                clipId = clipId,
                clipIndex = clipIndex,
                clipFeedType = clipFeedType.analyticName,
                totalClips = totalClips,
                actionType = clip.primaryAction?.type?.value,
                hasAction = clip.primaryAction != null,
                actionText = clip.primaryAction?.title,
                actionUrl = clip.primaryAction?.url,
                adDuration = clip.duration?.toLong(),
                searchInput = searchInput?.searchQuery,
                selectedSortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
                selectedFilter = searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) },
                adId = adId,
                adTitle = adTitle,
                layout = "clips",
                adFormat = adFormat,
                adAdvertiser = advertiserName,
                adPlacement = "Between Clips",
                adPosition = "Between Clips",
                adIndex = clip.adIndex,
                adSource = adSource,
                categories = categories,
                collection = collection,
                extras = extras,
            )
        )
    }

    /**
     * A request happens before any ad exists, so the ad-specific fields are sent as null. The
     * format comes from adDefaults?.value instead of an AdFormat. After the activity, the
     * session's requestsCount goes up by one.
     */
    override fun trackAdRequested(
        clipId: String?,
        playerSessionId: String,
        adRequestId: String,
        adSlotType: String,
        collection: String?,
        searchInput: SearchInput?,
        adDefaults: AdDefaults?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        clipIndex: Int,
        categories: List<StorytellerCategory>?,
        totalClips: Int,
        isMuted: Boolean,
        adIndex: Int?,
        extras: Map<String, Any?>?,
        adSource: String?,
    ) {

        // Because the summary update sits after this return, requests made while tracking is
        // disabled are not counted in the session summary either.
        if (!Storyteller.isAdTrackingEnabled.get()) return

        sendActivity(
            StorytellerUserActivity(
                eventType = StorytellerUserActivity.EventType.AD_REQUESTED,
                adView = null,
                isMuted = isMuted,
                clipId = clipId,
                clipIndex = clipIndex,
                adUnitId = null,
                isSkippable = null,
                lineItemId = null,
                clipFeedType = clipFeedType.analyticName,
                totalClips = totalClips,
                pageType = pageType.value,
                adDuration = null,
                searchInput = searchInput?.searchQuery,
                selectedSortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
                selectedFilter = searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) },
                adId = null,
                adTitle = null,
                layout = "clips",
                adFormat = adDefaults?.value,
                adAdvertiser = null,
                adPlacement = "Between Clips",
                adPosition = "Between Clips",
                adIndex = adIndex,
                playerSessionId = playerSessionId,
                adRequestId = adRequestId,
                adSlotType = adSlotType,
                adNetworkName = null,
                adSource = adSource,
                categories = categories?.map { it.name },
                collection = collection,
                categoryDetails = categories,
                extras = extras,
            )
        )

        // Revenue and currency are null for non-paid events, so only the requestsCount branch
        // changes. The search query is passed so that a session's stored search term can be
        // refreshed.
        updateAdSessionRecord(playerSessionId, AdEventType.REQUESTED, collection, clipFeedType, adSource, null, null, searchInput?.searchQuery)
    }

    /**
     * Sends AD_LOADED with the mediation and ad-source details reported by the ad network,
     * including latency and source instance ids. No adCreativeId is sent for this event. After the
     * activity, the session's loadsCount goes up by one.
     */
    override fun trackAdLoaded(
        clipId: String?,
        adTitle: String?,
        adId: String?,
        adView: View?,
        adDuration: Long?,
        isSkippable: Boolean,
        adUnitId: String?,
        lineItemId: String?,
        playerSessionId: String,
        adRequestId: String,
        adSlotType: String,
        adNetworkName: String?,
        adMediationGroup: String?,
        adMediationAbTest: String?,
        adAdapterClass: String?,
        adSourceName: String?,
        adLatencyMillis: Long?,
        adSourceId: String?,
        adSourceInstanceName: String?,
        adSourceInstanceId: String?,
        collection: String?,
        searchInput: SearchInput?,
        adFormat: AdFormat?,
        adAdvertiser: String?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        clipIndex: Int,
        categories: List<StorytellerCategory>?,
        totalClips: Int,
        isMuted: Boolean,
        adIndex: Int?,
        extras: Map<String, Any?>?,
        adSource: String?,
    ) {

        if (!Storyteller.isAdTrackingEnabled.get()) return

        sendActivity(
            StorytellerUserActivity(
                eventType = StorytellerUserActivity.EventType.AD_LOADED,
                adView = adView,
                isMuted = isMuted,
                clipId = clipId,
                clipIndex = clipIndex,
                adUnitId = adUnitId,
                isSkippable = isSkippable,
                lineItemId = lineItemId,
                clipFeedType = clipFeedType.analyticName,
                totalClips = totalClips,
                pageType = pageType.value,
                adDuration = adDuration,
                searchInput = searchInput?.searchQuery,
                selectedSortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
                selectedFilter = searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) },
                adId = adId,
                adTitle = adTitle,
                layout = "clips",
                adFormat = adFormat?.value,
                adAdvertiser = adAdvertiser,
                adPlacement = "Between Clips",
                adPosition = "Between Clips",
                adIndex = adIndex,
                playerSessionId = playerSessionId,
                adRequestId = adRequestId,
                adSlotType = adSlotType,
                adNetworkName = adNetworkName,
                adMediationGroup = adMediationGroup,
                adMediationAbTest = adMediationAbTest,
                adAdapterClass = adAdapterClass,
                adSourceName = adSourceName,
                adLatencyMillis = adLatencyMillis,
                adSourceId = adSourceId,
                adSourceInstanceName = adSourceInstanceName,
                adSourceInstanceId = adSourceInstanceId,
                adSource = adSource,
                categories = categories?.map { it.name },
                collection = collection,
                categoryDetails = categories,
                extras = extras,
            )
        )

        // Counts the load in the per-session summary. This runs only when the early return above
        // was not taken.
        updateAdSessionRecord(playerSessionId, AdEventType.LOADED, collection, clipFeedType, adSource, null, null, searchInput?.searchQuery)
    }

    /**
     * Sends AD_PAID with the network's value in micros, currency code and precision, plus
     * mediation details. The value and currency are then added to the session summary, where
     * revenue is only summed while the currency stays the same.
     */
    override fun trackAdPaid(
        clipId: String?,
        adTitle: String?,
        adId: String?,
        adView: View?,
        adDuration: Long?,
        isSkippable: Boolean,
        adUnitId: String?,
        lineItemId: String?,
        adCreativeId: String?,
        playerSessionId: String,
        adRequestId: String,
        adSlotType: String,
        adNetworkName: String?,
        adValueMicros: Long?,
        adValueCurrencyCode: String?,
        adValuePrecision: String?,
        adMediationGroup: String?,
        adMediationAbTest: String?,
        adAdapterClass: String?,
        adSourceName: String?,
        adLatencyMillis: Long?,
        collection: String?,
        searchInput: SearchInput?,
        adFormat: AdFormat?,
        adAdvertiser: String?,
        pageType: PageType,
        clipFeedType: ClipKey.Type,
        clipIndex: Int,
        categories: List<StorytellerCategory>?,
        totalClips: Int,
        isMuted: Boolean,
        adIndex: Int?,
        extras: Map<String, Any?>?,
        adSource: String?,
    ) {

        if (!Storyteller.isAdTrackingEnabled.get()) return

        sendActivity(
            StorytellerUserActivity(
                eventType = StorytellerUserActivity.EventType.AD_PAID,
                adView = adView,
                isMuted = isMuted,
                clipId = clipId,
                clipIndex = clipIndex,
                adUnitId = adUnitId,
                isSkippable = isSkippable,
                adCreativeId = adCreativeId,
                lineItemId = lineItemId,
                clipFeedType = clipFeedType.analyticName,
                totalClips = totalClips,
                pageType = pageType.value,
                adDuration = adDuration,
                searchInput = searchInput?.searchQuery,
                selectedSortOrder = searchInput?.filterSettings?.sortOrder?.serializedValue,
                selectedFilter = searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) },
                adId = adId,
                adTitle = adTitle,
                layout = "clips",
                adFormat = adFormat?.value,
                adAdvertiser = adAdvertiser,
                adPlacement = "Between Clips",
                adPosition = "Between Clips",
                adIndex = adIndex,
                playerSessionId = playerSessionId,
                adRequestId = adRequestId,
                adSlotType = adSlotType,
                adNetworkName = adNetworkName,
                adValueMicros = adValueMicros,
                adValueCurrencyCode = adValueCurrencyCode,
                adValuePrecision = adValuePrecision,
                adMediationGroup = adMediationGroup,
                adMediationAbTest = adMediationAbTest,
                adAdapterClass = adAdapterClass,
                adSourceName = adSourceName,
                adLatencyMillis = adLatencyMillis,
                adSource = adSource,
                categories = categories?.map { it.name },
                collection = collection,
                categoryDetails = categories,
                extras = extras,
            )
        )

        // adValueMicros and adValueCurrencyCode feed the PAID branch of updateAdSessionRecord. A
        // null value still increments paidCount without changing the revenue total.
        updateAdSessionRecord(playerSessionId, AdEventType.PAID, collection, clipFeedType, adSource, adValueMicros, adValueCurrencyCode, searchInput?.searchQuery)
    }

    /**
     * Only the request, load and paid trackers call this method, but it is public, so other
     * callers can record any AdEventType, including OPPORTUNITY and FAILED_TO_LOAD. Each call
     * loads the whole summary list, changes or adds exactly one entry and writes the whole list
     * back.
     */
    fun updateAdSessionRecord(
        playerSessionId: String,
        field: AdEventType,
        collection: String?,
        clipFeedType: ClipKey.Type,
        adSource: String?,
        revenueMicros: Long?,
        currencyCode: String?,
        searchTerm: String?,
    ) {
        // The cast needs storage to be a PreferenceStorage. toMutableList gives a local list that
        // can be edited before the single write at the end.
        val summaries = (storage as PreferenceStorage).adSessionSummaries.toMutableList()
        // Entries are only appended when no match is found, so each playerSessionId appears at
        // most once, and indexOfFirst finds that one entry.
        val existingIndex = summaries.indexOfFirst { it.playerSessionId == playerSessionId }
        // A new record takes its collection, feed type and ad source from the first event of the
        // session. Later events do not change those three fields; only the searchTerm can be
        // refreshed. The counters start from AdSessionSummaryRecord's defaults.
        val record = if (existingIndex >= 0) summaries[existingIndex]
        else AdSessionSummaryRecord(
            playerSessionId = playerSessionId,
            collection = collection,
            clipFeedType = clipFeedType.analyticName,
            adSource = adSource,
            searchTerm = searchTerm
        )

        // The when is used as an expression, so it must cover every AdEventType. Adding a value to
        // that enum requires a new branch here.
        val updated = when (field) {
            AdEventType.OPPORTUNITY -> record.copy(opportunitiesCount = record.opportunitiesCount + 1)
            AdEventType.REQUESTED -> record.copy(requestsCount = record.requestsCount + 1)
            AdEventType.LOADED -> record.copy(loadsCount = record.loadsCount + 1)
            AdEventType.FAILED_TO_LOAD -> record.copy(failedToLoadCount = record.failedToLoadCount + 1)
            AdEventType.PAID -> {
                // Revenue is only summed while every paid event of the session uses the same currency
                val isMixed = record.isMixedCurrency || (record.currencyCode != null && currencyCode != null && record.currencyCode != currencyCode)
                val newRevenue = if (!isMixed) {
                    // A null revenueMicros keeps the previous total, which may itself be null. The
                    // first non-null amount is added to 0. For example, a null total followed by
                    // 700 gives 700.
                    if (revenueMicros != null) revenueMicros + (record.revenueMicros ?: 0L) else record.revenueMicros
                } else null
                // paidCount always goes up by one, even when revenue is null or mixed. A null
                // incoming currency keeps the stored code, and the code is cleared only when the
                // session is mixed.
                record.copy(
                    paidCount = record.paidCount + 1,
                    revenueMicros = newRevenue,
                    currencyCode = if (isMixed) null else currencyCode ?: record.currencyCode,
                    isMixedCurrency = isMixed,
                )
            }
        }.copy(searchTerm = searchTerm ?: record.searchTerm)
        // Replaces the entry in place when it already existed, otherwise appends it. The full list
        // is then written back in one assignment.
        if (existingIndex >= 0) summaries[existingIndex] = updated
        else summaries.add(updated)
        (storage as PreferenceStorage).adSessionSummaries = summaries
    }

    /** A clips player session ended (its feed closed): its ad summary is cleared and reported. */
    fun onPlayerSessionEnded(playerSessionId: String) = clearAdSession(playerSessionId)

    /**
     * Removes the session's summary, saves the shortened list and then reports the removed record.
     * If no entry matches, it returns without reporting. A second call for the same session
     * therefore sends nothing.
     */
    override fun clearAdSession(playerSessionId: String) {
        val summaries = (storage as PreferenceStorage).adSessionSummaries.toMutableList()
        val index = summaries.indexOfFirst { it.playerSessionId == playerSessionId }
        if (index < 0) return
        // removeAt returns the removed record, and that record is what gets reported. The list is
        // written back before reportSessionSummary runs, so the entry is gone even when the report
        // is skipped because of the flag or all-zero counters.
        val record = summaries.removeAt(index)
        (storage as PreferenceStorage).adSessionSummaries = summaries
        reportSessionSummary(record)
    }
}
