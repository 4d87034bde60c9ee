package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/**
 * Opens a clip of the scope's feed in the player: the clip asked for (loading the feed first when
 * it is not cached), else, when allowed, the feed's first clip. Returns the opened clip's id.
 */
class OpenClipByIdUseCase(val source: ClipsDataSource) {
    suspend operator fun invoke(
        instantClipId: String?,
        clipsIsExternal: Boolean,
        clipsEnableFallbackToFirst: Boolean,
        isFollowingTab: Boolean,
    ): String? {
        val cache = source.cacheStore
        val inFeed = { instantClipId != null && source.clip(instantClipId) != null }
        if (cache.clipFeedState.value.clips.isEmpty() || (clipsIsExternal && !inFeed())) {
            source.load(resetList = true, category = null, isFollowing = isFollowingTab)
        }
        val opened = when {
            inFeed() -> instantClipId
            clipsEnableFallbackToFirst -> cache.clipFeedState.value.clips.firstOrNull()?.id
            else -> null
        }
        if (opened != null) cache.currentClipId.value = opened
        return opened
    }

    /** As [invoke], failing when no clip could be opened. */
    suspend fun execute(clipId: String?, isExternal: Boolean, allowFallbackToFirst: Boolean, isFollowingTab: Boolean): String =
        invoke(clipId, isExternal, allowFallbackToFirst, isFollowingTab)
            ?: throw NoSuchElementException("No clip to open for id $clipId")
}
