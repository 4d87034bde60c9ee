package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StoriesApiService
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the interactions navigator of a scope's data source graph. */
class InteractionsNavigatorFactory(
    val storiesProvider: Provider<*>,
) : Factory<InteractionsNavigator> {
    override fun get(): InteractionsNavigator = InteractionsNavigator(storiesProvider.get() as StoriesApiService)
}
