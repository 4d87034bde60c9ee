package com.torsano.domain.usecases.data

import com.torsano.data.StoryStateRepository

/**
 * The story actions use case of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class StoryActionsUseCase(
    val storyStateRepository: StoryStateRepository,
    val handleStoryActionUseCase: HandleStoryActionUseCase,
)
