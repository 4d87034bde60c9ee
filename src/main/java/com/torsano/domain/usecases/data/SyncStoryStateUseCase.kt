package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository
import com.torsano.data.StoryStateRepository

/**
 * The sync story state use case of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class SyncStoryStateUseCase(
    val storyStateRepository: StoryStateRepository,
    val storyDataRepository: StoryDataRepository,
)
