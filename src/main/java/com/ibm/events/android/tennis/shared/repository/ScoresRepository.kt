/*
 * Keeps a process-wide list of current match scores alongside a stored copy in scoresDao. At
 * construction, a coroutine on applicationScope fills the list from storage unless a feed has
 * already set it, then creates the ScoresHelper and has it load. When feedsRepository reports that
 * the scores feed changed, insertFromFeed replaces storage and the list with the response, fires a
 * downloaded intent and passes the list to the helper; otherwise it fires a no-changes intent.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context

import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.dao.ScoresDao
import com.ibm.events.android.tennis.shared.feed.json.MatchEntityItem
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.http.response.ScoresResponse
import com.ibm.events.android.tennis.shared.scores.ScoresHelper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class ScoresRepository
@Inject
constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    internal val scoresDao: ScoresDao,
    private val applicationScope: CoroutineScope) {

    companion object {
        @JvmStatic
        fun getScoreItems(): List<MatchItem> = currentScores

        @JvmStatic
        @Volatile
        private var currentScores: List<MatchItem> = emptyList()
    }

    private val TAG: String = ScoresRepository::class.java.simpleName
    private var scoresHelper: ScoresHelper? = null
    // Stops the startup load from storage, if it finishes late, from overwriting newer matches
    // taken from a feed.
    private var feedScoresSet = false

    init {
        applicationScope.launch {

            // Get all scores and set currentScores, so they are available before the first feed load.
            val storedScores = scoresDao.getAll().map { it.to() }
            synchronized(ScoresRepository) {
                if (!feedScoresSet) currentScores = storedScores
            }

            scoresHelper = ScoresHelper.getInstance(appContext)
            scoresHelper?.loadScores()
        }
    }

    suspend fun get(matchId: String?) = withContext(Dispatchers.IO) {
        matchId?.let {
            // Skip the lookup when no match id is given.
            if (it.isNotBlank())
                scoresDao.get(it)?.let {
                    it.to()
                }
            else null
        }
    }

    suspend fun getAllMap() = withContext(Dispatchers.IO) {
        // Matches with a null matchId share the empty key, so only the last of them survives in
        // the map.
        scoresDao.getAll().map { it.to() }.associateBy { it.matchId ?: "" }
    }

    suspend fun getAllMatches() = withContext(Dispatchers.IO) {
        scoresDao.getAll().map { it.to() }
    }

    suspend fun insertFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: ScoresResponse?): Int {
        // Nothing to do without complete feed info.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            // Zero means nothing was stored, the same value as when the feed is unchanged.
            return 0
        }

        if (feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_scores")) {
            scoresDao.clear()
            var inserted = 0

            // Set current scores
            synchronized(ScoresRepository) {
                // A response without matches keeps the previous list and leaves feedScoresSet
                // untouched, though storage was already cleared above.
                currentScores = response?.matches ?: currentScores
                if (response?.matches != null) feedScoresSet = true
            }

            // Insert
            response?.let { sr ->
                sr.matches?.let { matches ->
                    val toInsert:MutableList<MatchEntityItem> = mutableListOf()
                    matches.forEach { m ->
                        m.eventDay = sr.day
                        toInsert.add(MatchEntityItem.from(m))
                    }
                    scoresDao.insertAll(toInsert)?.let {
                        inserted = it.size
                    }
                }
            }

            FeedHelper.fireSpecificDownloadedIntent(appContext, "feed_scores")

            // Update scores
            Utils.log(TAG, "[insertFromFeed] inserted: $inserted currentScores.size=${currentScores.size}")

            // scoresHelper stays null until the init coroutine assigns it, so a feed handled
            // earlier skips this push.
            scoresHelper?.setValues(currentScores, true)

            return inserted
        } else {

            Utils.log(TAG, "[insertFromFeed] broadcast.")
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_scores")

            return 0
        }
    }
}
