package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the get clip position use case of a scope's data source graph. */
class GetClipPositionUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<GetClipPositionUseCase> {
    override fun get(): GetClipPositionUseCase = GetClipPositionUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
