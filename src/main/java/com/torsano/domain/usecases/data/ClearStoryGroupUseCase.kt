package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository

/**
 * The clear story group use case of a scope's data source graph, on what it is built from; no
 * caller reads it yet.
 */
class ClearStoryGroupUseCase(
    val storyDataRepository: StoryDataRepository,
)
