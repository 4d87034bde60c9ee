package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Setting a scope's collection, over the clips data source. */
class LikeClipUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<SetCollectionUseCase> {
    override fun get(): SetCollectionUseCase = SetCollectionUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
