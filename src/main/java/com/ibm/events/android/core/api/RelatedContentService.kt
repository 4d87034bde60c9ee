/*
 * Loads content items, galleries and video lists over HTTP and hands each load to the caller as a
 * suspend function returning a Resource. Each method builds a request url from a template, either
 * by String.format or by placeholder replacement, checks connectivity once, issues one
 * doUtf8Request and suspends until a callback resumes the continuation with success or error.
 * Rejected input and a missing connection resume at once without a request. Cancelling the
 * coroutine asks the request queue to cancel requests tagged with the built url string. The only
 * state shared across calls is appContext and TAG, which the separate callback classes read for
 * logging.
 */
package com.ibm.events.android.core.api

import android.content.Context
import android.webkit.URLUtil
import com.android.volley.VolleyError
import com.ibm.events.android.core.R
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.GalleryContentItem
import com.ibm.events.android.core.feed.json.SlamTrackerRelatedContent
import com.ibm.events.android.core.feed.json.VODsRelatedContent
import com.ibm.events.android.core.feed.json.VideoContentItem
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.ContentResponse
import com.ibm.events.android.core.http.response.GalleryRelatedContentResponse
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class RelatedContentService @Inject constructor(private val appContext: Context) {
    /**
     * Internal, so the separate callback classes in this module can log through service.TAG;
     * making it private would break those references.
     */
    internal val TAG = RelatedContentService::class.java.simpleName

    // Fills the url placeholders; the start date falls back to the current year.
    private fun configurePlayerUrl(playerRelatedContentUrl: String?, playerId: String, count: String, selectedYear: String?): String? {
        // Every replace is null-propagating, so a null template stays null through each step and
        // comes back as null, which loadRelatedContent rejects. The order matters: {tags} is
        // filled before "%26" becomes "&", so a playerId that contains "%26" is also turned into
        // "&", while count is inserted afterwards and is left untouched.
        var url: String? = playerRelatedContentUrl
        // The language slot is always filled with "en", whatever the device locale is.
        url = url?.replace("%lang%", "en")
        url = url?.replace("{tags}", playerId)
        url = url?.replace("%26", "&")
        url = url?.replace("{count}", count)

        // The year from Calendar is formatted with Locale.US so its digits are ASCII even under
        // locales with other digit sets.
        val configuredYear: String = selectedYear
            ?: String.format(Locale.US, "%d", Calendar.getInstance().get(Calendar.YEAR))
        // The pattern comes from a string resource and takes configuredYear as its one argument;
        // unlike the year, it is formatted with the device default locale.
        val configuredStartDate = String.format(
            Locale.getDefault(), appContext.getString(R.string.content_list_start_date_format), configuredYear
        )
        // If the template has no {startDate}, this replace changes nothing and the start date
        // computed above goes unused.
        url = url?.replace("{startDate}", configuredStartDate)
        return url
    }

    /**
     * Fetches one gallery from an already built url. A null or blank url, no connection, an HTTP
     * error, an exception and a response without a cmsId all come back as Resource.error.
     */
    suspend fun getGalleryFromUrl(configuredUrl: String?): Resource<GalleryContentItem> {
        return suspendCancellableCoroutine { cont ->
            if (configuredUrl == null || configuredUrl.isBlank()) {
                // Resuming inside the block before it returns makes suspendCancellableCoroutine
                // return the error without suspending. The early return also skips registering the
                // cancellation handler, since no request was issued.
                cont.resume(Resource.error("The URL or contentId provided is null. Try again later."))
                return@suspendCancellableCoroutine
            }
            Utils.log(TAG, "[getGalleryFromUrl] configuredUrl=$configuredUrl")

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                // The block returns right after this call and the coroutine stays suspended until
                // one callback method resumes it. A second resume on the same continuation throws
                // IllegalStateException, so the code relies on only one of the three being called
                // per request.
                HttpRequest.doUtf8Request(
                    appContext, configuredUrl, GalleryContentItem::class.java,
                    object : IHttpResponseCallback<GalleryContentItem?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG,"[getGalleryFromUrl] onError=${error.localizedMessage}")
                            cont.resume(Resource.error("We couldn't find the content you're looking for. Please try again later"))
                        }

                        override fun onExceptionCaught(e: Exception) {
                            // Resumes with the exception's own message, which can be null, and
                            // only then prints the stack trace.
                            Utils.log(TAG,"[getGalleryFromUrl] onException=${e.localizedMessage}")
                            cont.resume(Resource.error(e.localizedMessage))
                            e.printStackTrace()
                        }

                        override fun onResponse(result: GalleryContentItem?, jsonResponse: String) {
                            Utils.log(TAG,"[getGalleryFromUrl] onResponse")
                            // A null result makes result?.cmsId null, so isNullOrBlank is true and
                            // the caller gets the gallery-unavailable error. A gallery whose cmsId
                            // is " " fails the same way; only a non-blank cmsId yields success.
                            val res = if (!result?.cmsId.isNullOrBlank())
                                Resource.success(result) else
                                Resource.error("This gallery is not available.")
                            cont.resume(res)
                        }
                    })            }
                else {
                // Offline: no request is made and the caller gets HttpRequest.networkErrorMessage
                // at once.
                cont.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            // Asks the request queue to cancel every request whose tag equals configuredUrl. It
            // reaches this request only if doUtf8Request tagged it with that same string, and any
            // other request with an equal tag is cancelled as well.
            cont.invokeOnCancellation {
                Utils.log(TAG,"cancellation [getGalleryFromUrl] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext)
                    .cancelAll(configuredUrl)
            }
        }
    }

    /**
     * Fetches one content item. The url is a format template that receives contentId as its first
     * argument, and only responses with a non-blank cmsId count as success.
     */
    suspend fun getRelatedContent(url: String?, contentId: String?): Resource<ContentItem> {
        return suspendCancellableCoroutine { cont ->
            if (url.isNullOrBlank() || contentId.isNullOrBlank()) {
                cont.resume(Resource.error("The URL or contentId provided is null. Try again later."))
                return@suspendCancellableCoroutine
            }
            Utils.log(TAG, "[loadRelatedContentItem] url=$url contentId=$contentId")
            // The url is used as a format pattern, so a template ending in "/items/%s" with
            // contentId "abc" ends in "/items/abc". Any other % conversion that lacks an argument
            // throws here, and the exception leaves this suspend function instead of becoming a
            // Resource.error.
            val configuredUrl = String.format(Locale.getDefault(), url, contentId)
            Utils.log(TAG, "[loadRelatedContentItem] configuredUrl=$configuredUrl")

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext, configuredUrl, ContentItem::class.java,
                    object : IHttpResponseCallback<ContentItem?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG,"[loadRelatedContentItem] onError=${error.localizedMessage}")
                            cont.resume(Resource.error("We couldn't find the content you're looking for. Please try again later"))
                        }

                        override fun onExceptionCaught(e: Exception) {
                            Utils.log(TAG,"[loadRelatedContentItem] onException=${e.localizedMessage}")
                            cont.resume(Resource.error(e.localizedMessage))
                            e.printStackTrace()
                        }

                        override fun onResponse(result: ContentItem?, jsonResponse: String) {
                            Utils.log(TAG,"[loadRelatedContentItem] onResponse")
                            // Same cmsId rule as getGalleryFromUrl: a null result or a blank cmsId
                            // becomes the video-unavailable error.
                            val res = if (!result?.cmsId.isNullOrBlank())
                                Resource.success(result) else
                                Resource.error("This video is not available.")
                            cont.resume(res)
                        }
                    })
            } else {
                cont.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            // The handler uses the formatted configuredUrl, the same string given to
            // doUtf8Request, not the raw template.
            cont.invokeOnCancellation {
                Utils.log(TAG,"cancellation [getRelatedContent] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext)
                    .cancelAll(configuredUrl)
            }
        }
    }

    /**
     * Fetches the related galleries from an already built url. Input and network checks match
     * getGalleryFromUrl, but no cmsId check is made on the response.
     */
    suspend fun getRelatedContentGalleries(configuredUrl: String?): Resource<GalleryRelatedContentResponse> {
        return suspendCancellableCoroutine { cont ->
            if (configuredUrl == null || configuredUrl.isBlank()) {
                cont.resume(Resource.error("The URL or contentId provided is null. Try again later."))
                return@suspendCancellableCoroutine
            }
            Utils.log(TAG, "[getRelatedContentGalleries] configuredUrl=$configuredUrl")

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext, configuredUrl, GalleryRelatedContentResponse::class.java,
                    object : IHttpResponseCallback<GalleryRelatedContentResponse?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG,"[getRelatedContentGalleries] onError=${error.localizedMessage}")
                            cont.resume(Resource.error("We couldn't find the content you're looking for. Please try again later"))
                        }

                        override fun onExceptionCaught(e: Exception) {
                            Utils.log(TAG,"[getRelatedContentGalleries] onException=${e.localizedMessage}")
                            cont.resume(Resource.error(e.localizedMessage))
                            e.printStackTrace()
                        }

                        override fun onResponse(result: GalleryRelatedContentResponse?, jsonResponse: String) {
                            Utils.log(TAG,"[getRelatedContentGalleries] onResponse")
                            // Any parsed response resumes as success, including a null result.
                            cont.resume(Resource.success(result))
                        }
                    })
            } else {
                cont.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            cont.invokeOnCancellation {
                Utils.log(TAG,"cancellation [getRelatedContentGalleries] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext)
                    .cancelAll(configuredUrl)
            }
        }
    }

    /**
     * Loads a list of content items for a set of ids. The url must pass URLUtil.isValidUrl, and
     * the response is handled by JoinedIdsContentCallback, which resumes with the content list or
     * an error.
     */
    suspend fun getRelatedContentList(url: String?, joinedIds: String?): Resource<List<ContentItem>?> {
        return suspendCancellableCoroutine { cont ->
            if (!URLUtil.isValidUrl(url)) {
                cont.resume(Resource.error("The URL or ids provided are null. Try again later."))
                return@suspendCancellableCoroutine
            }

            var configuredUrl = url
            // With null or blank ids the url is requested exactly as given, so a %s in it is sent
            // literally. With ids, a template ending in "?ids=%s" and joinedIds "1,2" ends in
            // "?ids=1,2"; this format call uses the default format locale.
            if (!joinedIds.isNullOrBlank()) {
                configuredUrl = String.format(url!!, joinedIds)
            }

            Utils.log(TAG, "[loadRelatedContentItem] configuredUrl=$configuredUrl")
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext,
                    configuredUrl,
                    ContentResponse::class.java,
                    JoinedIdsContentCallback(cont, this)
                )
            } else {
                cont.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            cont.invokeOnCancellation {
                Utils.log(TAG,"cancellation [getRelatedContentList] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext)
                    .cancelAll(configuredUrl)
            }
        }
    }

    /**
     * Same url rules as getRelatedContentList(url, joinedIds), but the body is parsed as
     * VODsRelatedContent and VodListCallback resumes with its list of VideoContentItem.
     */
    suspend fun getVODList(url: String?, joinedIds: String?): Resource<List<VideoContentItem>?> {
        return suspendCancellableCoroutine { cont ->
            if (!URLUtil.isValidUrl(url)) {
                cont.resume(Resource.error("The URL or ids provided are null. Try again later."))
                return@suspendCancellableCoroutine
            }

            var configuredUrl = url
            if (!joinedIds.isNullOrBlank()) {
                // As in getRelatedContentList, ids fill the template's first format argument, and
                // blank ids leave the url unformatted.
                configuredUrl = String.format(url!!, joinedIds)
            }

            Utils.log(TAG, "[getVODList] configuredUrl=$configuredUrl")
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext,
                    configuredUrl,
                    VODsRelatedContent::class.java,
                    VodListCallback(cont, this)
                )
            } else {
                cont.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            cont.invokeOnCancellation {
                Utils.log(TAG,"cancellation [getRelatedContentList] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext)
                    .cancelAll(configuredUrl)
            }
        }
    }

    /**
     * Takes no input checks, so a blank url is still requested. The template receives count,
     * startDate and endDate in that order: "%d&from=%s&to=%s" with 5, "s" and "e" gives
     * "5&from=s&to=e".
     */
    suspend fun getVODs(url: String, startDate: String, endDate: String, count: Int): Resource<List<ContentItem>?> {
        return suspendCancellableCoroutine { cont ->
            Utils.log(TAG, "recap [loadRelatedContentPhotos]")
            // Formatting happens before the connectivity check, so a mismatched template throws
            // even when offline; for example a %d in the second or third slot throws
            // IllegalFormatConversionException, because those arguments are Strings. Locale.US
            // keeps the %d digits ASCII.
            val configuredUrl = String.format(Locale.US, url, count, startDate, endDate)

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                Utils.log(TAG, "recap [loadRelatedContentPhotos] configuredUrl=$configuredUrl")
                HttpRequest.doUtf8Request(appContext, configuredUrl, SlamTrackerRelatedContent::class.java,
                    object : IHttpResponseCallback<SlamTrackerRelatedContent> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG,"recap [loadRelatedContentVideo] onError=${error.localizedMessage}")
                            // Unlike the fixed-message error paths, this resumes with the
                            // VolleyError's own localized message, which can be null.
                            cont.resume(Resource.error(error.localizedMessage))
                        }

                        override fun onExceptionCaught(e: Exception) {
                            Utils.log(TAG,"recap [loadRelatedContentVideo] onException=${e.localizedMessage}")
                            cont.resume(Resource.error(e.localizedMessage))
                        }

                        override fun onResponse(result: SlamTrackerRelatedContent?, jsonResponse: String) {
                            Utils.log(TAG,"recap [loadRelatedContentPhotos] onResponse")
                            // The result is the contentItems list of SlamTrackerRelatedContent,
                            // and a null body gives success with a null list.
                            cont.resume(Resource.success(result?.contentItems))
                        }
                    })
            } else {
                // Uses its own literal offline text rather than HttpRequest.networkErrorMessage.
                cont.resume(Resource.error("We're having problems connecting to the network. Please check your connection and try again."))
            }

            cont.invokeOnCancellation {
                Utils.log(TAG,"recap [getTicketsToken] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(configuredUrl)
            }
        }
    }

    /**
     * Fetches one video by id with the same template rule as getRelatedContent, but with no cmsId
     * check: any parsed result, null included, resumes as success.
     */
    suspend fun getVideo(url: String?, contentId: String?): Resource<VideoContentItem?> {
        return suspendCancellableCoroutine { cont ->
            Utils.log(TAG, "recap [loadRelatedContentPhotos]")

            // This returns before configuredUrl exists, so no cancellation handler is registered
            // for rejected input.
            if (url.isNullOrBlank() || contentId.isNullOrBlank()) {
                cont.resume(Resource.error("The URL or contentId provided is invalid."))
                return@suspendCancellableCoroutine
            }

            // Default-locale formatting with contentId as the only argument, so the template's
            // single conversion must accept a String, such as %s.
            val configuredUrl = String.format(Locale.getDefault(), url, contentId)
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                Utils.log(TAG,"[getVideo] configuredUrl=$configuredUrl")
                HttpRequest.doUtf8Request(
                    appContext,
                    configuredUrl,
                    VideoContentItem::class.java,
                    object : IHttpResponseCallback<VideoContentItem?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG,"[getVideo] onError=${error.localizedMessage}")
                            cont.resume(Resource.error(error.localizedMessage))
                        }

                        override fun onExceptionCaught(e: Exception) {
                            Utils.log(TAG,"[getVideo] onException=${e.localizedMessage}")
                            cont.resume(Resource.error(e.localizedMessage))
                        }

                        override fun onResponse(result: VideoContentItem?, jsonResponse: String) {
                            Utils.log(TAG,"[getVideo] onResponse")
                            cont.resume(Resource.success(result))
                        }
                    }
                )
            } else {
                cont.resume(Resource.error("We're having problems connecting to the network. Please check your connection and try again."))
            }

            cont.invokeOnCancellation {
                Utils.log(TAG,"[getVideo] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(configuredUrl)
            }
        }
    }

    /**
     * Same argument order (count, startDate, endDate), locale, parsing and result as the
     * four-parameter getVODs; the bodies differ only in name.
     */
    suspend fun getVideos(url: String, startDate: String, endDate: String, count: Int): Resource<List<ContentItem>?> {
        return suspendCancellableCoroutine { cont ->
            Utils.log(TAG, "recap [loadRelatedContentPhotos]")
            // As in getVODs, a template whose conversions do not fit (Int, String, String) throws
            // here, before the network check.
            val configuredUrl = String.format(Locale.US, url, count, startDate, endDate)
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                Utils.log(TAG, "recap [loadRelatedContentPhotos] configuredUrl=$configuredUrl")
                HttpRequest.doUtf8Request(appContext, configuredUrl, SlamTrackerRelatedContent::class.java,
                    object : IHttpResponseCallback<SlamTrackerRelatedContent> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG,"recap [loadRelatedContentVideo] onError=${error.localizedMessage}")
                            cont.resume(Resource.error(error.localizedMessage))
                        }

                        override fun onExceptionCaught(e: Exception) {
                            Utils.log(TAG,"recap [loadRelatedContentVideo] onException=${e.localizedMessage}")
                            cont.resume(Resource.error(e.localizedMessage))
                        }

                        override fun onResponse(result: SlamTrackerRelatedContent?, jsonResponse: String) {
                            Utils.log(TAG,"recap [loadRelatedContentPhotos] onResponse")
                            cont.resume(Resource.success(result?.contentItems))
                        }
                    })
            } else {
                cont.resume(Resource.error("We're having problems connecting to the network. Please check your connection and try again."))
            }

            cont.invokeOnCancellation {
                Utils.log(TAG,"recap [getTicketsToken] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(configuredUrl)
            }
        }
    }

    /**
     * One-argument overload that returns VideoContentItem from VODsRelatedContent.content instead
     * of ContentItem.
     */
    suspend fun getVODs(url: String): Resource<List<VideoContentItem>?> {
        return suspendCancellableCoroutine { cont ->
            Utils.log(TAG, "recap [loadRelatedContentPhotos]")
            // Formatting with no arguments turns "%%" into "%", and any conversion such as %s
            // throws MissingFormatArgumentException before any request, so the url must not
            // contain bare % sequences.
            val configuredUrl = String.format(Locale.getDefault(), url)

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                Utils.log(TAG, "recap [loadRelatedContentPhotos] configuredUrl=$configuredUrl")
                HttpRequest.doUtf8Request(appContext, configuredUrl, VODsRelatedContent::class.java,
                    object : IHttpResponseCallback<VODsRelatedContent> {
                    override fun onError(error: VolleyError) {
                        Utils.log(TAG,"recap [loadRelatedContentVideo] onError=${error.localizedMessage}")
                        cont.resume(Resource.error(error.localizedMessage))
                    }

                    override fun onExceptionCaught(e: Exception) {
                        Utils.log(TAG,"recap [loadRelatedContentVideo] onException=${e.localizedMessage}")
                        cont.resume(Resource.error(e.localizedMessage))
                    }

                    override fun onResponse(result: VODsRelatedContent?, jsonResponse: String) {
                        Utils.log(TAG,"recap [loadRelatedContentPhotos] onResponse")
                        // A null body resumes as success with a null list.
                        cont.resume(Resource.success(result?.content))
                    }
                })
            } else {
                cont.resume(Resource.error("We're having problems connecting to the network. Please check your connection and try again."))
            }

            cont.invokeOnCancellation {
                Utils.log(TAG,"recap [getTicketsToken] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(configuredUrl)
            }
        }
    }

    /**
     * Overload selected by the extra Int. It rejects a null or blank url or playerId, then formats
     * with playerId first and count second: "/%s?n=%d" with "p1" and 10 gives "/p1?n=10".
     * Responses go through PlayerContentCallback.
     */
    suspend fun getRelatedContentList(url: String?, playerId: String?, count: Int): Resource<List<ContentItem>?> {
        return suspendCancellableCoroutine { cont ->
            if (url.isNullOrBlank() || playerId.isNullOrBlank()) {
                cont.resume(Resource.error("The URL or ids provided are null. Try again later."))
                return@suspendCancellableCoroutine
            }

            // count is formatted with Locale.US so its digits stay ASCII.
            val configuredUrl = String.format(Locale.US, url, playerId, count)
            Utils.log(TAG, "[loadRelatedContentItem] configuredUrl=$configuredUrl")
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext,
                    configuredUrl,
                    ContentResponse::class.java,
                    PlayerContentCallback(cont, this)
                )
            } else {
                // Offline: the caller gets HttpRequest.networkErrorMessage and no request is made.
                cont.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            cont.invokeOnCancellation {
                Utils.log(TAG,"cancellation [getRelatedContentList] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext)
                    .cancelAll(configuredUrl)
            }
        }

    }

    /**
     * Builds the url by placeholder replacement in configurePlayerUrl rather than String.format,
     * so a % in the template cannot make formatting throw, and a placeholder with no matching
     * replace is sent unchanged. playerId and count are non-null, so only the template and the
     * year can be missing.
     */
    suspend fun loadRelatedContent(playerRelatedContentUrl: String?, playerId: String, count: String, selectedYear: String?): Resource<List<ContentItem>?> {
        return suspendCancellableCoroutine { cont ->
            Utils.log(TAG, "[loadRelatedContent]")

            // This is null when playerRelatedContentUrl is null, and the request is then rejected.
            val configuredUrl = configurePlayerUrl(playerRelatedContentUrl, playerId, count, selectedYear)
            if (configuredUrl == null) {
                cont.resume(Resource.error("The URL or ids provided are null. Try again later."))
                return@suspendCancellableCoroutine
            }
            // A blank but non-null template passes the null check above and is still requested.
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(appContext, configuredUrl, ContentResponse::class.java,
                    object : IHttpResponseCallback<ContentResponse?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG,"[loadRelatedContent] onError=${error.localizedMessage}")
                            // The error carries the VolleyError's localized message, which can be
                            // null, rather than a fixed text.
                            cont.resume(Resource.error(error.localizedMessage))
                        }

                        override fun onExceptionCaught(e: Exception) {
                            Utils.log(TAG,"[loadRelatedContent] onException=${e.localizedMessage}")
                            cont.resume(Resource.error(e.localizedMessage))
                            e.printStackTrace()
                        }

                        override fun onResponse(result: ContentResponse?, jsonResponse: String) {
                            Utils.log(TAG,"[loadRelatedContent] onResponse")
                            // A null body gives success with a null list.
                            cont.resume(Resource.success(result?.content))
                        }
                    })
            } else {
                val networkErrorMsg = HttpRequest.networkErrorMessage
                cont.resume(Resource.error(networkErrorMsg))
            }
            cont.invokeOnCancellation {
                Utils.log(TAG,"cancellation [loadRelatedContent] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext)
                    .cancelAll(configuredUrl)
            }
        }
    }
    /**
     * Loads related photos from a placeholder template, with url as the only required input. The
     * request is parsed as SlamTrackerRelatedContent and resumes with its contentItems list.
     */
    suspend fun loadRelatedContentPhotos(url: String?, playerId: String?, count: String, skip: String): Resource<List<ContentItem>?> {
        return suspendCancellableCoroutine { cont ->
            Utils.log(TAG, "[loadRelatedContentPhotos]")

            if (url.isNullOrBlank()) {
                cont.resume(Resource.error("The URL or ids provided are null. Try again later."))
                return@suspendCancellableCoroutine
            }

            // A null playerId fills {count} and {skip}. Any non-null playerId, blank included,
            // fills {tags} and {count} and ignores skip, so with playerId "p" and count "12" a
            // {skip} in the template stays literal.
            val configuredUrl = if (playerId == null) {
                url.replace("{count}", count).replace("{skip}", skip)
            } else {
                url.replace("{tags}", playerId).replace("{count}", count)
            }

            Utils.log(TAG, "[loadRelatedContentPhotos] configuredUrl=$configuredUrl")
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext,
                    configuredUrl,
                    SlamTrackerRelatedContent::class.java,
                    object : IHttpResponseCallback<SlamTrackerRelatedContent?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG,"[loadRelatedContentPhotos] onError=${error.localizedMessage}")
                            cont.resume(Resource.error(error.localizedMessage))
                        }

                        override fun onExceptionCaught(e: Exception) {
                            Utils.log(TAG,"[loadRelatedContentPhotos] onException=${e.localizedMessage}")
                            cont.resume(Resource.error(e.localizedMessage))
                            e.printStackTrace()
                        }

                        override fun onResponse(result: SlamTrackerRelatedContent?, jsonResponse: String) {
                            Utils.log(TAG,"[loadRelatedContentPhotos] onResponse")
                            // A null body resumes as success with a null list.
                            cont.resume(Resource.success(result?.contentItems))
                        }
                    })
            } else {
                cont.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            cont.invokeOnCancellation {
                // The handler cancels by the replaced configuredUrl, the same string given to
                // doUtf8Request.
                Utils.log(TAG,"cancellation [getRelatedContentList] cancelling Volley Request for $configuredUrl")
                HttpRequest.getRequestQueueFromContext(appContext)
                    .cancelAll(configuredUrl)
            }
        }
    }
}
