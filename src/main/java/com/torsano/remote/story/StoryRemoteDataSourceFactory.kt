package com.torsano.remote.story

import com.torsano.data.stories.StoriesApiService
import com.torsano.ui.pager.PagerItemViewModelAssistedFactory
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story remote data source of a scope's data source graph. */
class StoryRemoteDataSourceFactory(
    val storyServiceProvider: Provider<*>,
    val viewModelProvider: Provider<*>,
) : Factory<StoryRemoteDataSource> {
    override fun get(): StoryRemoteDataSource = StoryRemoteDataSource(storyServiceProvider.get() as StoriesApiService, viewModelProvider.get() as PagerItemViewModelAssistedFactory)
}
