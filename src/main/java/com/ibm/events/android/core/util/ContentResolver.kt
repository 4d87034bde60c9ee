/*
 * Fetches news, photo, video and gallery content by id, building each request URL from injected
 * templates by replacing "%s" placeholders. Every fetch does its HTTP work inside the overrides of
 * an anonymous CheckNetworkConnection built with the caller's context, and nothing keeps a
 * reference to that object. Methods that take an IHttpResponseCallback forward errors, exceptions
 * and responses to it unchanged. The suspend methods wrap the same flow in suspendCoroutine and
 * resume with the parsed item, or with null on a connection failure, HTTP error or exception.
 * Video and news lookups first ask their repository and go to the network only when it returns
 * null.
 */
package com.ibm.events.android.core.util

import android.app.Activity
import android.content.Context
import com.android.volley.VolleyError
import com.ibm.events.android.core.feed.json.GalleryContentItem
import com.ibm.events.android.core.feed.json.NewsItem
import com.ibm.events.android.core.feed.json.ImagePhotoItem as PhotoItem
import com.ibm.events.android.core.feed.json.VideoContentItem
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.repository.GalleryRepository
import com.ibm.events.android.core.repository.NewsRepository
import com.ibm.events.android.core.repository.VideosRepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Besides the injected collaborators, the class holds only read-only vals, so one shared instance
 * carries no per-request state between calls.
 */
