package com.torsano.data.stories

import com.torsano.data.storage.PreferenceStorage

/**
 * The story cache data source of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class StoryCacheDataSource(
    val storyService: StoriesApiService,
    val storageRepository: PreferenceStorage,
)
