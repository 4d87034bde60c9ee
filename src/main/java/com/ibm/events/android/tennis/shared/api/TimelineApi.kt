/*
 * Fetches timeline content from the network and exposes the callback-based HttpRequest API as
 * suspend functions that return Resource values. Each method builds a request URL from a template,
 * checks connectivity, and then either resumes at once with an error or starts a request. The
 * request's callbacks resume the suspended coroutine with success or error. Each path that starts
 * a request also registers a cancellation handler that calls cancelAll on the context's request
 * queue, passing the configured URL as the tag. The only state the class holds is the application
 * context.
 */
package com.ibm.events.android.tennis.shared.api

import android.content.Context
import android.webkit.URLUtil
import com.android.volley.VolleyError
import com.ibm.events.android.core.R
import com.ibm.events.android.core.api.RelatedContentService
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.TimelineResponse
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class TimelineApi @Inject constructor(
    private val appContext: Context
) {

    /**
     * Takes its value from RelatedContentService's class name, so log lines from this class carry
     * that tag.
     */
    val TAG = RelatedContentService::class.java.simpleName

    /**
     * Fills the placeholders of a related-content URL template; a null url gives a null result.
     * Because "%26" is decoded to "&" after the player id is inserted, an encoded "%26" inside
     * playerId also becomes "&".
     */
    private fun configurePlayerUrl(url: String?, playerId: String,
                                   count: String, selectedYear: String?): String? {
        var timelineUrl = url
        timelineUrl = timelineUrl?.replace("%lang%", "en")
        timelineUrl = timelineUrl?.replace("{tags}", playerId)
        timelineUrl = timelineUrl?.replace("%26", "&")
        timelineUrl = timelineUrl?.replace("{count}", count)
        // Falls back to the current calendar year, formatted with Locale.US so the digits stay
        // ASCII whatever the device locale is.
        val playerYear = if (selectedYear != null) selectedYear else String.format(Locale.US, "%d", Calendar.getInstance().get(Calendar.YEAR))

        // Start date filter built from the selected (or current) year
        val dateStringFormat = appContext.getString(R.string.content_list_start_date_format)
        // Inserts the year into the start-date pattern from resources. This call uses the default
        // locale, unlike the year fallback above.
        val playerConfiguredDateFilter = String.format(Locale.getDefault(), dateStringFormat, playerYear)
        timelineUrl = timelineUrl?.replace("{startDate}", playerConfiguredDateFilter)

        return timelineUrl
    }

    /**
     * Fetches one item. The url is a format template whose first placeholder receives contentId.
     * The call succeeds only when the parsed item has a non-blank cmsId.
     */
    suspend fun getRelatedContent(url: String?, contentId: String?) : Resource<TimelineContentItem> = suspendCancellableCoroutine {

        // Resumes before any request exists and returns, so no cancellation handler is registered
        // on this path.
        if (url.isNullOrBlank() || contentId.isNullOrBlank()) {
            it.resume(Resource.error("The URL or contentId provided is null. Try again later."))
            return@suspendCancellableCoroutine
        }

        Utils.log(TAG, "[loadRelatedContentItem] url=$url contentId=$contentId")

        // Extra format arguments are ignored, so a url with no placeholder is requested unchanged.
        val configuredUrl = String.format(Locale.getDefault(), url, contentId)
        Utils.log(TAG, "[loadRelatedContentItem] configuredUrl=$configuredUrl")

        // When offline, the coroutine resumes with the shared network error message and no request
        // is sent.
        if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
            HttpRequest.doRequest(
                appContext, configuredUrl, TimelineContentItem::class.java,
                object : IHttpResponseCallback<TimelineContentItem> {
                    override fun onError(error: VolleyError) {
                        Utils.log(TAG, "[loadRelatedContentItem] onError=${error.localizedMessage}")
                        it.resume(Resource.error("We couldn't find the content you're looking for. Please try again later"))
                    }

                    override fun onExceptionCaught(exp: Exception) {
                        Utils.log(TAG, "[loadRelatedContentItem] onException=${exp.localizedMessage}")
                        it.resume(Resource.error(exp.localizedMessage))
                        exp.printStackTrace()
                    }

                    override fun onResponse(response: TimelineContentItem?, rawResponse: String) {
                        Utils.log(TAG, "[loadRelatedContentItem] onResponse")
                        // A null response and an item with a missing or blank cmsId both map to
                        // the same "not available" error.
                        it.resume(if (response?.cmsId.isNullOrBlank()) Resource.error("This video is not available.") else Resource.success(response))
                    }
                },
            )
        } else {
            it.resume(Resource.error(HttpRequest.networkErrorMessage))
        }

        // Cancelling the caller's coroutine cancels the queued request tagged with the configured
        // URL, so a late callback does not try to resume an abandoned continuation.
        it.invokeOnCancellation {
            Utils.log(TAG, "cancellation [getRelatedContent] cancelling Volley Request for $configuredUrl")
            val requestQueue = HttpRequest.getRequestQueueFromContext(appContext)
            requestQueue.cancelAll(configuredUrl)
        }

    }

    /**
     * Fetches a list by a joined id string. URLUtil.isValidUrl rejects null as well as malformed
     * URLs, which makes the later url!! non-null.
     */
    suspend fun getRelatedContentList(url: String?, joinedIds: String?) : Resource<List<TimelineContentItem>> = suspendCancellableCoroutine {

        if (!URLUtil.isValidUrl(url)) {
            it.resume(Resource.error("The URL or ids provided are null. Try again later."))
            return@suspendCancellableCoroutine
        }

        var configuredUrl = url
        // With blank or null ids the template is requested as it is, without formatting.
        if (!joinedIds.isNullOrBlank()) {
            configuredUrl = String.format(url!!, joinedIds)
        }
        Utils.log(TAG, "[loadRelatedContentItem] configuredUrl=$configuredUrl")

        if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
            HttpRequest.doRequest(
                appContext, configuredUrl, TimelineResponse::class.java,
                object : IHttpResponseCallback<TimelineResponse> {
                    override fun onError(error: VolleyError) {
                        Utils.log(TAG, "[getRelatedContentList] onError=${error.localizedMessage}")
                        it.resume(Resource.error("We couldn't find the content you're looking for. Please try again later"))
                    }

                    override fun onExceptionCaught(exp: Exception) {
                        Utils.log(TAG, "[getRelatedContentList] onException=${exp.localizedMessage}")
                        it.resume(Resource.error(exp.localizedMessage))
                        exp.printStackTrace()
                    }

                    override fun onResponse(response: TimelineResponse?, rawResponse: String) {
                        // Succeeds even if the response or its content is null, so callers may
                        // receive Resource.success(null).
                        it.resume(Resource.success(response?.content))
                    }
                },
            )
        } else {
            it.resume(Resource.error(HttpRequest.networkErrorMessage))
        }

        // Same cancellation behaviour as getRelatedContent, keyed on the possibly unformatted URL.
        it.invokeOnCancellation {
            val requestQueue = HttpRequest.getRequestQueueFromContext(appContext)
            Utils.log(TAG, "cancellation [getRelatedContentList] cancelling Volley Request for $configuredUrl")
            requestQueue.cancelAll(configuredUrl)
        }

    }

    /**
     * Loads a player's content list through configurePlayerUrl. No validation is done here, so a
     * null template reaches doRequest as a null URL.
     */
    suspend fun loadRelatedContent(playerRelatedContentUrl: String?, playerId: String,
                                   count: String, selectedYear: String?) : Resource<List<TimelineContentItem>> = suspendCancellableCoroutine {
        Utils.log(TAG, "[loadRelatedContent]")
        val configuredUrl = configurePlayerUrl(playerRelatedContentUrl, playerId, count, selectedYear)

        if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
            HttpRequest.doRequest(
                appContext, configuredUrl, TimelineResponse::class.java,
                object : IHttpResponseCallback<TimelineResponse> {
                    override fun onError(error: VolleyError) {
                        Utils.log(TAG, "[loadRelatedContent] onError=${error.localizedMessage}")
                        // Unlike the other methods, this forwards Volley's own message instead of
                        // a fixed user-facing string.
                        it.resume(Resource.error(error.localizedMessage))
                    }

                    override fun onExceptionCaught(exp: Exception) {
                        Utils.log(TAG, "[loadRelatedContent] onException=${exp.localizedMessage}")
                        it.resume(Resource.error(exp.localizedMessage))
                        exp.printStackTrace()
                    }

                    override fun onResponse(response: TimelineResponse?, rawResponse: String) {
                        Utils.log(TAG, "[loadRelatedContent] onResponse")
                        it.resume(Resource.success(response?.content))
                    }
                },
            )
        } else {
            it.resume(Resource.error(HttpRequest.networkErrorMessage))
        }

        // Registered whether or not the request was sent. When offline, the continuation has
        // already resumed before this runs.
        it.invokeOnCancellation {
            Utils.log(TAG, "cancellation [loadRelatedContent] cancelling Volley Request for $configuredUrl")
            val requestQueue = HttpRequest.getRequestQueueFromContext(appContext)
            requestQueue.cancelAll(configuredUrl)
        }

    }

    /**
     * Overload that takes an Int count. For example, a template containing "%s" then "%d", given
     * "p1" and 5, becomes a URL with "p1" and "5" in those places. Locale.US keeps the number in
     * ASCII digits.
     */
    suspend fun getRelatedContentList(url: String?, playerId: String?, count: Int) : Resource<List<TimelineContentItem>> = suspendCancellableCoroutine {
        // Unlike the joinedIds overload, blank inputs are rejected here instead of leaving the
        // template unformatted.
        if (url.isNullOrBlank() || playerId.isNullOrBlank()) {
            it.resume(Resource.error("The URL or ids provided are null. Try again later."))
            return@suspendCancellableCoroutine
        }

        val configuredUrl = String.format(Locale.US, url, playerId, count)
        Utils.log(TAG, "[loadRelatedContentItem] configuredUrl=$configuredUrl")

        if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
            HttpRequest.doRequest(
                appContext, configuredUrl, TimelineResponse::class.java,
                object : IHttpResponseCallback<TimelineResponse> {
                    override fun onError(error: VolleyError) {
                        Utils.log(TAG, "[getRelatedContentList] onError=${error.localizedMessage}")
                        it.resume(Resource.error("We couldn't find the content you're looking for. Please try again later"))
                    }

                    override fun onExceptionCaught(exp: Exception) {
                        Utils.log(TAG, "[getRelatedContentList] onException=${exp.localizedMessage}")
                        it.resume(Resource.error(exp.localizedMessage))
                        exp.printStackTrace()
                    }

                    override fun onResponse(response: TimelineResponse?, rawResponse: String) {
                        // As in the other list calls, a null body resolves as a success carrying
                        // null content.
                        it.resume(Resource.success(response?.content))
                    }
                },
            )
        } else {
            it.resume(Resource.error(HttpRequest.networkErrorMessage))
        }

        // Cancels the in-flight request tagged with this URL when the caller's coroutine is
        // cancelled.
        it.invokeOnCancellation {
            Utils.log(TAG, "cancellation [getRelatedContentList] cancelling Volley Request for $configuredUrl")
            val requestQueue = HttpRequest.getRequestQueueFromContext(appContext)
            requestQueue.cancelAll(configuredUrl)
        }

    }
}
