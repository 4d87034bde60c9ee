/*
 * Fetches gallery content either from the network by content id or from a local table filled from
 * the photos feed. fetchGalleryWithId turns a callback-based connectivity check and HTTP request
 * into a suspending call that resumes with the parsed item or null. The local path goes through
 * GalleryDAO. insertGalleriesFromFeed asks FeedsRepository whether the feed changed before it
 * replaces the stored rows, and getGalleryWithId and getCount read those rows back. Rows are
 * stored as GalleryEntityItem and converted back to GalleryContentItem when read.
 */
package com.ibm.events.android.core.repository

import android.app.Activity
import android.content.Context
import com.android.volley.VolleyError
import com.ibm.events.android.core.dao.GalleryDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.GalleryContentItem
import com.ibm.events.android.core.feed.json.entity.GalleryEntityItem
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.GalleriesResponse
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class GalleryRepository @Inject constructor(private val context: Context, private val feedsRepository: FeedsRepository,
                                            private val galleryDAO: GalleryDAO,
                                            private val relatedContentWithIdUrl: String?,
                                            private val relatedContentTypeUrl: String?) : BaseRepository() {
    private val TAG = this::class.simpleName

    /**
     * A connectivity failure reported with a Context resumes with null, and so do a request error,
     * a thrown exception and a response whose cmsId is missing or blank; a valid response resumes
     * with the parsed item.
     */
    suspend fun fetchGalleryWithId(contentId: String): GalleryContentItem? {
        return suspendCoroutine { continuation ->
            val sUrl = (relatedContentWithIdUrl?.replace("%s", contentId) + relatedContentTypeUrl).replace("%s", "gallery")
            Utils.log(TAG, "sUrl=$sUrl")

            // A continuation may be resumed only once, so each result or failure path below
            // resumes it a single time.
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
                    HttpRequest.doRequest(context.applicationContext, sUrl, GalleryContentItem::class.java, object : IHttpResponseCallback<GalleryContentItem> {
                        override fun onError(error: VolleyError) {
                            Utils.log(TAG, "[onLinkPressedError]: ${error.localizedMessage}")
                            continuation.resume(null)
                        }

                        override fun onExceptionCaught(e: Exception) {
                            Utils.log(TAG, e)
                            continuation.resume(null)
                        }

                        override fun onResponse(result: GalleryContentItem?, rawResponse: String) {
                            Utils.log(TAG, rawResponse)
                            continuation.resume(when {
                                // An item without a cmsId is treated as no result, so callers get
                                // the same null as for a failed request.
                                result?.cmsId.isNullOrBlank() -> null
                                else -> result
                            })
                        }
                    })
                }
            }
        }
    }

    /**
     * Reads the row count straight from the DAO, without switching dispatcher here.
     */
    suspend fun getCount(): Int = galleryDAO.getCount()

    suspend fun getGalleryWithId(id: String?) : GalleryContentItem? {
        return withContext(Dispatchers.IO) {
            // When the DAO finds no row the result is null; otherwise the stored entity is
            // converted back to a GalleryContentItem.
            galleryDAO.get(id)?.toGalleryContentItem()
        }
    }

    /**
     * Returns the number of rows inserted. It returns 0 without touching the table when any feed
     * argument is blank, the response has no content or the feed is unchanged.
     */
    suspend fun insertGalleriesFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: GalleriesResponse?) : Int {
        var count = 0
        when {
            feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank() || response?.content == null -> return count
            // FeedsRepository decides from the URL, hash and rate whether the "feed_photos" feed
            // needs refreshing; when it doesn't, a no-changes broadcast is sent and the stored
            // rows are left as they are.
            !feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_photos") -> {
                FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_photos")
                return count
            }
            else -> {
                // The new hash is saved only for a response with content, which replaces every
                // stored gallery.
                galleryDAO.clear()
                // The first branch has already returned when content is null, so this block always
                // runs on this path.
                response?.content?.let { content ->
                    val items = mutableListOf<GalleryEntityItem>()
                    // A null entry is skipped, so the rest of the feed is still stored.
                    content.filterNotNull().forEach { item ->
                        items.add(GalleryEntityItem.fromGalleryContentItem(item))
                    }
                    val ids = galleryDAO.insertAll(items)
                    // The count is the number of ids the DAO returns for the insert, or 0 when it
                    // returns null.
                    count = ids?.size ?: 0
                }
            }
        }
        Utils.log(TAG, "[insertGalleriesFromFeed] galleryDAO.insert: $count")
        return count
    }
}
