/*
 * Serves video items from a local DAO store and replaces that store from a parsed feed response.
 * Each read switches to the IO dispatcher and converts stored entities with to(). Filter strings
 * are wrapped as LIKE patterns before they reach the DAO. Writes go through insertFromFeed, which
 * asks the feeds repository whether the feed changed before it clears and refills the table.
 */
package com.ibm.events.android.core.repository

import android.content.Context

import com.ibm.events.android.core.dao.VideosDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.VideoContentEntityItem
import com.ibm.events.android.core.feed.json.VideoContentItem
import com.ibm.events.android.core.http.response.VideoResponse
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class VideosRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    internal val videosDAO: VideosDAO
) {

    private val TAG = VideosRepository::class.java.simpleName

    suspend fun getAll() : List<VideoContentItem> = withContext(Dispatchers.IO) {
        videosDAO.getAll().map { it.to() }
    }

    suspend fun getAll(typeFilter : String?, epochFilter : String?) : List<VideoContentItem> = withContext(Dispatchers.IO) {
        // LIKE pattern; a missing type matches every item
        val type = "%${typeFilter?:""}%"

        // A null or blank epoch selects the DAO overload without an epoch argument, so "" and "  "
        // behave the same as no epoch.
        val videos =
            if (epochFilter != null && epochFilter.isNotBlank()) videosDAO.getAll(type, epochFilter)
            else videosDAO.getAll(type)
        videos.map { it.to() }
    }

    suspend fun getAllBefore(typeFilter : String?, epochFilter: String) : List<VideoContentItem> = withContext(Dispatchers.IO) {
        // Unlike the other readers, the type filter goes to the DAO as given, with no % wrapping
        // and no substitute for null.
        videosDAO.getAllBefore(typeFilter, epochFilter).map { it.to() }
    }

    suspend fun getAllBeforeBut(notTypeFilter1 : String?, notTypeFilter2 : String?, epochFilter: String) : List<VideoContentItem> = withContext(Dispatchers.IO) {
        // Exclusion LIKE patterns; "nofilter" stands in for a missing type
        val notType1 = "%${notTypeFilter1?:"nofilter"}%"
        // For example, null and "clip" become "%nofilter%" and "%clip%".
        val notType2 = "%${notTypeFilter2?:"nofilter"}%"

        videosDAO.getAllButBefore(notType1, notType2, epochFilter).map { it.to() }
    }

    suspend fun getAllBut(notTypeFilter1 : String?, notTypeFilter2 : String?, epochFilter: String? = null) : List<VideoContentItem> = withContext(Dispatchers.IO) {
        // Exclusion LIKE patterns; "nofilter" stands in for a missing type
        val notType1 = "%${notTypeFilter1?:"nofilter"}%"
        val notType2 = "%${notTypeFilter2?:"nofilter"}%"

        val audios =
            if (epochFilter != null && epochFilter.isNotBlank())
                videosDAO.getAllBut(notType1, notType2, epochFilter)
            else videosDAO.getAllBut(notType1, notType2)
        audios.map { it.to() }
    }

    suspend fun getVideoItem(id: String?) : VideoContentItem? = withContext(Dispatchers.IO) {
        videosDAO.get(id)?.to()
    }

    suspend fun getVideoItems(ids : List<String>) : List<VideoContentItem> = withContext(Dispatchers.IO) {
        // A null result from the DAO becomes an empty list.
        videosDAO.get(ids)?.map { it.to() } ?: emptyList()
    }

    /**
     * Returns the number of rows inserted. It returns 0 when the hash, URL or rate is null or
     * blank, when the feed is unchanged, or when the response has no content.
     */
    suspend fun insertFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: VideoResponse?) : Int {
        if (feedHash == null || feedHash.isBlank()) return 0
        if (feedUrl == null || feedUrl.isBlank()) return 0
        if (feedRate == null || feedRate.isBlank()) return 0

        val shouldUpdate = feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_video")
        // An unchanged feed only fires the no-changes intent for "feed_video" and leaves the
        // stored videos as they are.
        if (!shouldUpdate) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_video")
            return 0
        }

        // The table is cleared before content is checked. A changed feed whose response or content
        // is null therefore leaves the store empty and returns 0.
        videosDAO.clear()
        val insert = response?.content?.let {
            videosDAO.insertAll(
                it.map { VideoContentEntityItem.from(it!!) })?.size ?: 0
        } ?: 0
        Utils.log(TAG, "[insertFromFeed] insert: $insert")
        return insert
    }
}
