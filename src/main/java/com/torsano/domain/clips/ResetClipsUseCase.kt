package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Empties a scope's clips feed and unlocks its collection. */
class ResetClipsUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke() {
        source.cacheStore.clear()
        source.cacheStore.collectionLocked.set(false)
    }
}
