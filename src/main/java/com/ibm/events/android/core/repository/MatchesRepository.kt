/*
 * Resolves a match id to a ScheduleMatchItem by trying sources in a fixed order: the scores
 * provider, then the completed matches provider, then the current day's schedule. The first source
 * that returns a match wins. A MatchItem from the providers is wrapped with the ScheduleMatchItem
 * constructor, while a schedule entry is copied through a Gson round trip. The whole lookup runs
 * on the IO dispatcher.
 */
package com.ibm.events.android.core.repository

import android.content.Context

import com.google.gson.Gson

import com.ibm.events.android.core.feed.json.BaseMatchItem
import com.ibm.events.android.core.feed.json.MatchItem
import com.ibm.events.android.core.feed.json.ScheduleMatchItem
import com.ibm.events.android.core.provider.CompletedMatchesProviderContract
import com.ibm.events.android.core.provider.ScoresProviderContract
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class MatchesRepository @Inject constructor(private val appContext: Context,
                                           private val schedulesRepository: SchedulesRepository) {

    private val TAG = MatchesRepository::class.java.simpleName

    /**
     * Only the current day's courts are searched, so a match scheduled on any other day is not
     * found here.
     */
    private suspend fun getScheduledMatch(matchId: String): ScheduleMatchItem? {

        val day = schedulesRepository.getCurrentDayItem()
        Utils.log(TAG, "[getScheduledMatch] day: " + day?.displayDate)
        // A missing day or missing courts gives an empty list, so the filter below yields null
        // instead of throwing.
        val matches = day?.courts?.flatMap { it.matches }?: listOf()

        // If an id appears more than once, the first in court order is used.
        // The courts hold tennis.shared items; the same feed keys carry them over.
        val scheduleMatchItem = matches.filter { it.matchId == matchId }.getOrNull(0)
            ?.let { Gson().run { fromJson(toJson(it), ScheduleMatchItem::class.java) } }
        Utils.log(TAG, "[getScheduledMatch] " + scheduleMatchItem?.id)
        return scheduleMatchItem
    }

    suspend fun getMatchWithId(matchId: String): ScheduleMatchItem? =
            withContext(Dispatchers.IO) {
                // Currently supports lookup only from ScoreItem, CompletedMatchItem and ScheduleItem
                var match: BaseMatchItem? = ScoresProviderContract.getScoreItemFromId(appContext, matchId)
                // Each later source is consulted only while match is still null, so an id present
                // in both scores and completed matches resolves to the score item.
                if (null == match)
                    match = CompletedMatchesProviderContract.getCompletedMatchFromId(appContext, matchId)
                if (null == match)
                    match = getScheduledMatch(matchId)
                // A ScheduleMatchItem is returned unchanged, and any other MatchItem is converted;
                // a BaseMatchItem of any other kind gives null.
                return@withContext when (match) {
                    is ScheduleMatchItem -> match
                    is MatchItem -> {
                        ScheduleMatchItem(match)
                    }
                    else -> null
                }
            }

}
