package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the reset clips use case of a scope's data source graph. */
class ResetClipsUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<ResetClipsUseCase> {
    override fun get(): ResetClipsUseCase = ResetClipsUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
