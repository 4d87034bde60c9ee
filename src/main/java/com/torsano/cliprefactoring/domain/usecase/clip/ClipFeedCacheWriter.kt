/*
 * Turns a ClipFeedModel back into a ClipFeedEntity field by field and hands it to the cache data
 * source under the given key. Fields that are named differently map across: total becomes
 * totalCount and pageEndCursorClipId becomes pageCursor.
 */
package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.data.cache.model.ClipFeedEntity
import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.toEntity

/** Stores a feed the player was handed in the clip cache, under its key; ad clips are not kept. */
internal class ClipFeedCacheWriter(private val cacheDataSource: ClipCacheDataSource) {

    fun saveClipFeed(clipKey: ClipKey, feed: ClipFeedModel) {
        // Ad clips are dropped before toEntity. A feed of 10 clips with 2 ads stores 8 clips, yet
        // totalCount keeps the model's total unchanged.
        cacheDataSource.putCachedFeed(
            clipKey,
            ClipFeedEntity(
                feedTitle = feed.feedTitle,
                feedTitleImageUrl = feed.feedTitleImageUrl,
                enableViewedOrdering = feed.enableViewedOrdering,
                clips = feed.clips.filter { !it.isAd }.map { it.toEntity() },
                enableFollowing = feed.enableFollowing,
                theme = feed.theme,
                realTimeUpdate = feed.realTimeUpdate,
                totalCount = feed.total,
                continuousPlayEnabled = feed.continuousPlayEnabled,
                showBottomBannerAd = feed.showBottomBannerAd,
                pageCursor = feed.pageEndCursorClipId,
            ),
        )
    }
}
