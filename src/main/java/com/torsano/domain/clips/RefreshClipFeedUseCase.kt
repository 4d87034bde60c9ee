package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/**
 * Reloads a scope's clips feed; a feed already cached stays unless [invoke]'s forceReload asks
 * for a fresh one or resetList is false (the next page). onDone gets whether the load succeeded.
 */
class RefreshClipFeedUseCase(val source: ClipsDataSource) {
    suspend operator fun invoke(
        forceReload: Boolean,
        resetList: Boolean,
        category: String?,
        isFollowing: Boolean,
        onDone: suspend (Boolean) -> Unit,
    ) {
        val cached = source.cacheStore.clipFeedState.value.clips.isNotEmpty()
        val loaded = if (cached && resetList && !forceReload) true else source.load(resetList, category, isFollowing)
        onDone(loaded)
    }
}
