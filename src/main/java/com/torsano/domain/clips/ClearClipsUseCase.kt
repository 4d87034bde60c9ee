package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Empties a scope's clips feed. */
class ClearClipsUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke() = source.cacheStore.clear()
}
