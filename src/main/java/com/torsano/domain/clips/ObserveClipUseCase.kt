package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import com.torsano.domain.clips.entities.Clip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One clip of a scope's feed as the feed changes (null once it is gone). */
class ObserveClipUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(clipId: String): Flow<Clip?> =
        source.cacheStore.feed().map { feed -> feed.clips.firstOrNull { it.id == clipId } }
}
