/*
 * Retrofit endpoint that fetches one home screen's content by its id, declared as a nullable
 * suspend result.
 */
package com.torsano.data.remote.api

import com.torsano.data.remote.model.home.HomeDto
import retrofit2.http.GET
import retrofit2.http.Path

internal interface HomeApi {

    @GET("api/app/home/{home_id}")
    suspend fun fetchHome(@Path("home_id") homeId: String): HomeDto?
}
