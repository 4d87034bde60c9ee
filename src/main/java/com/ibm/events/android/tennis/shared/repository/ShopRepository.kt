/*
 * Keeps the shop groups stored through ShopDao and refreshes them from a downloaded shop feed.
 * Reads come back either once through a suspend call or as a Flow that follows the stored rows.
 * Writes go through insertFromFeed, which checks the feed metadata and asks FeedsRepository
 * whether the feed needs updating before calling clearAndInsert.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context

import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.dao.ShopDao
import com.ibm.events.android.tennis.shared.http.response.ShopGroup
import com.ibm.events.android.tennis.shared.http.response.ShopGroupEntity
import com.ibm.events.android.tennis.shared.http.response.ShopResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

@Singleton
class ShopRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val shopDao: ShopDao
) {
    private val TAG: String = ShopRepository::class.java.simpleName

    suspend fun getAll(): List<ShopGroup> {
        return shopDao.getAll().map {
            it.to()
        }
    }

    fun getAllFlow(): Flow<List<ShopGroup>> {
        // mapLatest drops an unfinished conversion when the DAO emits a newer list, so collectors
        // only receive the newest snapshot converted.
        return shopDao.getAllFlow().mapLatest {
            it.map {
                it.to()
            }
        }
    }

    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: ShopResponse?
    ): Int {
        Utils.log(TAG, "[insertFromFeed] $response")

        // Missing or blank feed metadata skips the update entirely and reports 0 inserted, without
        // consulting FeedsRepository.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }

        // When FeedsRepository says the feed needs no update, the no-changes intent for feed_shop
        // is fired and the count returned is 0.
        if (!feedsRepository.shouldUpdateFeed(
                feedUrl,
                feedHash,
                feedRate,
                "feed_shop"
            )
        ) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_shop")
            return 0
        }

        // A null response or null groups list passes null to clearAndInsert, and the size of the
        // list it returns becomes the inserted count given to the caller.
        val ret = shopDao.clearAndInsert(response?.groups?.map {
            ShopGroupEntity.from(it)
        })

        Utils.log(TAG, "[insertFromFeed] inserted: ${ret.size}")
        return ret.size
    }
}
