/*
 * Stores the event guide from a parsed feed response only when the feed's hash tracking reports a
 * change. A change replaces all stored guide rows and broadcasts a downloaded intent. An unchanged
 * feed broadcasts a no-changes intent instead and stores nothing.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import com.ibm.events.android.core.dao.EventGuideDao
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.EventGuideEntityItem
import com.ibm.events.android.core.http.response.EventGuideContainerResponse
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventGuideRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val eventGuideDao: EventGuideDao
) : BaseRepository() {

    private val TAG: String? = SettingsRepository::class.simpleName

    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: EventGuideContainerResponse?
    ): Int {
        // Any null or blank URL, hash or rate returns 0 before the feed table is read, so nothing
        // is recorded or broadcast.
        if (feedHash == null || feedHash.isBlank() || feedUrl == null || feedUrl.isBlank() || feedRate == null || feedRate.isBlank()) {
            return 0
        }
        // When shouldUpdateFeed returns true it has already saved the new hash, so the guide
        // insert that follows is the only remaining step.
        val shouldUpdate = feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_webitems")
        if (!shouldUpdate) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_webitems")
            return 0
        }
        // The guide-level language is copied onto each item before conversion. A null response or
        // list gives null, which is passed straight to clearAndInsert.
        val itemWrappers = response?.eventGuide?.list?.map {
            it.language = response?.eventGuide?.language
            EventGuideEntityItem.from(it)
        }
        val list = eventGuideDao.clearAndInsert(itemWrappers)
        // The returned count is the size of the list clearAndInsert gives back.
        val insertedCount = list.size
        FeedHelper.fireSpecificDownloadedIntent(appContext, "feed_webitems")
        Utils.log(TAG, "[insertFromFeed] insert: $insertedCount")
        return insertedCount
    }
}
