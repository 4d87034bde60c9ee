/*
 * Wraps one callback-based Volley request in a suspending call that returns a Resource.
 * fetchWeather starts the request, and the callback that fires resumes the coroutine with success
 * holding the parsed item, or error holding the failure's message. If the caller is cancelled, the
 * pending request is cancelled too.
 */
package com.ibm.events.android.core.services

import android.content.Context

import com.android.volley.VolleyError
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class WeatherService @Inject constructor(private val appContext:Context){
    internal val TAG = WeatherService::class.java.simpleName

    suspend fun fetchWeather(url: String) = suspendCancellableCoroutine<Resource<WeatherItem>> { continuation->
        val request = HttpRequest.doUtf8Request(appContext,url, WeatherItem::class.java, object:
            IHttpResponseCallback<WeatherItem> {
            override fun onResponse(result: WeatherItem?, rawResponse: String?) {
                // Skips resuming once the coroutine is cancelled, so a late callback does not
                // resume a continuation that has already finished.
                if(!continuation.isCancelled) {
                    Utils.log(TAG, "weather [fetchWeather] onResponse")
                    continuation.resume(Resource.success(result))
                }
            }

            override fun onError(error: VolleyError?) {
                if(!continuation.isCancelled) {
                    Utils.log(TAG, "weather [fetchWeather] onError=${error?.localizedMessage}")
                    // error may be null, and then Resource.error receives a null message.
                    continuation.resume(Resource.error(error?.localizedMessage))
                }
            }

            override fun onExceptionCaught(e: Exception?) {
                if(!continuation.isCancelled) {
                    Utils.log(TAG, "weather [fetchWeather] onError=${e?.localizedMessage}")
                    continuation.resume(Resource.error(e?.localizedMessage))
                }
            }
        })

        // Cancels only this caller's request, so other pending requests for the same url go on.
        continuation.invokeOnCancellation {
            Utils.log(TAG, "weather [fetchWeather] cancelling Volley Request for $url")
            // Runs when the waiting coroutine is cancelled, for example when the repository's
            // polling loop is cancelled during a fetch.
            request.cancel()
        }
    }
}
