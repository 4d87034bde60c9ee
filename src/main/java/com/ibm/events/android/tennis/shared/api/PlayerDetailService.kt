/*
 * Wraps callback-based HTTP requests for a player's live status and a player's detail feed as
 * cancellable suspend functions. Each one returns a Resource holding either the parsed item or an
 * error message. Each call builds or checks a url and passes it, with the target class, to
 * HttpRequest.doRequest. Whichever of the three callbacks fires then resumes the suspended caller.
 * Cancelling the caller's coroutine cancels requests tagged with that url through the shared
 * request queue, and the service keeps no state beyond the application context.
 */
package com.ibm.events.android.tennis.shared.api

import android.content.Context

import com.android.volley.VolleyError
import com.ibm.events.android.core.feed.json.PlayerDetailsItem
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.PlayerStatus

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Marked as a singleton, so injection hands every consumer the same instance built around the
 * injected context.
 */
@Singleton
class PlayerDetailService @Inject constructor(
    private val appContext: Context
) {

    private val TAG = PlayerDetailService::class.java.simpleName

    /**
     * Suspends until one callback resumes it. For example, formatUrl "players/%@/status" with
     * playerId "A12" becomes "players/A12/status", and every occurrence of the placeholder is
     * replaced. Unlike loadPlayerDetail, it checks neither connectivity nor a blank id up front,
     * so those failures can only arrive through onError or onExceptionCaught.
     */
    suspend fun getPlayerStatus(
        formatUrl: String,
        playerId: String
    ): Resource<PlayerStatus> = suspendCancellableCoroutine { continuation ->
        // formatUrl holds a "%@" placeholder for the player id
        val url = formatUrl.replace("%@", playerId)
        Utils.log(TAG, "status [getPlayerStatus] Fetching status for: $playerId url: $url")

        HttpRequest.doRequest(
            appContext,
            url,
            PlayerStatus::class.java,
            object : IHttpResponseCallback<PlayerStatus> {
                override fun onError(error: VolleyError) {
                    Utils.log(TAG, "status [getPlayerStatus] volley error loading $error")
                    // A Volley error's localizedMessage can be null, so the fixed fallback text
                    // keeps the error Resource's message non-null.
                    continuation.resume(Resource.error(error.localizedMessage ?: "Something went wrong"))
                }

                override fun onExceptionCaught(e: Exception) {
                    Utils.log(TAG, "status [getPlayerStatus] exception caught in handler: e=${e.message}")
                    continuation.resume(Resource.error(e.localizedMessage ?: "Something went wrong"))
                }

                override fun onResponse(status: PlayerStatus, rawResponse: String) {
                    Utils.log(TAG, "status [getPlayerStatus] result for: ${status.firstname} isOut: ${status.isOut}")
                    continuation.resume(Resource.success(status))
                }
            }
        )

        // On cancellation, cancelAll with the url as tag drops requests in the queue tagged with
        // that url, and Volley delivers no response for a cancelled request.
        continuation.invokeOnCancellation {
            Utils.log(TAG, "cancellation [getPlayerStatus] cancelling Volley Request for $url")
            HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
        }
    }

    /**
     * Fails fast, without touching the network, when the url is null or blank or no connection is
     * available. Otherwise it parses the response into PlayerDetailsItem. Because the callback
     * type is nullable, a success Resource may wrap a null item.
     */
    suspend fun loadPlayerDetail(url: String?): Resource<PlayerDetailsItem> = suspendCancellableCoroutine { continuation ->
        Utils.log(TAG, "[loadPlayerDetail] url: $url")

        if (url.isNullOrBlank()) {
            continuation.resume(Resource.error("The url provided is invalid. Please try again."))
        } else {
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doRequest(appContext,
                    url, PlayerDetailsItem::class.java, object : IHttpResponseCallback<PlayerDetailsItem?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG, "[loadPlayerDetail] onError=${error.localizedMessage}")
                            continuation.resume(Resource.error(error.localizedMessage ?: "Something went wrong"))
                        }

                        override fun onExceptionCaught(e: Exception) {
                            Utils.log(TAG, "[loadPlayerDetail] onException=${e.localizedMessage}")
                            continuation.resume(Resource.error(e.localizedMessage ?: "Something went wrong"))
                            // The stack trace is printed only after the caller has been resumed
                            // with the error.
                            e.printStackTrace()
                        }

                        override fun onResponse(item: PlayerDetailsItem?, rawResponse: String) {
                            Utils.log(TAG, "[loadPlayerDetail] onResponse")
                            continuation.resume(Resource.success(item))
                        }
                    })
            } else {
                // Uses the shared offline text from HttpRequest, so every service reports a
                // missing connection with the same message.
                continuation.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            // Registered only in the non-blank branch, because the blank-url branch has already
            // resumed and has no request to cancel.
            continuation.invokeOnCancellation {
                Utils.log(TAG, "cancellation [loadPlayerDetail] cancelling Volley Request for $url")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
            }
        }
    }
}
