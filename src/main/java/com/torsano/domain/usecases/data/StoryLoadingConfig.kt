package com.torsano.domain.usecases.data

/** How a scope's stories load: the page size and how many stories load ahead. */
class StoryLoadingConfig {
    val pageSize: Int = 20
    val preloadCount: Int = 3
}
