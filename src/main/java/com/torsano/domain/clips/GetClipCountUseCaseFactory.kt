package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the get clip count use case of a scope's data source graph. */
class GetClipCountUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<GetClipCountUseCase> {
    override fun get(): GetClipCountUseCase = GetClipCountUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
