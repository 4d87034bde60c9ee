/*
 * Builds a new MarkClipAsViewedUseCase on each get, from the platform and the status repository
 * that the component provides.
 */
package com.torsano.domain.usecases.interactions

import com.torsano.data.platform.Platform
import com.torsano.data.stories.StatusRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider

/** Tracking clips viewed, into the SDK's seen clips. */
class TrackClipInteractionUseCaseFactory(
    val platformProvider: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
) : Factory<MarkClipAsViewedUseCase> {
    /**
     * storiesRepositoryProvider must yield a StatusRepositoryImpl, or the cast throws
     * ClassCastException.
     */
    override fun get(): MarkClipAsViewedUseCase = MarkClipAsViewedUseCase(platformProvider.get() as Platform, storiesRepositoryProvider.get() as StatusRepositoryImpl)
}
