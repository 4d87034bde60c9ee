package com.torsano.domain.usecases.interactions

import com.torsano.data.interactions.InteractionsRepository

/**
 * The interactions delegate of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class InteractionsDelegate(
    val interactions: InteractionsRepository,
)