@Singleton
class ContentResolver @Inject constructor(
    private val appContext: Context,
    private val relatedContentWithIdUrl: String,
    private val relatedContentTypeUrl: String,
    private val relatedContentPhotoUrl: String,
    private val contentIdFormat: String,
    private val galleryRepository: GalleryRepository,
    private val newsRepository: NewsRepository,
    private val videosRepository: VideosRepository
) {
    /**
     * Simple class name used as the log tag for every message written here.
     */
    private val TAG: String = ContentResolver::class.java.simpleName

    /**
     * Resumes immediately with null when contentId is null, so no URL is built and no network
     * check is made for a missing id.
     */
    private suspend fun fetchNewsItemWithId(context: Context, contentId: String?): NewsItem? {
        // suspendCoroutine suspends the caller until one of the callbacks below calls resume;
        // resuming the same continuation a second time throws IllegalStateException.
        return suspendCoroutine { continuation ->
            contentId?.let { id ->
                val sUrl = relatedContentWithIdUrl.replace("%s", id)
                Utils.log(TAG, "sUrl=$sUrl")
                object : CheckNetworkConnection(context) {
                    override fun connectionFailure(activity: Activity) {
                        super.connectionFailure(activity)
                        Utils.log(TAG, "[onConnectionFailure]")
                    }

                    override fun connectionFailure(context: Context) {
                        super.connectionFailure(context)
                        Utils.log(TAG, "[onConnectionFailure]")
                        // Resuming with null here hands the no-network case back to the suspended
                        // caller as an absent item rather than an exception.
                        continuation.resume(null)
                    }

                    override fun connectionSuccess() {
                        HttpRequest.doRequest(
                            context.applicationContext,
                            sUrl,
                            NewsItem::class.java,
                            object :
                                IHttpResponseCallback<NewsItem?> {
                                override fun onError(error: VolleyError) {
                                    Utils.log(TAG, "[onLinkPressedError]: ${error.localizedMessage}")
                                    // HTTP errors are collapsed into null; the VolleyError itself
                                    // is only logged and never reaches the caller.
                                    continuation.resume(null)
                                }

                                override fun onExceptionCaught(e: Exception) {
                                    e.printStackTrace()
                                    continuation.resume(null)
                                }

                                override fun onResponse(item: NewsItem?,
                                                        rawResponse: String) {
                                    // The item may itself be null if the response produced no
                                    // object; that null is passed through as is.
                                    continuation.resume(item)
                                }
                            })
                    }
                }
            } ?: continuation.resume(null)
        }
    }

    /**
     * Callback variant of the news fetch: it logs the URL and failures, then relays each result to
     * the given callback without changing it.
     */
    private fun fetchNewsWithId(
        context: Context,
        contentId: String,
        callback: IHttpResponseCallback<NewsItem?>
    ) {
        val sUrl = relatedContentWithIdUrl.replace("%s", contentId)
        Utils.log(TAG, "sUrl=$sUrl")
        object : CheckNetworkConnection(context) {
            override fun connectionFailure(activity: Activity) {
                super.connectionFailure(activity)
                Utils.log(TAG, "[onConnectionFailure]")
            }

            override fun connectionSuccess() {
                HttpRequest.doRequest(
                    context.applicationContext, sUrl,
                    NewsItem::class.java,
                    object : IHttpResponseCallback<NewsItem?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG, "[onLinkPressedError]: ${error.localizedMessage}")
                            callback.onError(error)
                        }

                        override fun onExceptionCaught(e: Exception) {
                            e.printStackTrace()
                            callback.onExceptionCaught(e)
                        }

                        override fun onResponse(
                            response: NewsItem?,
                            rawResponse: String
                        ) {
                            callback.onResponse(response, rawResponse)
                        }

                    }
                )
            }

        }
    }

    /**
     * Public entry for photos; unlike videos and news there is no repository lookup, so every call
     * goes to the network.
     */
    fun getPhotoWithId(
        context: Context,
        contentId: String,
        callback: IHttpResponseCallback<PhotoItem?>
    ) {
        fetchPhotoWithId(context, contentId, callback)
    }

    private fun fetchPhotoWithId(
        context: Context,
        contentId: String,
        callback: IHttpResponseCallback<PhotoItem?>
    ) {
        // Uses the photo-specific template, not relatedContentWithIdUrl, and appends no
        // content-type suffix.
        val sUrl = relatedContentPhotoUrl.replace("%s", contentId)
        Utils.log(TAG, "sUrl=$sUrl")
        object : CheckNetworkConnection(context) {
            override fun connectionFailure(activity: Activity) {
                super.connectionFailure(activity)
                Utils.log(TAG, "[onConnectionFailure]")
            }

            override fun connectionFailure(context: Context) {
                super.connectionFailure(context)
                Utils.log(TAG, "[onConnectionFailure]")
                // A missing connection is reported through onError with a synthetic VolleyError,
                // so callers handle it on the same path as HTTP failures.
                callback.onError(VolleyError("No network connection"))
            }

            override fun connectionSuccess() {
                HttpRequest.doRequest(
                    context.applicationContext, sUrl,
                    PhotoItem::class.java,
                    object : IHttpResponseCallback<PhotoItem?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG, "[onLinkPressedError]: ${error.localizedMessage}")
                            callback.onError(error)
                        }

                        override fun onExceptionCaught(e: Exception) {
                            e.printStackTrace()
                            callback.onExceptionCaught(e)
                        }

                        override fun onResponse(
                            response: PhotoItem?,
                            rawResponse: String
                        ) {
                            callback.onResponse(response, rawResponse)
                        }
                    }
                )
            }
        }
    }

    /**
     * Suspends only for the repository read; the network fallback is callback-based and returns
     * before its response arrives.
     */
    suspend fun getVideoWithId(
        context: Context,
        cmsId: String,
        callback: IHttpResponseCallback<VideoContentItem?>
    ) {
        val videoItem = videosRepository.getVideoItem(cmsId)
        if (videoItem != null) {
            // A cached item has no HTTP body, so an empty string is passed as rawResponse;
            // callbacks must not expect real JSON on this path.
            callback.onResponse(videoItem, "")
        } else {
            fetchVideoWithId(context, cmsId, callback)
        }
    }

    private fun fetchVideoWithId(
        context: Context,
        cmsId: String,
        callback: IHttpResponseCallback<VideoContentItem?>
    ) {
        var contentId = cmsId
        // The id is passed through contentIdFormat only when it contains none of the three
        // markers. For example, "123" is formatted, while "uso_v1_9", "x_uso_2021" and "abc_en"
        // are used exactly as given.
        if (!cmsId.contains("uso_2021") && !cmsId.startsWith("uso_v1") && !cmsId.endsWith("_en")) {
            // String.format with the default locale fills the format's placeholder with cmsId; the
            // format must accept a single string argument.
            contentId = String.format(Locale.getDefault(), contentIdFormat, cmsId)
        }
        Utils.log(TAG, "[fetchVideoWithId] contentId=$contentId")
        // Order matters: the id fills the "%s" slots of relatedContentWithIdUrl first, then
        // relatedContentTypeUrl is appended and its "%s" becomes "video". With templates "c/%s"
        // and "?type=%s" and id "7", this gives "c/7?type=video".
        val sUrl =
            (relatedContentWithIdUrl.replace("%s", contentId) + relatedContentTypeUrl).replace(
                "%s",
                "video"
            )
        Utils.log(TAG, "sUrl=$sUrl")
        object : CheckNetworkConnection(context) {
            override fun connectionFailure(activity: Activity) {
                super.connectionFailure(activity)
                Utils.log(TAG, "[onConnectionFailure]")
            }

            override fun connectionFailure(context: Context) {
                super.connectionFailure(context)
                Utils.log(TAG, "[onConnectionFailure]")
                // As for photos, no connectivity is turned into onError so the caller is not left
                // waiting without any response.
                callback.onError(VolleyError("No network connection"))
            }

            override fun connectionSuccess() {
                HttpRequest.doRequest(
                    context.applicationContext, sUrl,
                    VideoContentItem::class.java,
                    object :
                        IHttpResponseCallback<VideoContentItem?> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG, "[onLinkPressedError]: ${error.localizedMessage}")
                            callback.onError(error)
                        }

                        override fun onExceptionCaught(e: Exception) {
                            e.printStackTrace()
                            callback.onExceptionCaught(e)
                        }

                        override fun onResponse(
                            response: VideoContentItem?,
                            rawResponse: String
                        ) {
                            callback.onResponse(response, rawResponse)
                        }
                    }
                )
            }
        }
    }

    /**
     * Public suspend gallery fetch with no repository lookup; all failure paths resume with null,
     * so callers cannot tell no network from an HTTP or parse error.
     */
    suspend fun fetchGalleryWithId(context: Context, contentId: String): GalleryContentItem? {
        return suspendCoroutine { continuation ->
            val sUrl =
                (relatedContentWithIdUrl.replace(
                    "%s",
                    contentId
                ) + relatedContentTypeUrl).replace("%s", "gallery")
            Utils.log(TAG, "sUrl=$sUrl")
            object : CheckNetworkConnection(context) {
                override fun connectionFailure(activity: Activity) {
                    super.connectionFailure(activity)
                    Utils.log(TAG, "[onConnectionFailure]")
                }

                override fun connectionFailure(context: Context) {
                    super.connectionFailure(context)
                    Utils.log(TAG, "[onConnectionFailure]")
                    continuation.resume(null)
                }

                override fun connectionSuccess() {
                    HttpRequest.doRequest(
                        context.applicationContext, sUrl,
                        GalleryContentItem::class.java,
                        object :
                            IHttpResponseCallback<GalleryContentItem?> {
                            override fun onError(error: VolleyError) {
                                Utils.log(TAG, "[onLinkPressedError]: ${error.localizedMessage}")
                                continuation.resume(null)
                            }

                            override fun onExceptionCaught(e: Exception) {
                                // Unlike the other fetches, the exception is written through
                                // Utils.log rather than printed to the stack trace.
                                Utils.log(TAG, e)
                                continuation.resume(null)
                            }

                            override fun onResponse(
                                response: GalleryContentItem?,
                                rawResponse: String
                            ) {
                                // The full raw response body is logged before resuming.
                                Utils.log(TAG, rawResponse)
                                continuation.resume(response)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The repository is tried first, and the network only when it yields null. The fallback uses
     * the injected application context, not a caller context. A null id makes fetchNewsItemWithId
     * return null without any request.
     */
    suspend fun getNewsItemId(id: String?): NewsItem? {
        return newsRepository.getNewsItem(id) ?: fetchNewsItemWithId(appContext, id)
    }
}
