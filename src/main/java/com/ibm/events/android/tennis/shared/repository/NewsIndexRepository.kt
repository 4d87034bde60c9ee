/*
 * Keeps the news index items for the "feed_timeline" feed and exposes them as a stream of
 * NewsIndexItem lists. insertFromFeed first needs a non-blank URL, hash and rate. It then asks
 * FeedsRepository.shouldUpdateFeed whether the feed changed, and fires a no-changes intent if it
 * did not. Otherwise it replaces all stored items through clearAndInsert and fires a downloaded
 * intent. getAllFlow maps each stored entity back with to().
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.dao.NewsIndexDao
import com.ibm.events.android.tennis.shared.http.response.NewsIndexEntityItem
import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem
import com.ibm.events.android.tennis.shared.http.response.NewsIndexResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsIndexRepository @Inject constructor(
    private val context: Context,
    private val feedsRepository: FeedsRepository,
    private val newsIndexDAO: NewsIndexDao
) {

    private val TAG = NewsIndexRepository::class.java.simpleName

    fun getAllFlow(): Flow<List<NewsIndexItem>> {
        // mapLatest cancels an unfinished mapping when the DAO emits again, so collectors get only
        // the newest list.
        return newsIndexDAO.getAllFlow().mapLatest {
            it.map { entity ->
                entity.to()
            }
        }
    }

    suspend fun insertFromFeed(feedUrl: String?, feedHash: String?,
        feedRate: String?, response: NewsIndexResponse?): Int {
        Utils.log(TAG, "[insertFromFeed]")
        // Any blank argument returns 0 at once, without a check, a write or an intent.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }
        if (!feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate,
                REPO_TIMELINE_FEED_NAME)) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, REPO_TIMELINE_FEED_NAME)
            return 0
        }
        // A null response or null content leaves entities null, and that null is passed to
        // clearAndInsert unchanged.
        val entities = response?.content?.map { NewsIndexEntityItem.from(it) }
        // The count is the size of the list clearAndInsert returns, so 12 items returned gives 12.
        val inserted = newsIndexDAO.clearAndInsert(entities).size
        // This intent fires after every write that gets past the checks, even when the count is 0.
        FeedHelper.fireSpecificDownloadedIntent(context, REPO_TIMELINE_FEED_NAME)
        Utils.log(TAG, "[insertFromFeed] inserted: $inserted")
        return inserted
    }

    companion object {
        private const val REPO_TIMELINE_FEED_NAME = "feed_timeline"
    }
}
