package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Mutes or unmutes a scope's clips. */
class MuteClipUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(muted: Boolean) {
        source.cacheStore.muted.value = muted
    }
}
