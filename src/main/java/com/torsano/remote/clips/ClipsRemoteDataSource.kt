/*
 * Calls the clip service for one data source: feed pages of a collection, from either the regular
 * or the following feed, and text searches. Each call sends the user's custom attributes, read at
 * the time of the call.
 */
package com.torsano.remote.clips

import com.torsano.cliprefactoring.data.remote.api.ClipService
import com.torsano.cliprefactoring.data.remote.response.clip.ClipFeedResponse
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.search.SearchInput

/** The clips backend of a scope: a collection's feed pages (or its following feed) and searches. */
class ClipsRemoteDataSource(
    private val api: ClipService,
    private val userAttributes: StorytellerUserAttributes,
) {
    suspend fun fetchFeed(
        collectionId: String,
        category: String?,
        isFollowing: Boolean,
        after: String?,
    ): OperationResult<ClipFeedResponse> {
        // Read on every call, so a change to the attributes applies from the next page on.
        val attributes = userAttributes.getCustomAttributes()
        return if (isFollowing) {
            // Paging goes by the after cursor only; pageNumber and the second positional argument
            // are always null here.
            api.getFreshFollowingClips(collectionId, null, attributes, pageNumber = null, after = after, category = category)
        } else {
            api.getFreshClips(collectionId, null, attributes, pageNumber = null, after = after, category = category)
        }
    }

    /**
     * Sorting, order and time window come from the input's filter settings, in their serialized
     * forms.
     */
    suspend fun search(input: SearchInput): OperationResult<ClipFeedResponse> = api.searchClips(
        query = input.searchQuery,
        sorting = input.filterSettings.sortOrder.serializedValue,
        order = input.filterSettings.searchOrder.value,
        timeWindow = input.filterSettings.datePosted.value,
        userAttributes = userAttributes.getCustomAttributes(),
    )
}
