package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StatusRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the share interaction of a scope's data source graph. */
class ShareInteractionFactory(
    val storiesRepositoryProvider: Provider<*>,
) : Factory<ShareInteraction> {
    override fun get(): ShareInteraction = ShareInteraction(storiesRepositoryProvider.get() as StatusRepositoryImpl)
}
