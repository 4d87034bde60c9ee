package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import com.torsano.domain.clips.entities.Clip

/** The clip open in a scope's player, if any. */
class GetCurrentClipUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(): Clip? = source.cacheStore.currentClipId.value?.let { source.clip(it) }
}
