package com.torsano.domain.usecases.interactions

import com.torsano.data.platform.Platform

/**
 * The handle interaction use case of a scope's data source graph, on what it is built from; no
 * caller reads it yet.
 */
class HandleInteractionUseCase(
    val interactionsDelegate: InteractionsDelegate,
    val platform: Platform,
    val interactionsHelper: InteractionsHelper,
)
