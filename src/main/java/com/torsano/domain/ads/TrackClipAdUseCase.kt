package com.torsano.domain.ads

import com.torsano.data.clips.ClipsDataSource
import com.torsano.domain.clips.entities.Clip
import kotlinx.coroutines.flow.update

/** Keeps an ad clip shown in a scope's feed among its ad clips. */
class TrackClipAdUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(clip: Clip) {
        source.cacheStore.adsClips.update { ads -> if (ads.any { it.id == clip.id }) ads else ads + clip }
    }
}
