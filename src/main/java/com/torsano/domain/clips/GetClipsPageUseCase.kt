package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import com.torsano.domain.clips.entities.Clip

/** The clips of a scope's feed loaded so far. */
class GetClipsPageUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(): List<Clip> = source.cacheStore.feed().value.clips
}
