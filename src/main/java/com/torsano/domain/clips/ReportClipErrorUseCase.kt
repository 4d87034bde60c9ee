package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import kotlinx.coroutines.flow.update

/** Takes a clip that failed to play out of a scope's feed. */
class ReportClipErrorUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(clipId: String) {
        source.cacheStore.clipFeedState.update { feed -> feed.copy(clips = feed.clips.filterNot { it.id == clipId }) }
    }
}
