/*
 * Fetches one day of the schedule feed as a cancellable suspend call, returning a Resource that
 * wraps the parsed ScheduleDayItem or an error message. When no connection is available, it
 * resumes at once with the shared network error text. Otherwise HttpRequest.doRequest runs, and
 * its error, exception or response callback resumes the caller. Cancelling the coroutine cancels
 * queued requests tagged with the url.
 */
package com.ibm.events.android.tennis.shared.api

import android.content.Context

import com.android.volley.VolleyError
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayItem

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class ScheduleApi @Inject constructor(
    private val appContext: Context
) {
    private val TAG = ScheduleApi::class.java.simpleName

    /**
     * The nullable url goes to doRequest with no null or blank check, so how such a url fails is
     * decided inside HttpRequest.
     */
    suspend fun loadScheduleDay(url: String?): Resource<ScheduleDayItem> = suspendCancellableCoroutine { continuation ->
        Utils.log(TAG, "[loadRelatedContent]")
        if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
            HttpRequest.doRequest(appContext,
                url, ScheduleDayItem::class.java, object : IHttpResponseCallback<ScheduleDayItem?> {
                    override fun onError(error: VolleyError) {
                        Utils.log(TAG, "[loadRelatedContent] onError=${error.localizedMessage}")
                        // Passes localizedMessage as is, with no fallback text, so the error
                        // Resource's message may be null.
                        continuation.resume(Resource.error(error.localizedMessage))
                    }

                    override fun onExceptionCaught(e: Exception) {
                        Utils.log(TAG, "[loadRelatedContent] onException=${e.localizedMessage}")
                        continuation.resume(Resource.error(e.localizedMessage))
                        e.printStackTrace()
                    }

                    override fun onResponse(item: ScheduleDayItem?, rawResponse: String) {
                        Utils.log(TAG, "[loadRelatedContent] onResponse")
                        // The callback type is nullable, so a success here may carry a null item.
                        continuation.resume(Resource.success(item))
                    }
                })
        } else {
            continuation.resume(Resource.error(HttpRequest.networkErrorMessage))
        }

        // Registered in both branches, so even the offline path, which has already resumed, sets
        // up a cancelAll on the url tag.
        continuation.invokeOnCancellation {
            Utils.log(TAG, "cancellation [loadRelatedContent] cancelling Volley Request for $url")
            HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
        }
    }

}
