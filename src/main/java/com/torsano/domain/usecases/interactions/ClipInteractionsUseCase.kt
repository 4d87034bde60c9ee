package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StoriesRepository

/** The user's interactions with clips (likes, shares, views). */
class ClipInteractionsUseCase(private val storiesRepository: StoriesRepository)
