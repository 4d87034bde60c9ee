package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the load next clips page use case of a scope's data source graph. */
class LoadNextClipsPageUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<LoadNextClipsPageUseCase> {
    override fun get(): LoadNextClipsPageUseCase = LoadNextClipsPageUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
