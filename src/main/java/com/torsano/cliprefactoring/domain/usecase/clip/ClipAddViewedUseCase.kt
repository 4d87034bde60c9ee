package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.data.cache.ClipCache
import com.torsano.cliprefactoring.data.cache.ClipCacheStore

/**
 * Records a clip as viewed in the clip cache: among the viewed ids (read back by the viewed state
 * of cached feeds) and first among the recent ids the feed requests send.
 */
internal class ClipAddViewedUseCase(private val clipCache: ClipCache) {

    fun add(clipId: String) {
        val store = clipCache as ClipCacheStore
        store.clipCacheKeys.add(clipId)
        store.recentClipIds.remove(clipId)
        store.recentClipIds.add(0, clipId)
    }
}
