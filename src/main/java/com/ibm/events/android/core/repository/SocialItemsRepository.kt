/*
 * Caches the social feed's Instagram and Twitter items in two local tables and reads them back as
 * item models. insertFromFeed uses the same gate as the settings feed, keyed by
 * "feed_social_item". Blank metadata returns 0, and an unchanged feed returns 0 after a no-changes
 * broadcast. Otherwise both tables are replaced and a downloaded broadcast is sent. The two
 * getters run their DAO reads on the IO dispatcher and convert each stored entity with to().
 */
package com.ibm.events.android.core.repository

import android.content.Context
import com.ibm.events.android.core.dao.SocialInstagramDao
import com.ibm.events.android.core.dao.SocialTwitterDao
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.SocialInstagramEntityItem
import com.ibm.events.android.core.feed.json.SocialInstagramItem
import com.ibm.events.android.core.feed.json.SocialTwitterEntityItem
import com.ibm.events.android.core.feed.json.SocialTwitterItem
import com.ibm.events.android.core.http.response.SocialItemsResponse
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class SocialItemsRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val socialInstagramDao: SocialInstagramDao,
    private val socialTwitterDao: SocialTwitterDao,
) : BaseRepository() {
    private val TAG = SettingsRepository::class.simpleName

    suspend fun get(contentId: String?): List<SocialTwitterItem> {
        return withContext(Dispatchers.IO) {
            // Every stored Twitter row is read and converted, whatever contentId is passed.
            socialTwitterDao.getAll().map {
                it.to()
            }
        }
    }

    suspend fun getAll(): List<SocialInstagramItem> {
        return withContext(Dispatchers.IO) {
            socialInstagramDao.getAll().map {
                it.to()
            }
        }
    }

    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: SocialItemsResponse?
    ): Int {
        // Missing or blank metadata returns 0 before the feed check, so no broadcast is sent.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }
        if (!feedsRepository.shouldUpdateFeed(
                feedUrl,
                feedHash,
                feedRate,
                "feed_social_item"
            )
        ) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(
                appContext,
                "feed_social_item"
            )
            return 0
        }

        // Each list element is force-unwrapped, so a null entry throws NullPointerException. A
        // null response or list passes null to clearAndInsert.
        val cntA = socialInstagramDao.clearAndInsert(response?.instagram?.map { SocialInstagramEntityItem.from(it!!) }).size
        // Twitter rows are replaced after Instagram rows. If this call throws, the Instagram table
        // has already been replaced and no downloaded broadcast is sent.
        val cntB = socialTwitterDao.clearAndInsert(response?.twitter?.map { SocialTwitterEntityItem.from(it!!) }).size
        FeedHelper.fireSpecificDownloadedIntent(appContext, "feed_social_item")
        Utils.log(TAG, "[insertFromFeed] insert: ${(cntA + cntB)}")
        // Returns the combined count, so 3 Instagram rows and 5 Twitter rows give 8.
        return cntA + cntB
    }
}
