package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The feed cached under a key, again each time it is stored; null while none is. */
internal class ClipListenFeedUseCase(private val cacheDataSource: ClipCacheDataSource) {

    fun execute(clipKey: ClipKey): Flow<ClipFeedModel?> =
        cacheDataSource.feedWrites
            .map { cacheDataSource.getCachedFeed(clipKey) }
            .distinctUntilChanged()
            .map { it?.toModel() }
}
