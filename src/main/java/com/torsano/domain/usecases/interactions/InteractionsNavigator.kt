package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StoriesApiService

/**
 * The interactions navigator of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class InteractionsNavigator(
    val stories: StoriesApiService,
)
