package com.torsano.data.stories

import com.torsano.data.storage.PreferenceStorage
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story cache data source of a scope's data source graph. */
class StoryCacheDataSourceFactory(
    val storyServiceProvider: Provider<*>,
    val storageRepositoryProvider: Provider<*>,
) : Factory<StoryCacheDataSource> {
    override fun get(): StoryCacheDataSource = StoryCacheDataSource(storyServiceProvider.get() as StoriesApiService, storageRepositoryProvider.get() as PreferenceStorage)
}
