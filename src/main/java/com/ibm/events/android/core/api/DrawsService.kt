/*
 * Fetches draw-related data over HTTP through the shared HttpRequest helper and returns results in
 * two styles. fetchInsightMatches suspends the caller until a Resource is ready. loadDrawDetail
 * returns LiveData at once and fills it when the request calls back. Both map each callback
 * outcome (response, Volley error or exception) to a success or error value instead of throwing.
 */
package com.ibm.events.android.core.api

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import com.ibm.events.android.core.feed.json.InsightMatches
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.DrawsDetailResponse
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Injected; appContext serves the connectivity check and the request queue, and coreSettings
 * supplies the insights URL under the match_insights_url key.
 */
class DrawsService @Inject
constructor(private val appContext: Context,
            private val coreSettings: CoreSettings
) {

    private val TAG = DrawsService::class.java.simpleName

    /**
     * Fetch the insight data from the server
     */
    suspend fun fetchInsightMatches(): Resource<InsightMatches> {
        // The coroutine stays suspended until one branch calls resume; only one callback may fire
        // per request, because resuming the same continuation a second time throws.
        return suspendCancellableCoroutine { cont ->

            val sUrl = coreSettings.getSetting("match_insights_url")

            Utils.log(TAG, "sUrl=$sUrl")

            // When offline no request is made, and the caller gets an error Resource straight away
            // with the helper's network error message.
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doRequest(appContext, sUrl, InsightMatches::class.java, object : IHttpResponseCallback<InsightMatches> {

                    override fun onResponse(result: InsightMatches?, response: String) {
                        // A null result still counts as success here; only the error and exception
                        // callbacks produce an error Resource carrying the localized message.
                        val resource = Resource.success(result)
                        cont.resume(resource)
                    }

                    override fun onError(error: VolleyError) {
                        Utils.log(TAG, "[onLinkPressedError]: " + error.localizedMessage)
                        val resource = Resource.error<InsightMatches>(error.localizedMessage)
                        cont.resume(resource)
                    }

                    override fun onExceptionCaught(e: Exception) {
                        e.printStackTrace()
                        val resource = Resource.error<InsightMatches>(e.localizedMessage)
                        cont.resume(resource)
                    }
                })
            } else {
                val resource = Resource.error<InsightMatches>(HttpRequest.networkErrorMessage)
                cont.resume(resource)
            }

            // On cancellation of the calling coroutine, every request in the shared queue whose
            // tag equals sUrl is cancelled.
            cont.invokeOnCancellation {
                Utils.log(TAG, "cancellation [getTicketsToken] cancelling Volley Request for $sUrl")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(sUrl)
            }
        }
    }

    // Returns an empty LiveData immediately, so observers see nothing until a callback sets a
    // value; unlike fetchInsightMatches, no connectivity check is made first.
    fun loadDrawDetail(drawDetailUrl: String): LiveData<ApiResponse<DrawsDetailResponse>> {
        Utils.log(TAG, "[loadDrawDetail]")

        val liveData = MutableLiveData<ApiResponse<DrawsDetailResponse>>()

        HttpRequest.doRequest(appContext, drawDetailUrl, DrawsDetailResponse::class.java,
                object : IHttpResponseCallback<DrawsDetailResponse> {
                    override fun onResponse(result: DrawsDetailResponse?, response: String) {
                        Utils.log(TAG, "[loadDrawDetail] onResponse")

                        // Setting value directly, not through postValue, requires this callback to
                        // run on the main thread.
                        liveData.value = ApiResponse.create(result)
                    }

                    override fun onError(error: VolleyError) {
                        Utils.log(TAG, "[loadDrawDetail] onError=" + error.localizedMessage)

                        liveData.value = ApiResponse.create<DrawsDetailResponse>(error)
                    }

                    override fun onExceptionCaught(e: Exception) {
                        Utils.log(TAG, "[loadDrawDetail] onException=" + e.localizedMessage)

                        liveData.value = ApiResponse.create<DrawsDetailResponse>(e)
                        e.printStackTrace()
                    }
                })
        return liveData
    }
}
