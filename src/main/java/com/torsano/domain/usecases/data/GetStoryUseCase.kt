package com.torsano.domain.usecases.data

import com.torsano.data.StoryDataRepository

/**
 * The get story use case of a scope's data source graph, on what it is built from; no caller reads
 * it yet.
 */
class GetStoryUseCase(
    val storyDataRepository: StoryDataRepository,
)
