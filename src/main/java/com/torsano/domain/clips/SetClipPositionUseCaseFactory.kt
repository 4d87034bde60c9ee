package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the set clip position use case of a scope's data source graph. */
class SetClipPositionUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<SetClipPositionUseCase> {
    override fun get(): SetClipPositionUseCase = SetClipPositionUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
