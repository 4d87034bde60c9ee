/*
 * Builds an open-clip use case on the data source of the feed's refresh use case, so opening a
 * clip and refreshing the feed work on one shared cache.
 */
package com.torsano.domain.clips

import dagger.internal.Factory
import dagger.internal.Provider

/** Opening a clip, on the data source the feed refresh loads. */
class ClipsDomainFactory(
    val platformProvider: Provider<*>,
    val clipsUseCaseProvider: Provider<*>,
    val observeClipsUseCaseProvider: Provider<*>,
    val loadNextClipsPageUseCaseProvider: Provider<*>,
    val getClipsUseCaseProvider: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
) : Factory<OpenClipByIdUseCase> {
    /**
     * The cast throws ClassCastException if that provider yields anything other than a
     * RefreshClipFeedUseCase.
     */
    override fun get(): OpenClipByIdUseCase = OpenClipByIdUseCase((getClipsUseCaseProvider.get() as RefreshClipFeedUseCase).source)
}
