package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clip playback use case of a scope's data source graph. */
class ClipPlaybackUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
    val clipPlaybackStateFactory: Provider<*>,
) : Factory<ClipPlaybackUseCase> {
    override fun get(): ClipPlaybackUseCase = ClipPlaybackUseCase(clipRepositoryProvider.get() as ClipsDataSource, clipPlaybackStateFactory.get() as ClipPlaybackState)
}
