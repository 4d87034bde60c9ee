/*
 * Stores schedule feeds in the local database and reads them back as feed items. Each insert path
 * first checks the feed URL, hash and rate and asks FeedsRepository whether the feed changed. If
 * it changed, the path clears its table and refills it. If not, it fires a no-changes intent under
 * that feed's key. Storing the full schedule also starts a download of the day flagged as current.
 * Each insert has a CompletableFuture wrapper running on the application scope and a blocking
 * wrapper, and the readers return either one-shot results or Flows.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.ibm.events.android.core.dao.ScheduleDayDAO
import com.ibm.events.android.core.dao.SchedulesDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.ScheduleDayEntityItem
import com.ibm.events.android.core.feed.json.ScheduleDayItem
import com.ibm.events.android.core.feed.json.ScheduleEntityItem
import com.ibm.events.android.core.feed.json.ScheduleItem
import com.ibm.events.android.core.http.response.SchedulesResponse
import com.ibm.events.android.core.util.Utils
import java.util.concurrent.CompletableFuture
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.future.future
import kotlinx.coroutines.runBlocking

@Singleton
class SchedulesRepository @Inject constructor(
    private val context: Context,
    private val feedsRepository: FeedsRepository,
    private val schedulesDAO: SchedulesDAO,
    private val scheduleDayDAO: ScheduleDayDAO,
    private val applicationScope: CoroutineScope,
) {

    private val TAG = SchedulesRepository::class.java.simpleName

    /**
     * Only the first item with currentDay set is downloaded, and its epoch is passed as a string.
     * A null list, or a list with no flagged item, does nothing.
     */
    private fun downloadCurrentDayFeed(items: List<ScheduleItem>?) {
        items?.firstOrNull { it.currentDay }
            ?.let {
                FeedHelper.downloadFeed2(
                    context,
                    it.feedUrl,
                    "feed_schedule_current_day",
                    null,
                    it.epoch.toString()
                )
            }
    }

    private suspend fun insertDayFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: ScheduleDayItem?
    ): Int {
        var result = 0

        // Any null or blank URL, hash or rate returns 0 at once, so the table is left untouched
        // and no no-changes intent is fired.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return result
        } else if (feedsRepository.shouldUpdateFeed(
                feedUrl,
                feedHash,
                feedRate,
                "feed_schedule_current_day"
            )
        ) {
            // The table is cleared before the insert, so a null response leaves it empty and the
            // method returns 0.
            scheduleDayDAO.clear()
            val scheduleId = response
                ?.let { ScheduleDayEntityItem.fromScheduleDayItem(it) }
                ?.let { scheduleDayDAO.insert(it) }
            Utils.log(TAG, "[insertScheduleDayFromFeed] inserted: $scheduleId")
            // Returns 1 when a response was present and the insert produced a non-null id, else 0.
            result = if (scheduleId != null) {
                1
            } else {
                0
            }
        } else {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(
                context,
                "feed_schedule_current_day"
            )
        }

        return result
    }

    private suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: SchedulesResponse?
    ): Int {
        var result = 0

        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return result
        } else if (feedsRepository.shouldUpdateFeed(
                feedUrl, feedHash, feedRate, "feed_schedule"
            )
        ) {
            schedulesDAO.clear()
            // The current-day download starts after the table is cleared and before the rows are
            // inserted. It uses the response's days, not the stored rows.
            downloadCurrentDayFeed(response?.days)
            // The count is the size of the list that insertAll returns. For example, three days
            // give 3, and a null response or null days list gives 0.
            result = response
                ?.days
                ?.map { ScheduleEntityItem.fromScheduleItem(it) }
                ?.let { schedulesDAO.insertAll(it) }
                ?.size ?: 0
            Utils.log(TAG, "[insertSchedulesFromFeed] inserted: $result")
        } else {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(
                context, "feed_schedule"
            )
        }

        return result
    }

    /**
     * Runs the suspend insert in applicationScope rather than the caller's scope, and the future
     * completes with the same count.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun helperInsertDayFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: ScheduleDayItem?
    ): CompletableFuture<Int> = applicationScope.future {
        insertDayFromFeed(feedUrl, feedHash, feedRate, response)
    }

    /**
     * runBlocking holds the calling thread until the clear, insert or intent step has finished,
     * then returns the count directly.
     */
    fun helperInsertDayFromFeedLegacy(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: ScheduleDayItem?
    ): Int = runBlocking {
        insertDayFromFeed(feedUrl, feedHash, feedRate, response)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun helperInsertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: SchedulesResponse?
    ): CompletableFuture<Int> = applicationScope.future {
        insertFromFeed(feedUrl, feedHash, feedRate, response)
    }

    fun helperInsertFromFeedLegacy(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: SchedulesResponse?
    ): Int = runBlocking {
        insertFromFeed(feedUrl, feedHash, feedRate, response)
    }

    /**
     * Returns only the first stored row, or null when the table is empty. Because each insert
     * clears the table first, at most one response's day is held.
     */
    suspend fun getCurrentDayItem(): ScheduleDayItem? =
        scheduleDayDAO.getAll()
            .firstOrNull()
            ?.toScheduleDayItem()

    /**
     * Emits again every time the DAO flow emits, mapping each emission to its first row or null.
     */
    fun getCurrentScheduleDayItem(): Flow<ScheduleDayItem?> =
        scheduleDayDAO.get().map { it.firstOrNull()?.toScheduleDayItem() }

    /**
     * Which rows count as released is decided by the DAO query; this only converts each entity
     * back to a ScheduleItem.
     */
    fun getReleasedScheduleItems(): Flow<List<ScheduleItem>> =
        schedulesDAO.getReleasedScheduleItems()
            .map { list -> list.map { it.toScheduleItem() } }

    /**
     * Reads every stored row once, with no filter, in the order the DAO returns them.
     */
    suspend fun getScheduleItems(): List<ScheduleItem> =
        schedulesDAO.getAll()
            .map { it.toScheduleItem() }

}
