package com.torsano.data

import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story state observer of a scope's data source graph. */
class StoryStateObserverFactory(
    val storyStateRepositoryProvider: Provider<*>,
) : Factory<StoryStateObserver> {
    override fun get(): StoryStateObserver = StoryStateObserver(storyStateRepositoryProvider.get() as StoryStateRepository)
}
