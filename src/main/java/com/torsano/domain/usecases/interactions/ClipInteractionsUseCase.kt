package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StoriesRepository

/** The clip interactions use case, on the stories repository; no caller reads it yet. */
class ClipInteractionsUseCase(private val storiesRepository: StoriesRepository)
