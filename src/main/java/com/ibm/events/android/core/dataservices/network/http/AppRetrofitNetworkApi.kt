/*
 * Retrofit endpoints that GET a URL supplied by the caller and return the raw Response with an
 * unparsed body, leaving status checks and parsing to the caller.
 */
package com.ibm.events.android.core.dataservices.network.http

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface AppRetrofitNetworkApi {
    @GET
    suspend fun getBootstrapConfig(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun getDownloadTime(@Url url: String): Response<ResponseBody>
}
