/*
 * Implements the network data source on Retrofit, building one API client when the singleton is
 * constructed. The client uses a configured base URL and an injected OkHttp call factory that is
 * only resolved when a request is made. The bootstrap call checks the HTTP status, reads the body
 * as a string and parses it with the same lenient Gson, throwing on any failure. The download-time
 * call never throws. It returns a Resource holding the gap between the request being sent and the
 * response arriving.
 */
package com.ibm.events.android.core.dataservices.network.http

import androidx.tracing.Trace
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.network.AppNetworkDataSource
import com.ibm.events.android.core.dataservices.network.util.Resource
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.Call
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Singleton
class AppRetrofitNetwork @Inject constructor(
    okhttpCallFactory: Lazy<Call.Factory>,
    configManager: ConfigManager
) :
    AppNetworkDataSource {

    /**
     * Lenient Gson shared by the Retrofit converter and the manual bootstrap parse, so both accept
     * the same loosely formed JSON.
     */
    private val gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    /**
     * Built eagerly at construction, unlike the lazy client in GeoApis; the trace section brackets
     * only the Retrofit setup.
     */
    private val networkApi =
        Trace.beginSection("RetrofitWimNetwork").run {
            try {
                // Absolute @Url arguments replace the base URL and relative ones resolve against
                // it; the call factory lambda resolves the Lazy only when a request is executed.
                Retrofit.Builder()
                    .baseUrl(configManager.getSetting("baseUrl", "https://www.events.example"))
                    .callFactory { request -> okhttpCallFactory.createCall(request) }
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(AppRetrofitNetworkApi::class.java)
            } finally {
                // Runs in finally so the trace section is closed even if building the client
                // throws.
                Trace.endSection()
            }
        }

    override suspend fun getBootstrapConfig(url: String): BootstrapConfig {
        val response = networkApi.getBootstrapConfig(url)
        // Non-2xx responses are logged and turned into an exception instead of being parsed.
        if (!response.isSuccessful) {
            Timber.e("Bootstrap config request failed with code: ${response.code()}, message: ${response.message()}")
            throw IllegalStateException("Bootstrap config request failed with code: ${response.code()}")
        }
        // string() reads the whole body; a missing body gives null, which the blank check below
        // rejects along with empty or whitespace-only text.
        val responseBody = response.body()?.string()
        Timber.d("Bootstrap config raw response: $responseBody")
        if (responseBody.isNullOrBlank()) {
            Timber.e("Bootstrap config response body is empty")
            throw IllegalStateException("Bootstrap config response body is empty")
        }
        // The body is parsed by hand with the lenient gson, because the endpoint returns a raw
        // ResponseBody rather than BootstrapConfig.
        return gson.fromJson(responseBody, BootstrapConfig::class.java)
    }

    override suspend fun getDownloadTime(url: String?): Resource<Long> {
        return try {
            // This return leaves the function with an error before any request is made; nothing is
            // thrown into the surrounding try.
            if (url.isNullOrBlank()) {
                return Resource.error("Url is not available")
            }
            val response = networkApi.getDownloadTime(url)
            val raw = response.raw()
            // OkHttp stamps both times on the raw response, so a request sent at 1000 ms and
            // received at 1250 ms gives 250; the body is never read, and the value is returned
            // whatever the HTTP status.
            val latencyMs = raw.receivedResponseAtMillis - raw.sentRequestAtMillis
            Resource.success(latencyMs)
        } catch (e: TimeoutCancellationException) {
            Resource.error(e.message ?: "Timed out")
        } catch (e: Exception) {
            Resource.error(e.message ?: "Something went wrong")
        }
    }

    companion object {
        /**
         * Resolves the Lazy factory when a call is created and delegates to newCall.
         */
        private fun Lazy<Call.Factory>.createCall(
            request: Request,
        ): Call = get().newCall(request)
    }

}
