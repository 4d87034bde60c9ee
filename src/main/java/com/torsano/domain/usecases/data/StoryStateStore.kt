package com.torsano.domain.usecases.data

import com.torsano.data.stories.StoriesRepository

/**
 * The story state store of a scope's data source graph, on what it is built from; no caller reads
 * it yet.
 */
class StoryStateStore(
    val storyData: StoriesRepository,
)
