package com.torsano.domain.usecases.data

import com.torsano.data.stories.StoriesRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story state store of a scope's data source graph. */
class StoryStateStoreFactory(
    val storyDataProvider: Provider<*>,
) : Factory<StoryStateStore> {
    override fun get(): StoryStateStore = StoryStateStore(storyDataProvider.get() as StoriesRepository)
}
