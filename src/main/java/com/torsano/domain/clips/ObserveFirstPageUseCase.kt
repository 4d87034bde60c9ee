package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import com.torsano.domain.clips.entities.ClipFeed
import kotlinx.coroutines.flow.Flow

/** The scope's clips feed as it loads, from its first page on. */
class ObserveFirstPageUseCase(val source: ClipsDataSource) {
    operator fun invoke(): Flow<ClipFeed> = source.cacheStore.feed()
}
