/*
 * Fetches player data over HTTP through HttpRequest in two styles: loadPlayerDetail hands back a
 * LiveData at once and fills it later from whichever callback fires, while getPlayerStatus
 * suspends the caller until a callback resumes it with a Resource. Each method builds its request
 * URL from a template plus the player id, but with different placeholder rules: String.format for
 * details and a literal "%@" swap for status. The only shared state is appContext, which supplies
 * the request queue for sending requests and, for status calls, for cancelling them.
 */
package com.ibm.events.android.core.api

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.VolleyError
import com.ibm.events.android.core.feed.json.PlayerDetailsItem
import com.ibm.events.android.core.feed.json.PlayerStatus
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 *
 * Kotlin Class for loading Player Detail result
 *
 */
@Singleton
class PlayerDetailService @Inject constructor(private val appContext: Context) {
    private val TAG = PlayerDetailService::class.java.simpleName

    /**
     * Fills a Java format specifier in the template, so "players/%s.json" with "123" gives
     * "players/123.json"; a template with no specifier comes back unchanged, and a stray "%" that
     * is not a valid specifier throws IllegalFormatException.
     */
    private fun configurePlayerDetailUrl(url: String, playerId: String): String {
        return String.format(Locale.getDefault(), url, playerId)
    }

    /**
     * loadPlayerDetail: loads player detail from API
     * @param playerDetailUrl Player detail API endpoint
     * @param playerId String, ID in the database for the player object
     * @return LiveData<ApiResponse<PlayerDetailsItem>> application result of PlayerDetailsItem
     */
    fun loadPlayerDetail(playerDetailUrl: String, playerId: String): LiveData<ApiResponse<PlayerDetailsItem>> {
        Utils.log(TAG, "[loadPlayerDetail]")
        // Returned empty and set only once a callback runs; assigning value requires those
        // callbacks to run on the main thread.
        val data = MutableLiveData<ApiResponse<PlayerDetailsItem>>()

        val url = configurePlayerDetailUrl(playerDetailUrl, playerId)
        val requestUrl = if (TextUtils.isEmpty(url)) {
            ""
        } else {
            url
        }

        // The callbacks wrap the outcome as an ApiResponse, so failures reach observers as data
        // rather than as thrown exceptions.
        HttpRequest.doRequest(appContext, requestUrl, PlayerDetailsItem::class.java, object : IHttpResponseCallback<PlayerDetailsItem> {
            override fun onError(error: VolleyError) {
                Utils.log(TAG, "[loadPlayerDetail] onError=${error.localizedMessage}")
                data.value = ApiResponse.create(error)
            }

            override fun onExceptionCaught(e: Exception) {
                Utils.log(TAG, "[loadPlayerDetail] onException=${e.localizedMessage}")
                data.value = ApiResponse.create(e)
                e.printStackTrace()
            }

            override fun onResponse(result: PlayerDetailsItem?, rawResponse: String) {
                Utils.log(TAG, "[loadPlayerDetail] onResponse")
                // The nullable result goes straight to ApiResponse.create, which decides how a
                // null body is represented.
                data.value = ApiResponse.create(result)
            }
        })

        return data
    }

    /**
     *
     * Suspendable method for getting the in/out status of a player
     * @param formatUrl status URL with "%@" as placeholder for the player id
     * @param playerId ID of the player
     * @return Resource<PlayerStatus>
     */
    suspend fun getPlayerStatus(formatUrl: String, playerId: String): Resource<PlayerStatus> {
        // Suspends until one callback calls resume; errors come back as Resource.error instead of
        // being thrown, so callers must check the Resource.
        return suspendCancellableCoroutine { cont ->

            Utils.log(TAG, "status [getPlayerStatus] Fetching status for: $playerId")
            // Replaces every literal "%@", e.g. "status/%@.json" with "42" gives "status/42.json";
            // with no "%@" the template is used as is.
            val requestUrl = formatUrl.replace("%@", playerId)
            HttpRequest.doRequest(appContext, requestUrl, PlayerStatus::class.java, object : IHttpResponseCallback<PlayerStatus> {
                override fun onError(error: VolleyError) {
                    Utils.log(TAG, "status [getPlayerStatus] volley error loading $error")
                    // Falls back to a generic message when the error has no localized message.
                    val volleyErr = Resource.error<PlayerStatus>(error.localizedMessage ?: "Something went wrong")
                    cont.resume(volleyErr)
                }

                override fun onExceptionCaught(e: Exception) {
                    Utils.log(TAG, "status [getPlayerStatus] exception caught in handler: e=${e.message}")

                    val exceptionErr = Resource.error<PlayerStatus>(e.localizedMessage ?: "Something went wrong")
                    cont.resume(exceptionErr)
                }

                override fun onResponse(result: PlayerStatus, rawResponse: String) {
                    Utils.log(TAG, "status [getPlayerStatus] result for: ${result.firstname} isOut: ${result.isOut}")

                    val success = Resource.success(result)
                    cont.resume(success)
                }
            })

            // When the coroutine is cancelled, cancelAll is called on the context's request queue
            // with the request URL, so the pending request is not left running.
            cont.invokeOnCancellation {

                Utils.log(TAG, "cancellation [getPlayerStatus] cancelling Volley Request for $requestUrl")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(requestUrl)
            }

        }
    }
}
