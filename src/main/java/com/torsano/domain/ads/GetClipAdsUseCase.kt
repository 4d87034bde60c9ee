package com.torsano.domain.ads

import com.torsano.data.clips.ClipsDataSource
import com.torsano.domain.clips.entities.Clip

/** The ad clips placed in a scope's clips feed. */
class GetClipAdsUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(): List<Clip> = source.cacheStore.adsClips.value
}
