/*
 * Keeps the plan-my-visit feed in a local DAO and reads it back as VisitItem lists. A feed
 * response replaces every stored row, but only when feedsRepository reports that the feed needs
 * updating. Otherwise a no-changes intent fires and nothing is written. The shared insert is
 * offered both as a CompletableFuture run on the application scope and as a blocking call.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.ibm.events.android.core.dao.PlanVisitDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.tennis.shared.feed.json.entity.VisitEntityItem
import com.ibm.events.android.tennis.shared.http.response.VisitResponse
import com.ibm.events.android.core.util.Utils
import java.util.concurrent.CompletableFuture
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.runBlocking

@Singleton
class PlanVisitRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val planVisitDAO: PlanVisitDAO,
    private val applicationScope: CoroutineScope) {

    private val TAG = PlanVisitRepository::class.java.simpleName

    private suspend fun insertFromFeed(url: String?, hash: String?, rate: String?, response: VisitResponse?): Int {
        // A null or blank url, hash or rate skips the update and returns 0, without firing the
        // no-changes intent.
        if (hash.isNullOrBlank() || url.isNullOrBlank() || rate.isNullOrBlank()) return 0

        if (!feedsRepository.shouldUpdateFeed(url, hash, rate, "feed_planMyVisit")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_planMyVisit")
            return 0
        }

        // The table is cleared before inserting, so a null response or null content leaves it
        // empty and the method returns 0.
        planVisitDAO.clear()

        val inserted = response?.content?.map { VisitEntityItem.fromVisitItem(it) }?.let { planVisitDAO.insertAll(it) }
        val insertedCount = inserted?.size ?: 0

        Utils.log(TAG, "[insertFromFeed] inserted: $insertedCount")
        return insertedCount
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun helperInsertFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: VisitResponse?): CompletableFuture<Int> {
        // The work runs in applicationScope rather than the caller's scope, and the result is
        // delivered through the returned future.
        return applicationScope.future {
            insertFromFeed(feedUrl, feedHash, feedRate, response)
        }
    }

    fun helperInsertFromFeedLegacy(feedUrl: String?, feedHash: String?, feedRate: String?, response: VisitResponse?): Int {
        // Blocks the calling thread until the insert has finished.
        return runBlocking {
            insertFromFeed(feedUrl, feedHash, feedRate, response)
        }
    }

    suspend fun getVisitItems(planQueue: Boolean): List<VisitItem> = planVisitDAO.getAll(planQueue)
        .map { it.toVisitItem() }

    suspend fun getBeforeItems(): List<VisitItem> = planVisitDAO.getBefore()
        .map { it.toVisitItem() }

    /**
     * Visitors query with 0 and everyone else with 1; getItemsStory maps the flag the same way.
     */
    suspend fun getDuringItems(isVisitor: Boolean): List<VisitItem> = planVisitDAO.getDuring(if (isVisitor) 0 else 1)
        .map { it.toVisitItem() }

    suspend fun getItemsStory(isVisitor: Boolean): List<VisitItem> = planVisitDAO.getStory(if (isVisitor) 0 else 1)
        .map { it.toVisitItem() }
}
