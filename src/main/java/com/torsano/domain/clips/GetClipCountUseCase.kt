package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** How many clips a scope's feed holds. */
class GetClipCountUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(): Int = source.cacheStore.feed().value.clips.size
}
