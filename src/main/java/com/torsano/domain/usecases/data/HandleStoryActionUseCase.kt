package com.torsano.domain.usecases.data

import com.torsano.domain.usecases.interactions.HandleInteractionUseCase

/**
 * The handle story action use case of a scope's data source graph, on what it is built from; no
 * caller reads it yet.
 */
class HandleStoryActionUseCase(
    val handleInteractionUseCase: HandleInteractionUseCase,
)
