package com.torsano.remote.api

import com.torsano.data.stories.StoriesResponse
import com.torsano.remote.common.result.OperationResult
import retrofit2.http.GET
import retrofit2.http.Query

/** The backend's stories endpoints (a Retrofit service). */
interface StoriesApi {
    /** The stories of the comma-separated categories; all stories when null. */
    @GET("/api/app/stories")
    suspend fun getStories(@Query("categories") categories: String?): OperationResult<StoriesResponse>
}
