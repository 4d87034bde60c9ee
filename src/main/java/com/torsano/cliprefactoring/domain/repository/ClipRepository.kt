/*
 * Declares what the clip use cases call: paged feed loading, search, single clip lookup and
 * category following. Loads come back as OperationResult; follow state comes back as a Flow.
 */
package com.torsano.cliprefactoring.domain.repository

import com.torsano.cliprefactoring.data.cache.model.ClipEntity
import com.torsano.cliprefactoring.data.cache.model.ClipFeedEntity
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.flow.Flow

/** The clip feeds, clips and followed categories, from the backend and the clip cache. */
internal interface ClipRepository {
    /**
     * ClipFeedUpdateUseCase calls this with page 0, no clip id and installAttributed false,
     * forcing a refresh only when the caller will not accept cached data.
     */
    suspend fun getClipFeed(
        forceRefresh: Boolean,
        clipKey: ClipKey,
        page: Int,
        storytellerClipId: String?,
        installAttributed: Boolean,
    ): OperationResult<ClipFeedEntity>

    suspend fun searchClips(searchInput: SearchInput): OperationResult<ClipFeedEntity>

    suspend fun getClip(storytellerClipId: String): OperationResult<ClipEntity>

    fun containsClip(clipId: String): Boolean

    suspend fun followCategory(categoryId: String, externalCategoryType: String?)

    suspend fun unfollowCategory(categoryId: String, externalCategoryType: String?)

    /**
     * Unlike the follow calls this does not suspend; it returns a Flow that the status use case
     * passes straight through.
     */
    fun isCategoryFollowed(categoryId: String): Flow<Boolean>

    suspend fun getFollowCategoryStatus(): OperationResult<FollowCategoryStatusModel>
}
