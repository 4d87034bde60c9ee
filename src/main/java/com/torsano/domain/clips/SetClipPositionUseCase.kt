package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Moves a scope's player to the clip at a position of its feed. */
class SetClipPositionUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(position: Int) {
        source.cacheStore.currentClipId.value = source.cacheStore.feed().value.clips.getOrNull(position)?.id
    }
}
