/*
 * Serves news items from two sources: related content fetched by URL and CMS id, and a local DAO
 * table filled from the news feed. Feed responses enter through insertNewsFromFeed or its future
 * and blocking wrappers. That method replaces the table only when the feeds repository reports a
 * change, then fires a downloaded or no-changes broadcast for "feed_news". Readers either collect
 * a DAO flow into the shared newsItems LiveData through loadNewsItems, or take a mapped Flow from
 * getNewsItems.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData

import com.ibm.events.android.core.dao.NewsDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.NewsItem
import com.ibm.events.android.core.feed.json.entity.NewsEntityItem
import com.ibm.events.android.core.http.response.NewsResponse
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.favorites.FavoritesHelper

import java.util.Locale
import java.util.concurrent.CompletableFuture

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class NewsRepository @Inject constructor(
    private val context: Context,
    private val feedsRepository: FeedsRepository,
    private val newsDAO: NewsDAO,
    private val applicationScope: CoroutineScope,
    private val relatedContentRepository: RelatedContentRepository,
    private val favoritesHelper: FavoritesHelper
) {
    private val TAG = NewsRepository::class.java.simpleName
    /**
     * Shared by every loadNewsItems call, so the last emission from any running collection wins.
     */
    var newsItems: MutableLiveData<List<NewsItem>> = MutableLiveData()
    suspend fun fetchNewsItem(url: String?, cmsId: String): Resource<NewsItem> {
        val content = relatedContentRepository.getRelatedContent(url, cmsId)
        // Only a resource reported as non-null is converted; otherwise the same resource is passed
        // on as an error.
        return if (content.isNotNull()) {
            Resource.success(NewsItem.fromContentItem(content.data!!))
        } else {
            Resource.error(content)
        }
    }
    suspend fun getNewsItem(id: String?): NewsItem? = withContext(Dispatchers.IO) { newsDAO.getNewsItemWithId(id)?.toNewsItem() }

    @RequiresApi(Build.VERSION_CODES.N)
    fun helperInsertNewsFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: NewsResponse?): CompletableFuture<Int> = applicationScope.future {
        insertNewsFromFeed(feedUrl, feedHash, feedRate, response)
    }

    /**
     * Blocks the calling thread until the insert finishes and returns its count.
     */
    fun helperInsertNewsFromFeedLegacy(feedUrl: String?, feedHash: String?, feedRate: String?, response: NewsResponse?) = runBlocking {
        insertNewsFromFeed(feedUrl, feedHash, feedRate, response)
    }

    suspend fun insertNewsFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: NewsResponse?): Int {
        var inserted = 0
        Utils.log(TAG, "[insertNewsFromFeed]")
        // All three feed values must be non-blank; otherwise no broadcast is sent and 0 is
        // returned.
        if (!feedHash.isNullOrBlank() && !feedUrl.isNullOrBlank() && !feedRate.isNullOrBlank()) {
            val shouldUpdate = feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_news")
            if (shouldUpdate) {
                Utils.log(TAG, "[insertNewsFromFeed] shouldUpdate: $shouldUpdate")
                // Clearing first makes the feed replace the table rather than merge into it; a
                // null response leaves it empty with a count of 0.
                newsDAO.clear()

                // The count is the size of the list returned by insertAll; a null element in
                // content throws.
                inserted = response?.content?.let { content ->
                    newsDAO.insertAll(content.map { NewsEntityItem.fromNewsItem(it!!) })?.size
                } ?: 0

                Utils.log(TAG, "[insertNewsFromFeed] inserted: $inserted")

                FeedHelper.fireSpecificDownloadedIntent(context, "feed_news")
            } else FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_news")
        }
        return inserted
    }
    suspend fun loadNewsItems(epoch: String? = null, favsSelected: Boolean = false) {
        val favsLikeQuery = if (favsSelected)
            // With favourites A and B this yields "%A% OR %B%", since "%%" formats to a literal
            // percent sign; the unformatted "%%" branch matches every row.
            String.format(Locale.getDefault(), "%%%s%%", favoritesHelper.getFavoritePlayers(context).joinToString(separator = "% OR %") { it })
        else
            "%%"

        val newsItemsFlow =
            if (epoch.isNullOrBlank()) newsDAO.getNewsItemsFlow(favsLikeQuery) else newsDAO.getNewsItemsFlow(epoch, favsLikeQuery)

        // collectLatest keeps suspending while the DAO flow emits, so this call does not return
        // until its coroutine is cancelled.
        newsItemsFlow.collectLatest { entityItems ->
            Utils.log(TAG, "[getNewsItems] collectLatest ${entityItems.size} for $epoch and $favsLikeQuery")
            newsItems.postValue(entityItems.map { it.toNewsItem() })
        }
    }

    /**
     * Unlike loadNewsItems, no favourites filter is applied, and nothing is posted to newsItems.
     */
    fun getNewsItems(epoch: String?): Flow<List<NewsItem>> = if (epoch.isNullOrBlank()) {
        newsDAO.getNewsItemsFlow()
    } else {
        newsDAO.getNewsItemsFlow(epoch, "%%")
    }.map { items -> items.map { it.toNewsItem() } }

}
