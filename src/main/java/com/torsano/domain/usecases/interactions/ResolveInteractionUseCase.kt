package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StatusRepositoryImpl

/**
 * The resolve interaction use case of a scope's data source graph, on what it is built from; no
 * caller reads it yet.
 */
class ResolveInteractionUseCase(
    val storiesRepository: StatusRepositoryImpl,
)
