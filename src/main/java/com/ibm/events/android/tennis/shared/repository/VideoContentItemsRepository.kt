/*
 * Caches video content categories from a feed and exposes them as a Flow. getAllFlow converts
 * every DAO emission into VideoContentCategory objects. getCategoryItem looks up one category by
 * title. insertFromFeed refreshes the table, but returns 0 if url, hash or rate is blank. It also
 * returns 0, after firing a no-changes intent, when FeedsRepository reports that the
 * "feed_videoItems" feed needs no update.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context

import com.ibm.events.android.core.dao.VideoContentItemsDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.http.response.VideoContentCategory
import com.ibm.events.android.core.http.response.VideoContentCategoryEntity
import com.ibm.events.android.core.http.response.VideoContentItemsResponse
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.repository.VideosRepository
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * Video Content repository
 */
@Singleton
class VideoContentItemsRepository @Inject constructor(
        private val context: Context,
        private val feedsRepository: FeedsRepository,
        private val videoContentItemsDAO: VideoContentItemsDAO
) {

    /**
     * The tag comes from VideosRepository, so this class's log lines appear under that class name.
     */
    private val TAG: String = VideosRepository::class.java.simpleName


    /**
     * mapLatest cancels any conversion still in progress when the DAO emits a newer list, so
     * collectors get only the latest table contents.
     */
    fun getAllFlow(): Flow<List<VideoContentCategory>> =
            videoContentItemsDAO.getAllFlow().mapLatest { res ->
                res.map { it.to() }
            }

    /**
     * Returns null when the DAO finds no category with this title.
     */
    suspend fun getCategoryItem(title: String?): VideoContentCategory? {
        return videoContentItemsDAO.getCategory(title)?.to()
    }

    suspend fun insertFromFeed(url: String?,
                               hash: String?,
                               rate: String?,
                               response: VideoContentItemsResponse?): Int {
        if (hash.isNullOrBlank() || url.isNullOrBlank() || rate.isNullOrBlank()) {
            return 0
        }
        if (feedsRepository.shouldUpdateFeed(url, hash, rate,
                        "feed_videoItems").not()) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_videoItems")
            return 0
        }
        // The table is cleared before the response is checked, so a null response or null category
        // list leaves it empty and the method returns 0.
        videoContentItemsDAO.clear()
        // The count is the size of the list that clearAndInsert returns; it falls back to 0 when
        // the response or its categories are null.
        val videosInserted = response?.categories?.let { categories ->
            videoContentItemsDAO.clearAndInsert(
                    categories.map {
                        VideoContentCategoryEntity.from(it)
                    }
            )
        }?.size ?: 0
        Utils.log(TAG,
                ">>>[insertFromFeed] insert: $videosInserted")
        return videosInserted
    }

}
