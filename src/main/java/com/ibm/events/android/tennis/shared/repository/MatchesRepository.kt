/*
 * Serves tennis match data by combining live scores, a local store of completed matches and event
 * days, and the current schedule day. Match lookups try the score source first, then the stored
 * completed matches. getMatchWithId also falls back to the schedule and converts the result to a
 * schedule match type. insertFromFeed refreshes both stored tables from a completed-matches feed
 * response, but only when the feeds repository reports a change. Public reads switch to the IO
 * dispatcher, while insertFromFeed runs in the caller's context.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context

import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.dao.CompletedMatchesDao
import com.ibm.events.android.tennis.shared.dao.EventDaysDao
import com.ibm.events.android.tennis.shared.feed.json.BaseMatchItem
import com.ibm.events.android.tennis.shared.feed.json.CompletedMatchEntityItem
import com.ibm.events.android.tennis.shared.feed.json.CompletedMatchItem
import com.ibm.events.android.tennis.shared.feed.json.EventDayEntityItem
import com.ibm.events.android.tennis.shared.feed.json.EventDayItem
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.feed.json.ScheduleMatchItem
import com.ibm.events.android.tennis.shared.http.response.CompletedMatchesResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class MatchesRepository @Inject constructor(private val appContext: Context,
                                            private val feedsRepository: FeedsRepository,
                                            private val eventDaysDao: EventDaysDao,
                                            private val completedMatchesDao: CompletedMatchesDao,
                                            private val schedulesRepository: SchedulesRepository,
                                            private val scoresRepository: ScoresRepository) {

    private val TAG = MatchesRepository::class.java.simpleName


    /**
     * Searches the matches on every court of the current schedule day for the first one with this
     * id, and returns null when there is no current day or no such match.
     */
    private suspend fun getScheduledMatch(matchId: String): ScheduleMatchItem? {
        val day = schedulesRepository.getCurrentDayItem()

        Utils.log(TAG, "[getScheduledMatch] day: ${day?.displayDate}")

        val items = day?.courts?.flatMap { it.matches }

        val matchItem = items?.firstOrNull { it.matchId == matchId }

        Utils.log(TAG, "[getScheduledMatch] ${matchItem?.matchId}")

        return matchItem
    }


    suspend fun getCompletedMatches(): Map<String, CompletedMatchItem?> {
        return withContext(Dispatchers.IO) {
            val matches = completedMatchesDao.getAll().map { it.to() }

            // A null match id becomes an empty-string key. When ids repeat, the later match
            // replaces the earlier one in the map.
            matches.associateBy({it.matchId ?: ""}, {it})
        }
    }


    suspend fun getEventDays(): List<EventDayItem> {
        return withContext(Dispatchers.IO) {
            eventDaysDao.getAll().map { it.to() }
        }
    }


    suspend fun getMatchItemWithId(matchId: String): MatchItem? {
        return withContext(Dispatchers.IO) {
            val match = scoresRepository.get(matchId)

            // A live score entry takes precedence over the stored completed record with the same
            // id.
            if (match != null) return@withContext match

            completedMatchesDao.get(matchId)?.to()
        }
    }


    /**
     * Lookup order is scores, then the completed-matches store, then the current schedule day.
     */
    suspend fun getMatchWithId(matchId: String): ScheduleMatchItem? {
        return withContext(Dispatchers.IO) {
            var match: BaseMatchItem? = scoresRepository.get(matchId)

            if (match == null) {
                match = completedMatchesDao.get(matchId)?.to()

                if (match == null) {
                    match = getScheduledMatch(matchId)
                }
            }

            // A ScheduleMatchItem is returned as it is, and any other MatchItem is wrapped in a
            // ScheduleMatchItem. Any other BaseMatchItem subtype, or no match at all, yields null.
            when (match) {
                is ScheduleMatchItem -> match
                is MatchItem -> ScheduleMatchItem(match)
                else -> null
            }
        }
    }


    suspend fun insertFromFeed(feedUrl: String?,
                               feedHash: String?,
                               feedRate: String?,
                               response: CompletedMatchesResponse?): Int {
        // If any piece of feed metadata is null or blank, the method returns 0 without touching
        // storage.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank())
            return 0

        // When the feed is unchanged, the no-changes intent for "feed_cmatch" is fired and the
        // existing rows are kept.
        if (!feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_cmatch"))
        {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_cmatch")

            return 0
        }

        // Both tables are cleared before inserting, so a null response or a null day list leaves
        // them empty and returns 0.
        eventDaysDao.clear()
        completedMatchesDao.clear()

        var inserted = 0

        // Each day's matches are inserted while that day is mapped, each one built together with
        // its day. A day with a null match list still gets a day row.
        response?.eventDayItems?.let { days ->
            val daysEntity = days.map { day ->
                day.matchItems?.let { matches ->
                    val matchesEntity = matches.map { match ->
                        CompletedMatchEntityItem.from(match, day)
                    }

                    completedMatchesDao.insertAll(matchesEntity)
                }

                EventDayEntityItem.from(day)
            }

            // The result counts inserted day rows, not matches. For example, 3 days holding 40
            // matches return 3 when insertAll returns 3 rows, and a null result counts as 0.
            inserted = eventDaysDao.insertAll(daysEntity)?.size ?: 0
        }

        Utils.log(TAG, "[insertFromFeed] inserted: $inserted")

        return inserted
    }


    suspend fun getCompletedMatches(playerId: String?): List<CompletedMatchItem> {
        return withContext(Dispatchers.IO) {
            // A null or blank player id gives an empty list without querying the store.
            if (playerId.isNullOrBlank()) return@withContext listOf<CompletedMatchItem>()

            val items = completedMatchesDao.getAll().filter { match ->
                val homeTeam = match.teamOne
                val awayTeam = match.teamTwo

                // A match is kept when the player fills either id slot of either team, so a
                // doubles partner also matches.
                playerId == homeTeam?.idA || playerId == homeTeam?.idB ||
                        playerId == awayTeam?.idA || playerId == awayTeam?.idB
            }

            items.map { it.to() }
        }
    }
}
