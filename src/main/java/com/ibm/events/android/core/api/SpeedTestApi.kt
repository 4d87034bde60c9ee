/*
 * Times one HTTP download of a given URL and reports the milliseconds taken as a Resource.
 * getDownloadTime suspends the caller until the request answers, fails or cannot start. A missing
 * connection or a blank URL resumes it at once with an error; otherwise the HttpRequest callbacks
 * resume it. Cancelling the coroutine cancels queued requests tagged with the URL.
 */
package com.ibm.events.android.core.api

import android.content.Context
import com.android.volley.VolleyError
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Perform Network Speed Test HTTP requests
 */
@Singleton
class SpeedTestApi @Inject constructor(
    private val appContext: Context,
) {

    internal val TAG = SpeedTestApi::class.java.simpleName

    suspend fun getDownloadTime(url: String?): Resource<Long> =
        suspendCancellableCoroutine { cont ->

            Utils.log(TAG, "poor [run] url: $url")
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                // A null, empty or whitespace-only URL is rejected before any request is made. The
                // early return also skips registering the cancellation handler below.
                if (url.isNullOrBlank()) {
                    val errorMessage = "The URL or contentId provided is null. Try again later."
                    cont.resume(Resource.error(errorMessage))
                    return@suspendCancellableCoroutine
                } else {
                    // init to 0
                    var elapsed: Long = 0

                    // start our timer
                    val startTime = Date().time

                    // The clock starts before the request is queued, so the time covers any queue
                    // wait plus the download. For example, a start at 1000 ms and a response at
                    // 1250 ms give 250.
                    HttpRequest.doRequest(appContext, url,
                        String::class.java, object : IHttpResponseCallback<String> {
                            override fun onResponse(response: String?, rawJson: String) {
                                // end timer - calculate elapsed time
                                val endTime = Date().time
                                elapsed = endTime - startTime
                                Utils.log(TAG, "poor [run] onResponse elapsed: $elapsed")
                                cont.resume(Resource.success(elapsed))

                            }

                            override fun onError(error: VolleyError) {
                                Utils.log(TAG, "poor [run] onError=" + error.localizedMessage)
                                // Error text comes from localizedMessage, so the Resource message
                                // is whatever Volley or the exception supplies.
                                cont.resume(Resource.error(error.localizedMessage))

                            }

                            override fun onExceptionCaught(exception: Exception) {
                                Utils.log(TAG, "poor [run] onException=" + exception.localizedMessage)
                                cont.resume(Resource.error(exception.localizedMessage))
                                exception.printStackTrace()
                            }
                        }
                    )
                }

            } else {
                // if no active Internet Connection available (Wi-Fi/Cellular)
                // immediately return with default network error message
                cont.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            // This is reached on every path except the blank-URL one. cancelAll with the URL as
            // tag removes any queued request carrying that tag, not only this one.
            cont.invokeOnCancellation {
                Utils.log(TAG, "poor [run] cancelling Volley Request for $url")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
            }

        }

}
