/*
 * Exposes the clips of a scope's feed as a flow, without the feed's categories and paging fields.
 */
package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import com.torsano.domain.clips.entities.Clip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A scope's clips as its feed changes. */
class ObserveClipsUseCase(
    val source: ClipsDataSource,
) {
    /**
     * Each feed emission maps to its clip list.
     */
    operator fun invoke(): Flow<List<Clip>> = source.cacheStore.feed().map { it.clips }
}
