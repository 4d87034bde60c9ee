package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StoriesRepository

/** The story interactions use case, on the stories repository; no caller reads it yet. */
class StoryInteractionsUseCase(private val storiesRepository: StoriesRepository)
