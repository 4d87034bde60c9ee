package com.torsano.domain.ads

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the track clip ad use case of a scope's data source graph. */
class TrackClipAdUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<TrackClipAdUseCase> {
    override fun get(): TrackClipAdUseCase = TrackClipAdUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
