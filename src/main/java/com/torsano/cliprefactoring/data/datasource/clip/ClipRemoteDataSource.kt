package com.torsano.cliprefactoring.data.datasource.clip

import com.torsano.cliprefactoring.data.remote.api.ClipService
import com.torsano.cliprefactoring.data.remote.response.CategoryDetailsBatchResponse
import com.torsano.cliprefactoring.data.remote.response.FollowableCategoriesResponse
import com.torsano.remote.common.result.OperationResult

/**
 * The clips backend: the repositories call its service directly, feed pages through fetchFeedPage.
 */
internal class ClipRemoteDataSource(val api: ClipService) {

    /** Fetches one page of a feed; every call goes to the backend, nothing is kept between them. */
    suspend fun <T> fetchFeedPage(
        forceRefresh: Boolean,
        page: Int,
        fetch: suspend () -> OperationResult<T>,
    ): OperationResult<T> = fetch()

    suspend fun getCategoryDetails(
        categoryIds: String,
        userAttributes: Map<String, String>,
    ): OperationResult<CategoryDetailsBatchResponse> = api.getCategoryDetails(categoryIds, userAttributes)

    suspend fun getFollowableCategories(
        userAttributes: Map<String, String>,
        userId: String?,
    ): OperationResult<FollowableCategoriesResponse> = api.getFollowableCategories(userAttributes, userId)
}
