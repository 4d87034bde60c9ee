package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Finding a clip by id, over the clips data source. */
class GetClipByIdUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<GetClipByIdUseCase> {
    override fun get(): GetClipByIdUseCase = GetClipByIdUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
