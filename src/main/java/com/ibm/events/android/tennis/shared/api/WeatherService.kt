/*
 * Turns a callback-based HTTP fetch of weather data into a suspending call. fetchWeather starts
 * the request and suspends until one of its three callbacks resumes it with a success or error
 * Resource. If the coroutine is cancelled first, the pending request is cancelled too.
 */
package com.ibm.events.android.tennis.shared.api

import android.content.Context
import com.android.volley.VolleyError
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class WeatherService @Inject constructor(private val appContext: Context) {
    private val TAG: String = WeatherService::class.java.simpleName

    /**
     * Only the first callback resumes the coroutine. Both the error path and the exception path
     * keep only the localized message, which may be null, so callers cannot tell a Volley error
     * from a caught exception.
     */
    suspend fun fetchWeather(url: String): Resource<out WeatherItem?>? = suspendCancellableCoroutine { cont ->
        val request = HttpRequest.doUtf8Request(appContext, url, WeatherItem::class.java, object: IHttpResponseCallback<WeatherItem?> {
            override fun onResponse(result: WeatherItem?, rawResponse: String?) {
                // Once the coroutine is cancelled, a late response is neither logged nor passed
                // on.
                if (!cont.isCancelled) {
                    Utils.log(TAG, "weather [fetchWeather] onResponse")
                    cont.resume(Resource.success(result))
                }
            }

            override fun onError(error: VolleyError?) {
                if (!cont.isCancelled) {
                    Utils.log(TAG, "weather [fetchWeather] onError=${error?.localizedMessage}")
                    // A null error still yields Resource.error, with a null message.
                    cont.resume(Resource.error(error?.localizedMessage))
                }
            }

            override fun onExceptionCaught(e: Exception?) {
                if (!cont.isCancelled) {
                    Utils.log(TAG, "weather [fetchWeather] onError=${e?.localizedMessage}")
                    cont.resume(Resource.error(e?.localizedMessage))
                }
            }
        })
        // Drop the pending Volley request when the coroutine is cancelled
        cont.invokeOnCancellation {
            Utils.log(TAG, "weather [fetchWeather] cancelling Volley Request for $url")
            // Only this caller's request is cancelled; other callers' requests for the same url
            // go on.
            request.cancel()
        }
    }
}
