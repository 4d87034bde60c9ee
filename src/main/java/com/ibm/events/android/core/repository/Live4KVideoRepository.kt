/*
 * Keeps the 4K live channels feed in a local table and reads it back, with every database step
 * going through Live4KVideoDao. insertFromFeed checks the feed arguments and asks FeedsRepository
 * whether "feed_4k_live_channels" changed, then replaces the stored rows and broadcasts the
 * outcome through FeedHelper. get and getAll read the rows on the IO dispatcher.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import com.ibm.events.android.core.dao.Live4KVideoDao
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.Live4KVideoEntityItem
import com.ibm.events.android.core.feed.json.Live4KVideoItem
import com.ibm.events.android.core.http.response.Live4KVideosResponse
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
@Deprecated("No longer used")
class Live4KVideoRepository @Inject constructor(private val appContext: Context,
                                               private val feedsRepository: FeedsRepository,
                                               private val live4KVideoDao: Live4KVideoDao) : BaseRepository() {
    private val TAG = SettingsRepository::class.simpleName

    suspend fun get(contentId: String?): MutableList<Live4KVideoEntityItem>? {
        return withContext(Dispatchers.IO) {
            // Null rows returned for the id are dropped, so the list holds only entities and may
            // be empty.
            live4KVideoDao.get(contentId).filterNotNull().toMutableList()
        }
    }

    suspend fun getAll(): MutableList<Live4KVideoItem>? {
        return withContext(Dispatchers.IO) {
            val list = mutableListOf<Live4KVideoItem>()
            // Each stored entity is converted back to a feed item, keeping the DAO's order.
            live4KVideoDao.getAll().forEach { live4KVideoEntityItem ->
                list.add(live4KVideoEntityItem.to())
            }
            list
        }
    }

    suspend fun insertFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: Live4KVideosResponse?): Int {
        var count = 0
        when {
            // Only blank feed arguments stop the update early; a null response or content still
            // reaches the clear-and-insert step.
            feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank() -> return count
            !feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_4k_live_channels") -> {
                FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_4k_live_channels")
                return count
            }
            else -> {
                val entityItems = response?.content?.map { live4KVideo ->
                    Live4KVideoEntityItem.from(live4KVideo!!)
                }
                // Clearing and inserting happen in one DAO call, and the count is the size of what
                // that call returns; the downloaded broadcast is sent only on this path.
                count = live4KVideoDao.clearAndInsert(entityItems).size
                FeedHelper.fireSpecificDownloadedIntent(appContext, "feed_4k_live_channels")
            }
        }
        Utils.log(TAG, "[insertFromFeed] insert: $count")
        return count
    }
}
