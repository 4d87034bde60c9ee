/*
 * Re-sorts a scope's cached feed by a comparator the caller supplies.
 */
package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import com.torsano.domain.clips.entities.Clip
import kotlinx.coroutines.flow.update

/** Sorts a scope's feed into another order. */
class UpdateClipsOrderUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(order: Comparator<Clip>) {
        // update reruns the lambda if the feed changes meanwhile; sortedWith is stable, so clips
        // the comparator ties keep their order.
        source.cacheStore.clipFeedState.update { feed -> feed.copy(clips = feed.clips.sortedWith(order)) }
    }
}
