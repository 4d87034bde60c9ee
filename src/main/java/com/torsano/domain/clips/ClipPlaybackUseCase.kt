package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** The clip a scope's player plays now: the current one, while the device is online. */
class ClipPlaybackUseCase(
    val source: ClipsDataSource,
    private val clipPlaybackState: ClipPlaybackState,
) {
    operator fun invoke(): String? = if (clipPlaybackState.isOnline()) source.cacheStore.currentClipId.value else null
}
