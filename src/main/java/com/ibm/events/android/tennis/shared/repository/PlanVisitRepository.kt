/*
 * Reads plan-my-visit items from a local store and refreshes that store from a downloaded feed.
 * The query methods map stored entities to VisitItem. insertFromFeed checks the feed metadata with
 * FeedsRepository, then clears and refills the store through PlanVisitDAO. Two wrappers let
 * callers outside coroutines run the suspend insert, either as a future on the shared application
 * scope or by blocking.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.dao.PlanVisitDAO
import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.tennis.shared.feed.json.entity.VisitEntityItem
import com.ibm.events.android.tennis.shared.http.response.VisitResponse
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
    private val applicationScope: CoroutineScope,
) {
    private val TAG = PlanVisitRepository::class.java.simpleName

    suspend fun getBeforeItems(): List<VisitItem> {
        return planVisitDAO.getBefore().map { it.toVisitItem() }
    }

    suspend fun getDuringItems(isVisitor: Boolean): List<VisitItem> {
        // The flag is passed as 0 for visitors and 1 otherwise, and getItemsStory uses the same
        // mapping.
        return planVisitDAO.getDuring(if (isVisitor) 0 else 1).map { it.toVisitItem() }
    }

    suspend fun getItemsStory(isVisitor: Boolean): List<VisitItem> {
        return planVisitDAO.getStory(if (isVisitor) 0 else 1).map { it.toVisitItem() }
    }

    suspend fun getVisitItems(planQueue: Boolean): List<VisitItem> {
        return planVisitDAO.getAll(planQueue).map { it.toVisitItem() }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun helperInsertFromFeed(feedUrl: String?, feedHash: String?,
                             feedRate: String?, response: VisitResponse?): CompletableFuture<Int> {
        // Runs the insert on applicationScope and completes the future with its count.
        // CompletableFuture needs API level 24, hence the annotation.
        return applicationScope.future { insertFromFeed(feedUrl, feedHash, feedRate, response) }
    }

    fun helperInsertFromFeedLegacy(feedUrl: String?, feedHash: String?,
                                   feedRate: String?, response: VisitResponse?): Int {
        // Blocks the calling thread until the insert finishes.
        return runBlocking { insertFromFeed(feedUrl, feedHash, feedRate, response) }
    }

    suspend fun insertFromFeed(feedUrl: String?, feedHash: String?,
                               feedRate: String?, response: VisitResponse?): Int {
        // Any null or blank argument skips the feed check and returns 0, leaving the store
        // unchanged.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) return 0

        if (!feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_planMyVisit")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_planMyVisit")
            return 0
        }

        // The store is cleared before response is checked for null, so a null response or null
        // content empties the store and returns 0.
        planVisitDAO.clear()
        val inserted = response?.content?.map { VisitEntityItem.fromVisitItem(it!!) }?.let { planVisitDAO.insertAll(it) }

        val count = inserted?.size ?: 0
        Utils.log(TAG, "[insertFromFeed] inserted: $count")
        return count
    }

}
