package com.torsano.data.stories

import com.torsano.data.storage.PreferenceService
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the stories repository on the SDK's storage, the stories cache and the feeds' state. */
class StoriesRepositoryFactory(
    val storageProvider: Provider<*>,
    val cacheProvider: Provider<*>,
    val stateProvider: Provider<*>,
) : Factory<StoriesRepository> {
    override fun get() = StoriesRepository(
        storageProvider.get() as PreferenceService,
        cacheProvider.get() as StoriesCache,
        stateProvider.get() as StoriesState,
    )
}
