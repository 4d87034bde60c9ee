package com.torsano.domain.usecases.stories

import com.torsano.data.stories.StoriesApiService
import com.torsano.data.stories.StoriesRepository
import com.torsano.domain.entities.stories.StoryAutoReloadConfig
import com.torsano.domain.entities.stories.StoryFeed
import com.torsano.remote.common.result.OperationResult

/**
 * Loads a feed's stories from the backend into the stories repository under the feed's key; on
 * failure the feed keeps the stories it had.
 */
class LoadStoriesUseCase(
    private val storiesApiService: StoriesApiService,
    private val storiesRepository: StoriesRepository,
) {
    suspend operator fun invoke(key: String, categories: List<String>?): OperationResult<StoryFeed> =
        when (val result = storiesApiService.getStories(categories)) {
            is OperationResult.Success -> {
                val feed = StoryFeed(result.value, StoryAutoReloadConfig.DEFAULT)
                storiesRepository.setFeed(key, feed)
                OperationResult.Success(feed)
            }
            is OperationResult.Failure -> result
        }
}
