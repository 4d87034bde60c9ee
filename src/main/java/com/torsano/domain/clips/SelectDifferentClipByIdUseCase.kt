package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Moves the player of the scope to another clip of its feed (none for null). */
class SelectDifferentClipByIdUseCase(val source: ClipsDataSource) {
    suspend operator fun invoke(clipId: String?) {
        source.cacheStore.currentClipId.value = clipId?.takeIf { source.clip(it) != null }
    }
}
