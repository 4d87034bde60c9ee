package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the get clips page use case of a scope's data source graph. */
class GetClipsPageUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<GetClipsPageUseCase> {
    override fun get(): GetClipsPageUseCase = GetClipsPageUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
