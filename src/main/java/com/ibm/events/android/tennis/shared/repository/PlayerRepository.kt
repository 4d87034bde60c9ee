/*
 * Keeps player records in a local DAO and hands them to callers as PlayerItem objects, converting
 * each stored entity with toPlayerItem. The read methods run on Dispatchers.IO and choose a DAO
 * query by a lowercased filter string. Some of them also narrow the result by a list of ids or by
 * a search pattern wrapped in percent signs. insertFromFeed replaces the stored players with a
 * feed response, but only after FeedsRepository says the feed has changed. getSeedCountFlow
 * returns the DAO's flow without changing it.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.dao.PlayersDAO
import com.ibm.events.android.tennis.shared.feed.json.PlayerEntityItem
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem
import com.ibm.events.android.tennis.shared.http.response.PlayersResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * One shared instance is injected, so every caller reads from and writes to the same playersDAO.
 */
@Singleton
class PlayerRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    internal val playersDAO: PlayersDAO
) {
    private val TAG = PlayerRepository::class.java.simpleName

    suspend fun get(id: String?): PlayerItem? = withContext(Dispatchers.IO) {
        playersDAO.get(id)?.toPlayerItem()
    }

    suspend fun getAll(): List<PlayerItem> = withContext(Dispatchers.IO) {
        playersDAO.getAll().map { it.toPlayerItem() }
    }


    /**
     * Returns an empty list for a null or blank code without querying. A player id that is null
     * becomes an empty string, so the result has one entry per row the DAO returns.
     */
    suspend fun getPlayerIds(countryCode: String?): List<String> = withContext(Dispatchers.IO) {
        if (countryCode.isNullOrBlank()) {
            emptyList()
        } else {
            playersDAO.getPlayerIds(countryCode).map { it.id ?: "" }
        }
    }

    fun getSeedCountFlow(): Flow<Int> {
        return playersDAO.getSeedCountFlow()
    }

    suspend fun getWithFilter(
        filter: String?
    ): List<PlayerItem> = withContext(Dispatchers.IO) {
        // Matching ignores case, so "Women Rankings" becomes "women rankings" and calls
        // getRankingsByGender("F"). "ladies" and "women" run the same query, as do "gentlemen" and
        // "men". Any other value, including null, falls through to getAll().
        when (filter?.lowercase()) {
            "women rankings" -> playersDAO.getRankingsByGender(
                "F"
            )

            "ladies" -> playersDAO.getAllByGender(
                "F"
            )

            "men rankings" -> playersDAO.getRankingsByGender(
                "M"
            )

            "women seeds" -> playersDAO.getSeedsByGender(
                "F"
            )

            "women" -> playersDAO.getAllByGender(
                "F"
            )

            "countries" -> playersDAO.getAllByCountry()
            "rankings" -> playersDAO.getRankings()
            "men seeds" -> playersDAO.getSeedsByGender(
                "M"
            )

            "seeds" -> playersDAO.getSeeds()
            "gentlemen", "men" -> playersDAO.getAllByGender(
                "M"
            )

            "men countries" -> playersDAO.getAllByCountry(
                "M"
            )

            "women countries" -> playersDAO.getAllByCountry(
                "F"
            )

            else -> playersDAO.getAll()
        }.map { it.toPlayerItem() }
    }

    /**
     * Returns the number of players inserted, or 0 when nothing was written.
     */
    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: PlayersResponse?
    ): Int {
        // If any feed metadata value is blank, the method returns before asking FeedsRepository,
        // so no intent is fired.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }

        // When the feed has not changed, this broadcasts the no-changes intent for "feed_players"
        // and leaves the stored players untouched.
        if (!feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_players")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(appContext, "feed_players")
            return 0
        }

        // Remove previously stored players before inserting the new feed content
        playersDAO.clear()


        // The table is already cleared here. A null response or null playerItems still returns 0
        // with no players stored, and a null result from insert is also counted as 0.
        val inserted = response?.playerItems?.map {
            PlayerEntityItem.fromPlayerItem(it!!)
        }?.let {
            playersDAO.insert(it)?.size
        } ?: 0
        Utils.log(TAG, "[insertFromFeed] inserted: $inserted")
        return inserted
    }


    suspend fun get(
        searchTerm: String?,
        filter: String?
    ): List<PlayerItem> = withContext(Dispatchers.IO) {

        // Wraps the term in percent signs, so "fed" becomes "%fed%" and null becomes "%%".
        val search = "%" + (searchTerm ?: "") + "%"

        // This overload uses its own filter words, such as "women's seeds" with an apostrophe,
        // rather than the ones getWithFilter(filter) accepts. Unknown values search across all
        // players.
        when (filter?.lowercase()) {
            "gentlemen" -> playersDAO.getAllByGender(
                search,
                "M"
            )

            "ladies" -> playersDAO.getAllByGender(
                search,
                "F"
            )

            "men's seeds" -> playersDAO.getSeedsByGender(
                search,
                "M"
            )

            "women's seeds" -> playersDAO.getSeedsByGender(
                search,
                "F"
            )

            "seeds" -> playersDAO.getSeeds(search)
            "men" -> playersDAO.getAllByGender(search, "M")
            "women" -> playersDAO.getAllByGender(search, "F")
            else -> playersDAO.getAll(search)
        }.map { it.toPlayerItem() }
    }

    suspend fun getWithFilter(
        ids: List<String>,
        filter: String?
    ): List<PlayerItem> = withContext(Dispatchers.IO) {
        // Every branch receives the same id list, and the filter only chooses which DAO ordering
        // or grouping query runs.
        when (filter?.lowercase()) {
            "rankings" -> playersDAO.getByRanking(ids)
            "countries" -> playersDAO.getByCountry(ids)
            "seeds" -> playersDAO.getBySeed(ids)
            else -> playersDAO.get(ids)
        }.map { it.toPlayerItem() }
    }

    suspend fun get(
        ids: List<String>
    ): List<PlayerItem> = withContext(Dispatchers.IO) {
        playersDAO.get(ids).map { it.toPlayerItem() }
    }

    suspend fun get(
        ids: List<String>,
        searchTerm: String?
    ): List<PlayerItem> = withContext(Dispatchers.IO) {
        // Builds the pattern the same way as get(searchTerm, filter), then limits the search to
        // the given ids.
        val search = "%" + (searchTerm ?: "") + "%"
        playersDAO.get(ids, search).map { it.toPlayerItem() }
    }
}
