package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StoriesRepository

/** The user's interactions with stories (likes, shares) on the stories repository. */
class StoryInteractionsUseCase(private val storiesRepository: StoriesRepository)
