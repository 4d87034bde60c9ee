/*
 * Wraps callback-based HTTP requests as suspending calls that return a Resource: success with the
 * parsed body, or error with a message. Each method suspends in suspendCancellableCoroutine,
 * starts a UTF-8 request through HttpRequest, and resumes from whichever of the three callbacks
 * fires: response, Volley error or caught exception. getBaseFeed first checks connectivity and
 * cancels its request when the coroutine is cancelled. The two getFeed overloads skip both steps
 * and also return the raw response text.
 */
package com.ibm.events.android.core.feed

import android.content.Context

import com.google.gson.Gson
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.BaseFeedsJsonResponse
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils

import com.android.volley.VolleyError

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One injected instance is shared, holding only the context and CoreSettings, so concurrent calls
 * share no mutable state in this class.
 */
@Singleton
class FeedApi @Inject constructor(
    private val appContext: Context,
    private val coreSettings: CoreSettings
) {
    private val TAG = FeedApi::class.java.simpleName

    suspend fun getBaseFeed(): Resource<BaseFeedsJsonResponse> = suspendCancellableCoroutine { cont ->
        val url = coreSettings.getLocalisedUrl(coreSettings.getSetting("base_feed_url"))

        // When offline, no request is queued and the caller gets an error Resource carrying
        // HttpRequest.networkErrorMessage.
        if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
            HttpRequest.doUtf8Request(appContext, url, BaseFeedsJsonResponse::class.java, object : IHttpResponseCallback<BaseFeedsJsonResponse> {
                override fun onResponse(response: BaseFeedsJsonResponse?, strResponse: String?) {
                    // A null body is still passed to Resource.success, so callers must null-check
                    // the data.
                    cont.resume(Resource.success(response))
                }
                override fun onError(error: VolleyError) {
                    error.printStackTrace()
                    // The localized message may itself be null when the error carries none.
                    cont.resume(Resource.error(error.localizedMessage))
                }
                override fun onExceptionCaught(e: Exception) {
                    Utils.log(TAG, e)
                    cont.resume(Resource.error(e.localizedMessage))
                }
            })
        } else {
            Utils.log(TAG, "[downloadBaseFeed] ${HttpRequest.networkErrorMessage}")
            cont.resume(Resource.error(HttpRequest.networkErrorMessage))
        }

        // Handle cancellation of the coroutine
        cont.invokeOnCancellation {
            Utils.log(TAG, "cancellation [loadRelatedContent] cancelling Volley Request for $url")
            // Cancelling the caller's coroutine removes requests tagged with this url from the
            // shared Volley queue, so a cancelled load delivers nothing later; any other pending
            // request with the same tag is cancelled as well.
            HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
        }
    }

    /**
     * Returns the parsed object paired with the raw response text, typed as Any, so the caller
     * casts the first element to mClass. There is no connectivity check and no cancellation
     * handler, so a cancelled caller leaves the request running.
     */
    suspend fun getFeed(context: Context, url: String?, mClass: Class<Any>): Resource<Pair<Any?, String>> = suspendCancellableCoroutine { continuation ->
        HttpRequest.doUtf8Request(context, url, mClass, object: IHttpResponseCallback<Any> {
            override fun onResponse(response: Any?, strResponse: String) {
                // isActive is false once the coroutine is cancelled, so this guard keeps a late
                // callback from resuming a continuation that is no longer waiting.
                if (continuation.isActive) continuation.resume(Resource.success(Pair(response, strResponse)))
            }
            override fun onError(error: VolleyError) {
                Utils.log(TAG, "$url error=${error.message}")
                error.printStackTrace()
                if (continuation.isActive) continuation.resume(Resource.error(error.localizedMessage))
            }

            override fun onExceptionCaught(exception: Exception) {
                Utils.log(TAG, "$url exception=${exception.message}")
                if (continuation.isActive) continuation.resume(Resource.error(exception.localizedMessage))
            }
        })
    }

    /**
     * Works like the previous overload, except the response is parsed with the supplied Gson, so
     * callers can register custom adapters or naming policies for mClass.
     */
    suspend fun getFeed(context: Context, url: String?, mClass: Class<Any>, configuredGson: Gson): Resource<Pair<Any?, String>> = suspendCancellableCoroutine { continuation ->
        HttpRequest.doUtf8Request(context, url, mClass, configuredGson, object: IHttpResponseCallback<Any> {
            override fun onResponse(response: Any?, strResponse: String) {
                if (continuation.isActive) continuation.resume(Resource.success(Pair(response, strResponse)))
            }
            override fun onError(error: VolleyError) {
                Utils.log(TAG, "$url error=${error.message}")
                error.printStackTrace()
                if (continuation.isActive) continuation.resume(Resource.error(error.localizedMessage))
            }

            override fun onExceptionCaught(exception: Exception) {
                Utils.log(TAG, "$url exception=${exception.message}")
                if (continuation.isActive) continuation.resume(Resource.error(exception.localizedMessage))
            }
        })
    }
}
