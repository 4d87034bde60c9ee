package com.torsano.domain.usecases.data

import com.torsano.data.StoryStateRepository

/**
 * The reset story state use case of a scope's data source graph, on what it is built from; no
 * caller reads it yet.
 */
class ResetStoryStateUseCase(
    val storyStateRepository: StoryStateRepository,
)
