package com.torsano.data.stories

import com.torsano.domain.entities.stories.Story
import com.torsano.remote.api.StoriesApi
import com.torsano.remote.common.result.OperationResult

/** Fetches the stories of a feed from the backend. */
class StoriesApiService(private val storiesApi: StoriesApi) {
    /** The stories of [categories] (all stories when none are given), in the order served. */
    suspend fun getStories(categories: List<String>?): OperationResult<List<Story>> =
        when (val result = storiesApi.getStories(categories?.takeIf { it.isNotEmpty() }?.joinToString(","))) {
            is OperationResult.Success -> OperationResult.Success(result.value.stories.mapIndexed { index, story -> story.toStory(index) })
            is OperationResult.Failure -> result
        }
}
