package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the update clip use case of a scope's data source graph. */
class UpdateClipUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<UpdateClipUseCase> {
    override fun get(): UpdateClipUseCase = UpdateClipUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
