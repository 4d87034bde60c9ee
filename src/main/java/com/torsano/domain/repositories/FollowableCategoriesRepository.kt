package com.torsano.domain.repositories

import com.torsano.domain.usecases.attributes.StorytellerFollowableCategories

/** The categories the user follows and the attributes sent with the requests. */
interface FollowableCategoriesRepository {
    fun getFollowedCategoryIds(): Set<String>

    fun getFollowingTags(): Set<String>

    suspend fun syncFollowedCategories(categoryIds: List<String>)

    suspend fun pushFollowedCategories(categoryIds: List<String>)

    suspend fun fetchFollowableCategories(): StorytellerFollowableCategories
}
