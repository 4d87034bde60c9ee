package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clear clips use case of a scope's data source graph. */
class ClearClipsUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<ClearClipsUseCase> {
    override fun get(): ClearClipsUseCase = ClearClipsUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
