package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import com.torsano.domain.clips.entities.Clip
import kotlinx.coroutines.flow.update

/** Replaces a clip of a scope's feed by its changed copy. */
class UpdateClipUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(clip: Clip) {
        source.cacheStore.clipFeedState.update { feed -> feed.copy(clips = feed.clips.map { if (it.id == clip.id) clip else it }) }
    }
}
