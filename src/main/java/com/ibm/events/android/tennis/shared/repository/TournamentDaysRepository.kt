/*
 * Keeps a local cache of tournament days in a DAO and refills it from a parsed feed. getAll reads
 * the stored entities on the IO dispatcher and converts each one to a TournamentDay.
 * insertFromFeed checks the feed metadata and asks FeedsRepository whether an update is due under
 * the key "feed_tournament_days". Only then does it replace the stored rows. When no update is
 * due, it fires a no-changes intent and returns 0.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context

import com.ibm.events.android.core.dao.TournamentDaysDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.TournamentDay
import com.ibm.events.android.core.feed.json.TournamentDayEntity
import com.ibm.events.android.core.feed.json.TournamentDaysResponse
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tournament days repo
 */
@Singleton
class TournamentDaysRepository @Inject constructor(
        private val appContext: Context,
        private val feedsRepository: FeedsRepository,
        private val tournamentDaysDAO: TournamentDaysDAO
) {

    private val TAG = TournamentDaysRepository::class.java.simpleName

    /**
     * Runs the DAO read on Dispatchers.IO, off the caller's thread; an empty table gives an empty
     * list.
     */
    suspend fun getAll(): List<TournamentDay> {
        return withContext(Dispatchers.IO) {
            tournamentDaysDAO.getAll().map { it.toTournamentDay() }
        }
    }

    /**
     * Returns the number of rows inserted, or 0 when nothing was written.
     */
    suspend fun insertFromFeed(url: String?,
                               hash: String?,
                               rate: String?,
                               response: TournamentDaysResponse?): Int {
        // safety checks
        if (hash.isNullOrBlank() || url.isNullOrBlank() || rate.isNullOrBlank()) {
            return 0
        }
        if (feedsRepository.shouldUpdateFeed(url,
                        hash,
                        rate,
                        "feed_tournament_days")
                        .not()) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_tournament_days")
            return 0
        }
        // A null response, null day list or null element returns 0 and keeps the stored days.
        val entities = response?.tournamentDays?.map {
            // Because map is inline, this return 0 exits insertFromFeed itself, so a single null
            // element stops the update before clear is reached.
            TournamentDayEntity.fromTournamentDay(it ?: return 0)
        } ?: return 0
        // Update Tournament days cached locally
        tournamentDaysDAO.clear()
        val insertedItems = tournamentDaysDAO.insertAll(entities).size
        Utils.log(TAG,
                "[insertFromFeed] inserted: $insertedItems")
        return insertedItems
    }


}
