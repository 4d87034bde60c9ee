package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the update clips order use case of a scope's data source graph. */
class UpdateClipsOrderUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<UpdateClipsOrderUseCase> {
    override fun get(): UpdateClipsOrderUseCase = UpdateClipsOrderUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
