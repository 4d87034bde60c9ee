/*
 * Fetches tennis feed data over HTTP through HttpRequest callbacks and hands results back in two
 * shapes. One is a suspend function that turns the callback into a coroutine returning a Resource.
 * The other returns LiveData that is filled with an ApiResponse when the callback fires. Both use
 * the injected application context, and only the coroutine path reads its URL from CoreSettings
 * and checks connectivity first.
 */
package com.ibm.events.android.tennis.shared.api

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import com.ibm.events.android.core.feed.json.InsightMatches
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.http.response.DrawsDetailResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class DrawsService @Inject constructor(private val appContext: Context, private val coreSettings: CoreSettings) {

    private val TAG = DrawsService::class.java.simpleName

    /**
     * Suspends until the offline branch or one of the three callbacks resumes the continuation;
     * each path resumes it once.
     */
    suspend fun fetchInsightMatches() : Resource<InsightMatches>  =
        suspendCancellableCoroutine { cont ->

            val sUrl = coreSettings.getSetting("match_insights_url")

            Utils.log(TAG, "[fetchInsightMatches] sUrl=$sUrl")
            // When offline, no request is sent and the caller gets an error Resource with the
            // shared network message straight away.
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {

                HttpRequest.doRequest(appContext, sUrl, InsightMatches::class.java, object : IHttpResponseCallback<InsightMatches> {

                    override fun onError(error: VolleyError) {
                        Utils.log(TAG, "[fetchInsightMatches]: " + error.localizedMessage)
                        cont.resume(Resource.error(error.localizedMessage))
                    }

                    override fun onExceptionCaught(e: Exception) {
                        e.printStackTrace()
                        cont.resume(Resource.error(e.localizedMessage))
                    }

                    override fun onResponse(result: InsightMatches?, rawResponse: String) {
                        // A null parsed body still counts as success, so callers must handle a
                        // null payload.
                        cont.resume(Resource.success(result))
                    }
                })

            } else {
                cont.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            // On cancellation, every queued request whose tag equals sUrl is cancelled, not just
            // this one.
            cont.invokeOnCancellation {
                Utils.log(TAG ,"cancellation [fetchInsightMatches] cancelling Volley Request for $sUrl")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(sUrl)
            }
        }

    /**
     * Unlike fetchInsightMatches, this skips the connectivity check, and the returned LiveData has
     * no value until a callback sets it.
     */
    fun loadDrawDetail(drawDetailUrl: String): LiveData<ApiResponse<DrawsDetailResponse>>  {
        Utils.log(TAG, "[loadDrawDetail]")

        val result = MutableLiveData<ApiResponse<DrawsDetailResponse>>()

        HttpRequest.doRequest(appContext, drawDetailUrl, DrawsDetailResponse::class.java, object : IHttpResponseCallback<DrawsDetailResponse>{
            override fun onError(error: VolleyError) {
                Utils.log(TAG, "[loadDrawDetail] onError=" + error.localizedMessage)
                result.value = ApiResponse.create(error)
            }

            override fun onExceptionCaught(e: Exception) {
                Utils.log(TAG, "[loadDrawDetail] onException=" + e.localizedMessage)
                // Exceptions are wrapped through the same ApiResponse.create factory as Volley
                // errors, so observers treat both alike.
                result.value = ApiResponse.create(e)
                e.printStackTrace()
            }

            override fun onResponse(response: DrawsDetailResponse?, rawResponse: String) {
                Utils.log(TAG, "[loadDrawDetail] onResponse")
                result.value = ApiResponse.create(response)
            }
        })

        return result
    }

}
