/*
 * Stores home timeline modules from the "feed_hometimeline22" feed and reads them back as a list
 * or as a Flow. insertFromFeed checks the feed metadata and asks FeedsRepository whether the feed
 * changed. On a change it clears the table, inserts the modules and broadcasts a downloaded
 * intent; otherwise it broadcasts a no-changes intent. Two helpers let callers outside coroutines
 * run the same insert, either as a CompletableFuture or by blocking.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.ibm.events.android.core.dao.NewHomeTimelineDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.http.response.NewHomeTimelineModuleItem
import com.ibm.events.android.core.http.response.NewHomeTimelineResponse
import com.ibm.events.android.core.util.Utils

import java.util.concurrent.CompletableFuture

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.future.future
import kotlinx.coroutines.runBlocking

@Singleton
class NewHomeTimelineRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val newHomeTimelineDAO: NewHomeTimelineDAO,
    private val applicationScope: CoroutineScope
) {

    private val TAG = NewHomeTimelineRepository::class.java.simpleName

    suspend fun getAll(): List<NewHomeTimelineModuleItem> {
        return newHomeTimelineDAO.getAll()
    }

    fun getAllFlow(): Flow<List<NewHomeTimelineModuleItem>> {
        return newHomeTimelineDAO.getAllFlow()
    }

    /**
     * CompletableFuture needs API level N. The work runs in applicationScope rather than the
     * caller's scope, and the future completes with the inserted count.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun helperInsertFromFeed(feedUrl: String?, feedHash: String?, feedRate :String?, response: NewHomeTimelineResponse?) : CompletableFuture<Int> {
        return applicationScope.future {
            insertFromFeed(feedUrl, feedHash, feedRate, response)
        }
    }

    /**
     * runBlocking holds the calling thread until the insert, including the DAO writes, has
     * finished.
     */
    fun helperInsertFromFeedLegacy(feedUrl: String?, feedHash: String?,feedRate: String?, response: NewHomeTimelineResponse?) : Int {
        return runBlocking {
            insertFromFeed(feedUrl, feedHash, feedRate, response)
        }
    }

    suspend fun insertFromFeed(feedUrl: String?, feedHash: String?,feedRate: String?, response: NewHomeTimelineResponse?): Int {
        Utils.log(TAG, "[insertFromFeed]")

        if (feedHash == null || feedHash.isBlank() ||
            feedUrl == null || feedUrl.isBlank() ||
            feedRate == null || feedRate.isBlank()) {
            return 0
        }

        val shouldUpdate = feedsRepository.shouldUpdateFeed(
            feedUrl,feedHash,feedRate,"feed_hometimeline22"
        )

        if (!shouldUpdate) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(
                appContext,
                "feed_hometimeline22"
            )
            return 0
        }

        // The table is cleared before the insert. A null response or null modules therefore leaves
        // it empty, returns 0, and still fires the downloaded intent.
        newHomeTimelineDAO.clear()

        var i = 0
        response?.modules?.let {
            // A null result from insertAll is counted as 0 rows.
            i = this.newHomeTimelineDAO.insertAll(it)?.size ?: 0
        }

        Utils.log(TAG, "[insertFromFeed] inserted: $i")

        FeedHelper.fireSpecificDownloadedIntent(
            appContext,
            "feed_hometimeline22"
        )
        return i
    }

}
