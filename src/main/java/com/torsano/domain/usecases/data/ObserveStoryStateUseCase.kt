package com.torsano.domain.usecases.data

import com.torsano.data.StoryStateRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The observe story state use case of a scope's data source graph, on what it is built from; no
 * caller reads it yet.
 */
class ObserveStoryStateUseCase(
    val storyStateRepository: StoryStateRepository,
    val defaultScheduler: CoroutineDispatcher,
)
