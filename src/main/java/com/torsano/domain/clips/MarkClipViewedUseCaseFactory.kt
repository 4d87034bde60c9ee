package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Storing the ordered feed, over the clips data source. */
class MarkClipViewedUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<SetSortedClipFeedUseCase> {
    override fun get(): SetSortedClipFeedUseCase = SetSortedClipFeedUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
