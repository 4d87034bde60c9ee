package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the observe clip use case of a scope's data source graph. */
class ObserveClipUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<ObserveClipUseCase> {
    override fun get(): ObserveClipUseCase = ObserveClipUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
