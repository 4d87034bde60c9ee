package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Where a clip stands in a scope's feed (-1 when it is not in it). */
class GetClipPositionUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(clipId: String): Int = source.cacheStore.feed().value.clips.indexOfFirst { it.id == clipId }
}
