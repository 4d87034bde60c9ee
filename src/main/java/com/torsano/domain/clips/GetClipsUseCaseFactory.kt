package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** The clips feed's refresh (the graph's get-clips use case). */
class GetClipsUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<RefreshClipFeedUseCase> {
    override fun get(): RefreshClipFeedUseCase = RefreshClipFeedUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
