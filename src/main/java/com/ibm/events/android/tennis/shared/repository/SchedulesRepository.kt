/*
 * Caches tournament schedule data from a feed in two local tables: a list of schedule days and a
 * single current-day record. insertFromFeed first checks the feed's hash and rate through
 * FeedsRepository. It then clears the schedule table, fetches and stores the current day's own
 * feed, and inserts every day from the response. The read methods query the DAOs and convert the
 * stored entities back into feed items. getCurrentScheduleDayItem maps the DAO's flow, so it emits
 * again each time that flow emits.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context

import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.api.ScheduleApi
import com.ibm.events.android.tennis.shared.dao.ScheduleDayDAO
import com.ibm.events.android.tennis.shared.dao.SchedulesDAO
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayEntityItem
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayItem
import com.ibm.events.android.tennis.shared.feed.json.ScheduleEntityItem
import com.ibm.events.android.tennis.shared.feed.json.ScheduleItem
import com.ibm.events.android.tennis.shared.http.response.SchedulesResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SchedulesRepository @Inject constructor(
    private val context: Context,
    private val feedsRepository: FeedsRepository,
    private val schedulesDAO: SchedulesDAO,
    private val scheduleDayDAO: ScheduleDayDAO,
    private val scheduleApi: ScheduleApi
) {
    private val TAG: String = SchedulesRepository::class.java.simpleName

    private suspend fun downloadCurrentDayFeed(
        items: List<ScheduleItem>?
    ) {
        if (items == null) {
            return
        }

        // Only the first day flagged currentDay is fetched. If no day has the flag, nothing is
        // loaded and the current-day table keeps its earlier contents.
        val item = items.firstOrNull { it.currentDay } ?: return

        val resource = scheduleApi.loadScheduleDay(item.getFeedUrl())
        val day = resource.data
        insertScheduleDayItem(day)
    }

    private suspend fun insertScheduleDayItem(
        day: ScheduleDayItem?
    ) {
        // The table is cleared before inserting, so it holds at most one day. A null day, or an
        // entity conversion that returns null, leaves the table empty.
        scheduleDayDAO.clear()

        val inserted = day?.let { item ->
            ScheduleDayEntityItem.fromScheduleDayItem(item)?.let { entity ->
                scheduleDayDAO.insert(entity)
            }
        }

        // Logs 1 when a row was inserted, 0 otherwise
        Utils.log(TAG, "[insertScheduleDayItem] inserted: ${if (inserted == null) 0 else 1}")
    }

    suspend fun getCurrentDayItem(): ScheduleDayItem? {
        // Because insertScheduleDayItem keeps at most one row, the first row is the current day,
        // or null when the table is empty.
        return scheduleDayDAO.getAll().firstOrNull()?.toScheduleDayItem()
    }

    fun getCurrentScheduleDayItem(): Flow<ScheduleDayItem?> {
        return scheduleDayDAO.getFlow().map {
            return@map it.firstOrNull()?.toScheduleDayItem()
        }
    }

    suspend fun getNonPracticeScheduleItems(): List<ScheduleItem> {
        return schedulesDAO.getScheduleItems().map { it.toScheduleItem() }
    }

    suspend fun getPracticeScheduleItems(): List<ScheduleItem> {
        return schedulesDAO.getPracticeScheduleItems().map { it.toScheduleItem() }
    }

    suspend fun getReleasedScheduleItems(): List<ScheduleItem> {
        return schedulesDAO.getReleasedScheduleItems().map { it.toScheduleItem() }
    }

    suspend fun getScheduleItems(): List<ScheduleItem> {
        return schedulesDAO.getAll().map { it.toScheduleItem() }
    }

    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: SchedulesResponse?
    ): Int {
        // If any of the three metadata values is null or blank, the method does nothing and
        // reports 0 rows inserted.
        if (
            feedHash.isNullOrBlank() ||
            feedUrl.isNullOrBlank() ||
            feedRate.isNullOrBlank()
        ) {
            return 0
        }

        val shouldUpdate = feedsRepository.shouldUpdateFeed(
            feedUrl,
            feedHash,
            feedRate,
            "feed_schedule"
        )

        if (!shouldUpdate) {
            // When the feed has not changed, listeners get a no-changes broadcast instead, and the
            // cached rows stay as they are.
            FeedHelper.fireSpecificDownloadedNoChangesIntent(
                context,
                "feed_schedule"
            )
            return 0
        }

        // Clearing first means old days are replaced rather than merged. With a null response the
        // table ends up empty and the method returns 0.
        schedulesDAO.clear()

        downloadCurrentDayFeed(response?.days)

        // The count is the size of the list that insertAll returns. For example, a response with
        // 14 days gives 14.
        val inserted = response?.days?.let {
            val items = it.map { item -> ScheduleEntityItem.fromScheduleItem(item!!) }
            schedulesDAO.insertAll(items)
        }?.size ?: 0

        Utils.log(TAG, "[insertSchedulesFromFeed] inserted: $inserted")

        return inserted
    }
}
