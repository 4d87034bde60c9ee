package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.data.cache.ClipCacheStore
import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey

/**
 * Re-reads a cached feed with each clip's viewed state brought up to date from the viewed clip
 * ids in the cache; a feed with viewed ordering shows its unviewed clips first (otherwise in feed
 * order). The updated feed is stored back. Null when nothing is cached under the key.
 */
internal class ClipFeedUpdateCacheByViewedUseCase(private val cacheDataSource: ClipCacheDataSource) {

    fun load(key: ClipKey): ClipFeedModel? {
        val feed = cacheDataSource.getCachedFeed(key) ?: return null
        val viewedIds = (cacheDataSource.clipCache as ClipCacheStore).clipCacheKeys
        val marked = feed.clips.map { clip -> if (clip.id in viewedIds) clip.copy(isViewed = true) else clip }
        val ordered = if (feed.enableViewedOrdering) marked.sortedBy { it.isViewed } else marked
        val updated = feed.copy(clips = ordered)
        cacheDataSource.putCachedFeed(key, updated)
        return updated.toModel()
    }
}
