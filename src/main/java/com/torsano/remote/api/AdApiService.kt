/*
 * Declares the Retrofit endpoints that fetch an ad for the clips player or for a story page. Both
 * are suspend calls whose answers come back wrapped as OperationResult.
 */
package com.torsano.remote.api

import com.torsano.data.ads.ClipsAdInfo
import com.torsano.data.ads.StoryAdInfo
import com.torsano.remote.common.result.OperationResult
import retrofit2.http.GET
import retrofit2.http.Query

/** The backend's ad endpoints (a Retrofit service): the ad to show in a clips feed or between stories. */
interface AdApiService {
    /**
     * Retrofit leaves null query values out of the URL, and sends each list element as its own
     * repeated parameter, such as categories=a&categories=b.
     */
    @GET("/api/app/ads/clips")
    suspend fun fetchClipsAd(
        @Query("collectionId") collectionId: String?,
        @Query("categories") categories: List<String>?,
        @Query("nextClipCategories") nextClipCategories: List<String>?,
        @Query("adGroupIndex") adGroupIndex: String?,
        @Query("apiKey") apiKey: String?,
        @Query("userId") userId: String?,
    ): OperationResult<ClipsAdInfo>

    /**
     * Picks the story ad by placement and categories, with storyPageIndex passed as text.
     */
    @GET("/api/app/ads/stories")
    suspend fun fetchStoriesAd(
        @Query("placement") placement: String?,
        @Query("categories") categories: List<String>?,
        @Query("storyCategories") storyCategories: List<String>?,
        @Query("storyPageIndex") storyPageIndex: String?,
        @Query("apiKey") apiKey: String?,
        @Query("userId") userId: String?,
    ): OperationResult<StoryAdInfo>
}
