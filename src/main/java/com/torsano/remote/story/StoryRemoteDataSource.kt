package com.torsano.remote.story

import com.torsano.data.stories.StoriesApiService
import com.torsano.ui.pager.PagerItemViewModelAssistedFactory

/**
 * The story remote data source of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class StoryRemoteDataSource(
    val storyService: StoriesApiService,
    val viewModel: PagerItemViewModelAssistedFactory,
)
