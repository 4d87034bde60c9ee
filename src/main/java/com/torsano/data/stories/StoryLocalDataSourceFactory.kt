package com.torsano.data.stories

import com.torsano.data.storage.PreferenceStorage
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story local data source of a scope's data source graph. */
class StoryLocalDataSourceFactory(
    val storyServiceProvider: Provider<*>,
    val storageRepositoryProvider: Provider<*>,
) : Factory<StoryLocalDataSource> {
    override fun get(): StoryLocalDataSource = StoryLocalDataSource(storyServiceProvider.get() as StoriesApiService, storageRepositoryProvider.get() as PreferenceStorage)
}
