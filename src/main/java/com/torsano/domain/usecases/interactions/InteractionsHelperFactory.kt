package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StatusRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the interactions helper of a scope's data source graph. */
class InteractionsHelperFactory(
    val storiesRepositoryProvider: Provider<*>,
) : Factory<InteractionsHelper> {
    override fun get(): InteractionsHelper = InteractionsHelper(storiesRepositoryProvider.get() as StatusRepositoryImpl)
}
