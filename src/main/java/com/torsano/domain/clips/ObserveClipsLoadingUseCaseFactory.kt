package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the observe clips loading use case of a scope's data source graph. */
class ObserveClipsLoadingUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<ObserveClipsLoadingUseCase> {
    override fun get(): ObserveClipsLoadingUseCase = ObserveClipsLoadingUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
