package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the get current clip use case of a scope's data source graph. */
class GetCurrentClipUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<GetCurrentClipUseCase> {
    override fun get(): GetCurrentClipUseCase = GetCurrentClipUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
