package com.torsano.cliprefactoring.data.datasource.clip

import com.torsano.cliprefactoring.data.cache.ClipCache
import com.torsano.cliprefactoring.data.cache.ClipCacheStore
import com.torsano.cliprefactoring.data.cache.model.ClipFeedEntity
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The clip cache as the repositories read it: the feeds loaded so far, by key, in the cache store
 * the component keeps for its lifetime.
 */
internal class ClipCacheDataSource(val clipCache: ClipCache) {

    /** Counts the feeds stored, so that readers of a feed learn when it may have changed. */
    val feedWrites = MutableStateFlow(0)

    fun getCachedFeed(clipKey: ClipKey): ClipFeedEntity? = (clipCache as ClipCacheStore).feeds[clipKey]

    fun putCachedFeed(clipKey: ClipKey, feed: ClipFeedEntity) {
        (clipCache as ClipCacheStore).feeds[clipKey] = feed
        feedWrites.update { it + 1 }
    }
}
