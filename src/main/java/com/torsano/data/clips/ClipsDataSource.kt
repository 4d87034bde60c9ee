package com.torsano.data.clips

import com.torsano.cache.clips.ClipsCache
import com.torsano.cliprefactoring.data.datasource.subtitle.SubtitleRemoteDataSource
import com.torsano.cliprefactoring.data.remote.response.clip.ClipFeedResponse
import com.torsano.data.platform.LoggingService
import com.torsano.domain.clips.ClipMapper
import com.torsano.domain.clips.entities.Clip
import com.torsano.domain.clips.entities.ClipFeed
import com.torsano.remote.clips.ClipsRemoteDataSource
import com.torsano.remote.common.result.OperationResult
import java.io.File

/**
 * A scope's clips: loaded from [remote] (the scope's collection, or its search) into [cacheStore],
 * where the scope's lists and player read them; their subtitles are fetched from
 * [subtitleRemoteDataSource] into [cacheDir].
 */
class ClipsDataSource internal constructor(
    private val remote: ClipsRemoteDataSource,
    val cacheStore: ClipsCache,
    internal val cacheDir: File,
    internal val subtitleRemoteDataSource: SubtitleRemoteDataSource,
    internal val loggingService: LoggingService,
) {
    private val mapper = ClipMapper()

    /**
     * Loads the first page (or, with [resetList] false, the next one after the cached clips) and
     * stores it; true when the backend answered.
     */
    suspend fun load(resetList: Boolean, category: String?, isFollowing: Boolean): Boolean {
        val current = cacheStore.clipFeedState.value
        val search = cacheStore.search.value
        val after = if (resetList || search != null) null else current.nextPage
        cacheStore.isLoading.value = true
        val result = try {
            if (search != null) remote.search(search)
            else remote.fetchFeed(cacheStore.collection.value, category, isFollowing, after)
        } finally {
            cacheStore.isLoading.value = false
        }
        if (result !is OperationResult.Success) return false
        val page = result.value.toClipFeed()
        cacheStore.collectionLocked.set(cacheStore.collection.value.isNotEmpty())
        cacheStore.clipFeedState.value = if (after == null) page else page.copy(
            clips = current.clips + page.clips,
            categories = (current.categories + page.categories).distinct(),
        )
        return true
    }

    fun clip(clipId: String): Clip? = cacheStore.clipFeedState.value.clips.firstOrNull { it.id == clipId }

    private fun ClipFeedResponse.toClipFeed(): ClipFeed {
        val clips = clips.orEmpty().mapIndexedNotNull { index, clip -> mapper.map(clip, index) }
        return ClipFeed(
            clips = clips,
            categories = clips.flatMap { it.categories }.distinct(),
            usePrimaryOrder = enableViewedOrdering != true,
            persistSorted = enableViewedOrdering == true,
            nextPage = clips.lastOrNull()?.id,
        )
    }
}
