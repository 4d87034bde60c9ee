package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the observe clips use case of a scope's data source graph. */
class ObserveClipsUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<ObserveClipsUseCase> {
    override fun get(): ObserveClipsUseCase = ObserveClipsUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
