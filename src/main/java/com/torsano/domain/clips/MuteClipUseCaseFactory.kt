package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the mute clip use case of a scope's data source graph. */
class MuteClipUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<MuteClipUseCase> {
    override fun get(): MuteClipUseCase = MuteClipUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
