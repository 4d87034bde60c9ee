/*
 * Geolocation data source that sends a GET to a URL read once from configuration at construction.
 * The Retrofit client is only built on the first request, using a default Gson converter. Its
 * OkHttp call factory is resolved through the injected Lazy each time a call is created, so no
 * client work happens until a geolocation lookup is made.
 */
package com.ibm.events.android.core.dataservices.network.http

import androidx.tracing.Trace
import com.ibm.events.android.core.dataservices.config.ConfigManager
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Call
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class GeoApis @Inject constructor(
    okhttpCallFactory: Lazy<Call.Factory>,
    configManager: ConfigManager
) : GeoDataSource {

    private val geoLocationCheckUrl: String =
        configManager.getSetting("data.geoLocation", "")

    /**
     * by lazy defers building the Retrofit client, and its trace section, to the first
     * getGeoLocationResponse call, and later calls reuse that client.
     */
    private val geoApi by lazy {
        Trace.beginSection("GeoApi")
        .run {
            try {
                Retrofit.Builder()
                    .baseUrl(configManager.getSetting("baseUrl", ""))
                    .callFactory { request -> okhttpCallFactory.createCall(request) }
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AppGeoApi::class.java)
            } finally {
                // Closes the trace section even if building the client throws.
                Trace.endSection()
            }
        }
    }

    override suspend fun getGeoLocationResponse(): GeolocationResponse {
        // Every call uses the same configured URL, which overrides or resolves against the base
        // URL through @Url.
        return geoApi.getGeoLocationResponse(geoLocationCheckUrl)
    }

    companion object {
        private fun Lazy<Call.Factory>.createCall(
            request: Request,
        ): Call = get().newCall(request)
    }

}
