package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** The collection a scope's clips come from. */
class GetCollectionUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(): String = source.cacheStore.collection.value
}
