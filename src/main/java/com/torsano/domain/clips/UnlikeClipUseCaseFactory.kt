package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Setting a scope's search, over the clips data source. */
class UnlikeClipUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<SetSearchQueryUseCase> {
    override fun get(): SetSearchQueryUseCase = SetSearchQueryUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
