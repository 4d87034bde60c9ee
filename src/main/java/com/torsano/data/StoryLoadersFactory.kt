/*
 * Dagger factory that pairs the stories loader and the story group loader into a new StoryLoaders
 * on each get().
 */
package com.torsano.data

import com.torsano.domain.usecases.data.StoriesLoader
import com.torsano.domain.usecases.data.StoryGroupLoader
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story loaders of a scope's data source graph. */
class StoryLoadersFactory(
    val storiesLoaderProvider: Provider<*>,
    val storyGroupLoaderProvider: Provider<*>,
) : Factory<StoryLoaders> {
    /**
     * A provider of the wrong type throws ClassCastException here.
     */
    override fun get(): StoryLoaders = StoryLoaders(storiesLoaderProvider.get() as StoriesLoader, storyGroupLoaderProvider.get() as StoryGroupLoader)
}
