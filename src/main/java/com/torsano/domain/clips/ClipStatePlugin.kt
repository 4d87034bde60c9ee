package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import kotlinx.coroutines.flow.StateFlow

/** The clip a scope's player shows, for what follows it. */
class ClipStatePlugin(
    val source: ClipsDataSource,
) {
    fun currentClipId(): StateFlow<String?> = source.cacheStore.currentClipId
}
