/*
 * Fetches a Brightcove item as JSON and turns Volley's callback style into a suspending call that
 * yields a Resource. getItem first checks its inputs, then builds the request URL and accept
 * header and checks connectivity before firing HttpRequest.doRequest. Each branch resumes the
 * coroutine once: with an error for bad input, no network or a failed request, or with success for
 * a parsed response. If the caller's coroutine is cancelled, the queued Volley request for the
 * same URL is cancelled as well.
 */
package com.ibm.events.android.wimbledon.services

import android.content.Context
import com.android.volley.VolleyError
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class BrightcoveService @Inject constructor(private val appContext: Context) {

    suspend fun getItem(url: String?, pk: String?, cmsId: String?): Resource<BrightcoveItem> {
        return suspendCancellableCoroutine { continuation ->
            if (url == null || url.isBlank() || cmsId == null || cmsId.isBlank()) {
                continuation.resume(Resource.error("The URL or contentId provided is null. Try again later."))
            } else {
                val headers: MutableMap<String, String> = mutableMapOf()
                // The pk value is sent as a media-type parameter of the accept header rather than
                // in the URL.
                headers["accept"] = "application/json;pk=" + pk
                // url acts as a format string with cmsId as its single argument, so
                // ".../videos/%s" with cmsId "42" becomes ".../videos/42".
                val configuredUrl = String.format(Locale.getDefault(), url, cmsId)
                Utils.log(TAG, "[loadRelatedContentItem] configuredUrl=" + configuredUrl)
                // When offline, the coroutine resumes at once with the shared network error
                // message and nothing is queued.
                if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                    HttpRequest.doRequest(
                        appContext, configuredUrl, headers, BrightcoveItem::class.java,
                        object : IHttpResponseCallback<BrightcoveItem> {
                            override fun onError(error: VolleyError) {
                                Utils.log(
                                    TAG,
                                    "[loadRelatedContentItem] onError=" + error.localizedMessage
                                )
                                // Volley failures and exceptions both end as an error Resource
                                // carrying the localized message.
                                continuation.resume(Resource.error(error.localizedMessage))
                            }

                            override fun onExceptionCaught(exception: Exception) {
                                Utils.log(
                                    TAG,
                                    "[loadRelatedContentItem] onException=" + exception.localizedMessage
                                )
                                continuation.resume(Resource.error(exception.localizedMessage))
                                exception.printStackTrace()
                            }

                            override fun onResponse(response: BrightcoveItem?, rawJsonResponse: String) {
                                Utils.log(TAG, "[loadRelatedContentItem] onResponse")
                                // The parsed item, which may be null, is passed straight into a
                                // success Resource.
                                continuation.resume(Resource.success(response))
                            }

                        })
                } else {
                    continuation.resume(Resource.error(HttpRequest.networkErrorMessage))
                }
                // Drop the pending Volley request (tagged with its URL) when the caller cancels
                continuation.invokeOnCancellation {
                    Utils.log(
                        TAG,
                        "cancellation [getRelatedContent] cancelling Volley Request for $configuredUrl"
                    )
                    // Volley's cancelAll matches by tag, so every queued request using this same
                    // URL is dropped, not only this one.
                    HttpRequest.getRequestQueueFromContext(appContext).cancelAll(configuredUrl)
                }
            }
        }
    }

    private val TAG = BrightcoveService::class.java.simpleName

    companion object {
        const val BRIGHTCOVE_VIDEO_SYNC = "brightcoveVideoSync"
    }
}
