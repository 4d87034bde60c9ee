package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Loads a scope's first clips page ahead, when none is cached. */
class PrefetchClipsUseCase(
    val source: ClipsDataSource,
) {
    suspend operator fun invoke() {
        if (source.cacheStore.feed().value.clips.isEmpty()) source.load(resetList = true, category = null, isFollowing = false)
    }
}
