/*
 * Holds one feed clip, ad or not, as constructor data plus playback state set from outside: ad
 * index, loop count, feed position, caption flag and an analytics tracker. The position drives
 * shouldRequestAd, and the tracker drives getAnalyticDurationViewed. That state lives in the class
 * body, so data-class equality ignores it and copy does not carry it over: a copied clip starts
 * with default position and loops and no tracker. The companion supplies preview, placeholder and
 * empty instances.
 */
package com.torsano.cliprefactoring.domain.model.clip

import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.ads.StandardAdMetaData
import com.torsano.domain.usecases.analytics.AnalyticsUseCase
import com.torsano.remote.ads.TrackingPixel
import com.torsano.remote.dtos.PageType
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

internal data class ClipModel(
    val id: String,
    val adId: String? = null,
    val externalId: String,
    val title: String,
    val playcardUrl: String,
    val url: String,
    val isAd: Boolean,
    val isLive: Boolean,
    val customLiveChipText: String? = null,
    val supportsNavigation: Boolean = false,
    val sortOrder: Int = Int.MAX_VALUE,
    val categoryDestinations: PersistentList<ClipCategoryDestination> = persistentListOf(),
    val isViewed: Boolean = false,
    val categories: List<StorytellerCategory> = emptyList(),
    val adRelatedId: String? = null,
    var standardAdMetaData: StandardAdMetaData? = null,
    val thumbnails: ThumbnailsModel,
    val likeCount: Int = 0,
    val shareCount: Int = 0,
    val shareDeepLink: String = "",
    val subtitleUrl: String? = null,
    val primaryAction: Action? = null,
    val secondaryActions: PersistentList<Action> = persistentListOf(),
    val duration: Int? = null,
    val navigableCategories: List<String> = emptyList(),
    val metadata: Map<String, String>? = mapOf(),
    val trackingPixels: List<TrackingPixel> = emptyList(),
    val pageType: PageType = PageType.VIDEO,
    val collectionId: String = "",
    val eyebrow: String?,
    val followableEntryMode: FollowableEntryMode = defaultFollowableEntryMode(categories),
) {
    var lastViewedNonAdClipId: String? = null
    var adIndex: Int? = null
        private set
    private var durationViewedManager: AnalyticsUseCase? = null
    var loopCount = 0
        private set

    /**
     * Both are worked out once from categories at construction, and copy with new categories works
     * them out again.
     */
    val followableCategory: StorytellerCategory? = categories.firstOrNull { it.showInClips }
    val isFollowableEnabled: Boolean = categories.any { it.showInClips }

    var captionEnabled = false

    /** For an ad clip: the clip count of the feed it is shown in, as its analytics report it. */
    var collectionCount: Int = 0
    var currentPosition: Int = 1
        // Ad clips keep the given index; other clips are stored one-based.
        set(value) {
            // For example, setting 4 on a non-ad clip stores 5.
            field = if (isAd) value else value + 1
        }

    fun setAdIndex(index: Int) {
        adIndex = index
    }

    fun setClipLoopsCount(loop: Int) {
        loopCount = loop
    }

    fun getCurrentCategory(categoryId: String?): StorytellerCategory? {
        return this.categories.find { it.externalId == categoryId }
    }

    fun setDurationViewedManager(durationViewedManager: AnalyticsUseCase) {
        this.durationViewedManager = durationViewedManager
    }

    /**
     * Returns 0 until a tracker is set. Otherwise it adds the accumulated time to the milliseconds
     * elapsed since startTime, counting that elapsed part only while tracking. Example: 3000
     * accumulated, tracking, started 1200 ms ago gives 4200.
     */
    fun getAnalyticDurationViewed(): Float {
        return durationViewedManager?.let { manager ->
            val currentDuration =
                if (manager.isTracking) System.currentTimeMillis() - manager.startTime else 0L
            manager.accumulatedDuration + currentDuration
        } ?: 0f
    }

    fun isNativeAd(): Boolean {
        // Counts as native when either native or banner metadata is present.
        return standardAdMetaData?.nativeAd != null || standardAdMetaData?.bannerStandardAd != null
    }

    /**
     * Never true for an ad clip. Otherwise it is true at initialIndex and at every frequency-th
     * position after it. With frequency 3 and initialIndex 2, positions 2, 5 and 8 qualify.
     * Frequency must be non-zero once a position passes initialIndex, or the modulo throws.
     */
    fun shouldRequestAd(frequency: Int, initialIndex: Int): Boolean {
        val isRequestedFirstAd = currentPosition == initialIndex
        val isFrequencyMetAfterInitial =
            currentPosition > initialIndex && (currentPosition - initialIndex) % frequency == 0
        // Excludes positions at or below zero when initialIndex is negative.
        val hasProcessedAtLeastOneClip = currentPosition > 0
        return !isAd && (isRequestedFirstAd || (isFrequencyMetAfterInitial && hasProcessedAtLeastOneClip))
    }


    companion object {
        val previewClipModel = ClipModel(
            id = "preview",
            externalId = "",
            title = "Preview",
            playcardUrl = "",
            url = "",
            isAd = false,
            isLive = false,
            supportsNavigation = false,
            sortOrder = 0,
            categoryDestinations = persistentListOf(),
            isViewed = false,
            categories = listOf(StorytellerCategory.EMPTY),
            thumbnails = ThumbnailsModel.empty(),
            eyebrow = null
        )

        /**
         * Six previews differing only by id, "placeholder 0" through "placeholder 5".
         */
        val placeholders = buildList {
            repeat(6) {
                this.add(
                    previewClipModel.copy(id = "placeholder $it")
                )
            }
        }
        /**
         * Unlike the preview, this has no categories, so followableCategory is null and following
         * is disabled.
         */
        val empty = ClipModel(
            id = "",
            externalId = "",
            title = "",
            playcardUrl = "",
            url = "",
            isAd = false,
            isLive = false,
            supportsNavigation = false,
            sortOrder = 0,
            categoryDestinations = persistentListOf(),
            isViewed = false,
            categories = emptyList(),
            thumbnails = ThumbnailsModel.empty(),
            eyebrow = null
        )
    }
}
