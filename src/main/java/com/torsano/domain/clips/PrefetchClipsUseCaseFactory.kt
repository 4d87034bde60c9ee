package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the prefetch clips use case of a scope's data source graph. */
class PrefetchClipsUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<PrefetchClipsUseCase> {
    override fun get(): PrefetchClipsUseCase = PrefetchClipsUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
