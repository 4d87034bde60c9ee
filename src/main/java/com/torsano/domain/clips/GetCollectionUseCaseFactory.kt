package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the get collection use case of a scope's data source graph. */
class GetCollectionUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<GetCollectionUseCase> {
    override fun get(): GetCollectionUseCase = GetCollectionUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
