/*
 * Keeps the home feed as one stored entity and lets readers observe it as a stream of responses.
 * insertFromFeed writes only when the URL, hash and rate are all non-blank and
 * FeedsRepository.shouldUpdateFeed accepts them for the "feed_home" feed. When it does not, a
 * no-changes intent is fired instead. getAllFlow turns each stored entity back into a
 * HomeFeedResponse.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.dao.HomeFeedDao
import com.ibm.events.android.tennis.shared.http.response.HomeFeedResponse
import com.ibm.events.android.tennis.shared.http.response.HomeFeedResponseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeFeedRepository @Inject constructor(
    private val context: Context,
    private val feedsRepository: FeedsRepository,
    private val homeFeedDao: HomeFeedDao
) {

    private val TAG = HomeFeedRepository::class.java.simpleName

    fun getAllFlow(): Flow<List<HomeFeedResponse>> {
        // mapLatest drops an unfinished conversion when the DAO emits a newer list, so only the
        // latest rows reach collectors.
        return homeFeedDao.getAllFlow().mapLatest {
            it.map { entity ->
                entity.to()
            }
        }
    }

    suspend fun insertFromFeed(feedUrl: String?, feedHash: String?,
        feedRate: String?, response: HomeFeedResponse?): Int {
        Utils.log(TAG, "[insertFromFeed] $response")
        // A blank argument returns 0 before the feed repository is asked, so nothing is written
        // and no intent is fired.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }
        if (!feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, REPO_FEED_NAME)) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, REPO_FEED_NAME)
            return 0
        }
        // A null response skips clearAndInsert, so stored rows stay as they were and the result is
        // 0.
        val inserted = if(response == null) {
            0L
        } else {
            val entity = HomeFeedResponseEntity.from(response)
            homeFeedDao.clearAndInsert(entity)
        }
        // Any positive Long from clearAndInsert counts as one insert, so a value of 5 still
        // reports 1.
        val result = inserted > 0
        Utils.log(TAG, "[insertFromFeed] inserted: ${if(result) 1 else 0}")
        return if(result) 1 else 0
    }

    companion object {
        private const val REPO_FEED_NAME = "feed_home"
    }
}
