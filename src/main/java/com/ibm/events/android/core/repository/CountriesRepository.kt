/*
 * Fills the local country table from a feed response and searches it. insertFromFeed checks the
 * feed parameters and asks FeedsRepository whether the feed changed. It then clears the table,
 * inserts the mapped entities and broadcasts a completion intent. Two wrappers let code outside
 * coroutines call the suspend insert: one returns a CompletableFuture and one blocks. search runs
 * a wildcard query on the IO dispatcher.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.ibm.events.android.core.dao.CountriesDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.CountryEntityItem
import com.ibm.events.android.core.feed.json.CountryItem
import com.ibm.events.android.core.http.response.CountriesResponse
import com.ibm.events.android.core.util.Utils
import java.util.concurrent.CompletableFuture
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.future.future
import kotlinx.coroutines.withContext

@Singleton
class CountriesRepository
    @Inject constructor(
        private val appContext: Context,
        private val feedsRepository: FeedsRepository,
        val countriesDAO: CountriesDAO,
        private val applicationScope: CoroutineScope
    ) {

    val TAG : String = CountriesRepository::class.java.simpleName

    // CompletableFuture needs API 24. The work runs in applicationScope, so it continues even if
    // the caller stops waiting.
    @RequiresApi(Build.VERSION_CODES.N)
    fun helperInsertFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: CountriesResponse?) : CompletableFuture<Int> {
        return this.applicationScope.future {
            insertFromFeed(feedUrl, feedHash, feedRate, response)
        }
    }

    // Blocks the calling thread until the insert finishes and returns its count.
    fun helperInsertFromFeedLegacy(feedUrl: String?, feedHash: String?, feedRate: String?, response: CountriesResponse?) : Int {
        var result = 0
        runBlocking {
            result = insertFromFeed(feedUrl, feedHash, feedRate, response)
        }
        return result
    }

    suspend fun insertFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: CountriesResponse?): Int {
        var count = 0
        // If any feed value is null or blank, this returns 0 and sends no intent. The
        // unchanged-feed case below fires the no-changes intent instead.
        if ((feedHash.isNullOrBlank()) || (feedUrl.isNullOrBlank()) || (feedRate.isNullOrBlank())) {
            return count
        }
        // Verify if feed should be updated
        if(!feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_countries")) {
            // If we should not update, notify that the feed had no changes
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_countries")
            return count
        }

        // Before inserting clear old records
        countriesDAO.clear()

        // The count is the size of what insertAll returns. For example, a response with 3
        // countries gives the size of the insertAll result for those 3 entities.
        count = (response?.countries?.map { countryFeedItem ->
        CountryEntityItem.fromCountryItem(countryFeedItem)
        }?.let { countriesDAO.insertAll(it) }?.size) ?: 0
        FeedHelper.fireSpecificDownloadedIntent(appContext, "feed_countries")

        Utils.log(TAG, "[insertStubsFromFeed] inserted: $count")

        return count
    }

    suspend fun search(term: String?): List<CountryItem> {
        return withContext(Dispatchers.IO) {
            // Wraps the term in % on both sides, so "ger" becomes "%ger%" and the match can fall
            // anywhere in the value. A null term becomes "%%".
            val queryTerm = if (term != null) {
                "%" + term + "%"
            } else {
                "%%"
            }
            Utils.log(TAG, "[search] $queryTerm")
            countriesDAO.search(queryTerm).map { it.toCountryItem() }
        }
    }
}
