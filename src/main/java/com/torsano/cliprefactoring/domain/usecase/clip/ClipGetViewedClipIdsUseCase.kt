package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.data.cache.ClipCache
import com.torsano.cliprefactoring.data.cache.ClipCacheStore
import com.torsano.cliprefactoring.domain.repository.ClipRepository

/**
 * The ids of the clips this viewer has watched, as the clip cache records them (the ids the
 * repository's containsClip and the viewed state of cached feeds read).
 */
internal class ClipGetViewedClipIdsUseCase(
    private val clipRepository: ClipRepository,
    private val clipCache: ClipCache,
) {
    fun get(): Set<String> = (clipCache as ClipCacheStore).clipCacheKeys.toSet()
}
