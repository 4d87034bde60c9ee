package com.torsano.data

import com.torsano.domain.usecases.data.StoriesLoader
import com.torsano.domain.usecases.data.StoryGroupLoader

/**
 * The story loaders of a scope's data source graph, on what it is built from; no caller reads it
 * yet.
 */
class StoryLoaders(
    val storiesLoader: StoriesLoader,
    val storyGroupLoader: StoryGroupLoader,
)
