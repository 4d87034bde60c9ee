package com.torsano.domain.clips

import dagger.internal.Factory
import dagger.internal.Provider

/** Moving the player to another clip, on the data source the clips are observed from. */
class ClipSourceFactory(
    val clipsUseCaseProvider: Provider<*>,
    val observeClipsUseCaseProvider: Provider<*>,
) : Factory<SelectDifferentClipByIdUseCase> {
    override fun get(): SelectDifferentClipByIdUseCase = SelectDifferentClipByIdUseCase((observeClipsUseCaseProvider.get() as ObserveClipsUseCase).source)
}
