/*
 * Retrofit interface that fetches a geolocation response with a GET to a URL the caller supplies.
 */
package com.ibm.events.android.core.dataservices.network.http

import retrofit2.http.GET
import retrofit2.http.Url

interface AppGeoApi {
    @GET
    suspend fun getGeoLocationResponse(@Url url: String): GeolocationResponse
}
