/*
 * Describes the clip backend as a Retrofit interface. Retrofit turns each suspend method into an
 * HTTP request built from its annotations and returns the body wrapped in OperationResult. Feed,
 * category and search calls share one pattern: a userAttributes map is spread into query
 * parameters, with an optional userId added beside it. Following and unfollowing a category use
 * the same entityType and entityId pair, sent as a JSON body on follow and as path segments on
 * unfollow.
 */
package com.torsano.cliprefactoring.data.remote.api

import com.torsano.cliprefactoring.data.remote.request.FollowCategoryRequest
import com.torsano.cliprefactoring.data.remote.response.CategoryDetailsBatchResponse
import com.torsano.cliprefactoring.data.remote.response.FollowCategoryStatusResponse
import com.torsano.cliprefactoring.data.remote.response.FollowableCategoriesResponse
import com.torsano.cliprefactoring.data.remote.response.clip.ClipFeedResponse
import com.torsano.cliprefactoring.data.remote.response.clip.ClipResponse
import com.torsano.remote.common.result.OperationResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ClipService {

    /**
     * Retrofit leaves out a null header or query value. Passing null for recentViewedClipsHeader,
     * pageNumber, after or category therefore drops that part of the request rather than sending
     * it empty.
     */
    @GET("/api/app/clips/{collectionId}/clips/paged/fresh")
    suspend fun getFreshClips(
        @Path("collectionId") collectionId: String,
        @Header("x-storyteller-recent-viewed-clip-ids") recentViewedClipsHeader: String?,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String? = null,
        @Query("pageNumber") pageNumber: Int?,
        @Query("after") after: String?,
        @Query("categoryId") category: String? = null,
    ): OperationResult<ClipFeedResponse>

    /**
     * Takes exactly the same inputs as getFreshClips and differs only in the trailing following
     * path segment.
     */
    @GET("/api/app/clips/{collectionId}/clips/paged/fresh/following")
    suspend fun getFreshFollowingClips(
        @Path("collectionId") collectionId: String,
        @Header("x-storyteller-recent-viewed-clip-ids") recentViewedClipsHeader: String?,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String? = null,
        @Query("pageNumber") pageNumber: Int?,
        @Query("after") after: String?,
        @Query("categoryId") category: String? = null,
    ): OperationResult<ClipFeedResponse>

    /**
     * Unlike the feed calls, this sends neither user attributes nor a userId.
     */
    @GET("/api/app/clips/{clipId}")
    suspend fun getClip(
        @Path("clipId") clipId: String,
    ): OperationResult<ClipResponse>

    @GET("/api/app/followable-categories")
    suspend fun getFollowableCategories(
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String? = null
    ): OperationResult<FollowableCategoriesResponse>

    /**
     * Only the attribute map is sent; no userId is attached to this check.
     */
    @GET("/api/app/useractivity/canFollow")
    suspend fun canFollowCategory(
        @QueryMap userAttributes: Map<String, String>
    ): OperationResult<FollowCategoryStatusResponse>

    @POST("/api/UserActivity/{userId}/following")
    suspend fun followCategory(
        @Path("userId") userId: String,
        @Body followRequest: FollowCategoryRequest
    ): OperationResult<Unit>

    /**
     * categoryType and categoryId fill the path here, matching the body fields of
     * FollowCategoryRequest used by followCategory.
     */
    @DELETE("/api/UserActivity/{userId}/following/{entityType}/{entityId}")
    suspend fun unfollowCategory(
        @Path("userId") userId: String,
        @Path("entityType") categoryType: String,
        @Path("entityId") categoryId: String,
    ): OperationResult<Unit>

    /**
     * Pages by pageNumber alone, with no after cursor as in the fresh feeds.
     */
    @GET("/api/app/clips/categories/{categoryExternalId}/popular")
    suspend fun getPopularCategoryClips(
        @Path("categoryExternalId") categoryExternalId: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String? = null,
        @Query("pageNumber") pageNumber: Int?
    ): OperationResult<ClipFeedResponse>

    @GET("/api/app/clips/categories/{categoryExternalId}/latest")
    suspend fun getLatestCategoryClips(
        @Path("categoryExternalId") categoryExternalId: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String? = null,
        @Query("pageNumber") pageNumber: Int?
    ): OperationResult<ClipFeedResponse>

    /**
     * query, sorting, order and timeWindow are non-null, so each is always present in the URL.
     */
    @GET("/api/app/search/clips")
    suspend fun searchClips(
        @Query("query") query: String,
        @Query("sorting") sorting: String,
        @Query("order") order: String,
        @Query("timeWindow") timeWindow: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String? = null
    ): OperationResult<ClipFeedResponse>

    /**
     * Every requested id travels in the single categoryIds string, so the caller must join several
     * ids before the call.
     */
    @GET("/api/app/categories")
    suspend fun getCategoryDetails(
        @Query("categoryIds") categoryIds: String,
        @QueryMap userAttributes: Map<String, String>
    ): OperationResult<CategoryDetailsBatchResponse>
}
