/*
 * Stores map category items from a feed in local storage and reads them back as MapCategoryItem
 * objects. insertFromFeed first checks the feed's url, hash and rate, then asks FeedsRepository
 * whether the "feed_mapItems" feed changed. If it has not changed, it broadcasts a no-changes
 * intent and stops. If it has, it replaces the stored rows through clearAndInsert and broadcasts a
 * downloaded intent.
 */
package com.ibm.events.android.core.repository

import android.content.Context

import com.ibm.events.android.core.dao.MapItemsDao
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.MapCategoryEntityItem
import com.ibm.events.android.core.feed.json.MapCategoryItem
import com.ibm.events.android.core.http.response.MapItemsResponse
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class MapItemsRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val mapItemsDao: MapItemsDao,
    private val applicationScope: CoroutineScope
) : BaseRepository() {

    private val TAG = MapItemsRepository::class.simpleName

    /**
     * The DAO read runs on Dispatchers.IO, and each stored entity is turned into a MapCategoryItem
     * through its to() method.
     */
    suspend fun getAll(): List<MapCategoryItem> {
        return withContext(Dispatchers.IO) {
            return@withContext mapItemsDao.getAll().map { it.to() }
        }
    }

    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: MapItemsResponse?): Int {
        // If any of the three values is null or blank, the method returns 0 without checking the
        // feed, writing or broadcasting.
        if (feedHash == null || feedHash.isBlank() ||
            feedUrl == null || feedUrl.isBlank() ||
            feedRate == null || feedRate.isBlank()
        ) {
            return 0
        }

        val shouldUpdate = feedsRepository.shouldUpdateFeed(
            feedUrl, feedHash, feedRate, "feed_mapItems"
        )

        if (!shouldUpdate) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(
                appContext, "feed_mapItems"
            )
            return 0
        }

        // If the response or its content is null, null goes to clearAndInsert. A null element
        // inside content throws at the !! operator. The count returned is the size of the list
        // that clearAndInsert gives back.
        val insert = mapItemsDao.clearAndInsert(
            response?.content?.map { MapCategoryEntityItem.from(it!!) }
        ).size

        FeedHelper.fireSpecificDownloadedIntent(
            appContext, "feed_mapItems"
        )

        Utils.log(TAG, "[insertFromFeed] insert: $insert")
        return insert
    }

}
