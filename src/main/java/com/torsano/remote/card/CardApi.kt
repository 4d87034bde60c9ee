/*
 * Retrofit call that fetches one card collection by its id.
 */
package com.torsano.remote.card

import com.torsano.remote.dtos.card.CardCollectionDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** The backend's cards endpoints (a Retrofit service). */
interface CardApi {
    /**
     * Each userAttributes entry is sent as its own query parameter; with no leading slash, the
     * path resolves against the base URL's path.
     */
    @GET("api/app/cards/collections/{collectionId}")
    suspend fun getCardCollection(
        @Path("collectionId") collectionId: String,
        @QueryMap userAttributes: Map<String, String>,
    ): CardCollectionDto
}
