/*
 * Serves player data by running each lookup on the IO dispatcher: details and per-player status
 * come from PlayerDetailService, the player list from PlayersDAO rows, and completed matches from
 * MatchesRepository. Status requests for many players run at the same time and are collected into
 * a map keyed by player id.
 */
package com.ibm.events.android.tennis.shared.repository

import com.ibm.events.android.core.feed.json.PlayerDetailsItem
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.api.PlayerDetailService
import com.ibm.events.android.tennis.shared.dao.PlayersDAO
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem
import com.ibm.events.android.tennis.shared.feed.json.PlayerStatus

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@Singleton
class PlayerDetailRepository @Inject constructor(
    private val playerDetailService: PlayerDetailService,
    private val playersDAO: PlayersDAO,
    private val matchesRepository: MatchesRepository
) {
    private val TAG = PlayerDetailRepository::class.java.simpleName

    suspend fun getPlayerDetail(url: String?): Resource<PlayerDetailsItem> =
        withContext(Dispatchers.IO) {
            playerDetailService.loadPlayerDetail(url)
        }

    suspend fun getPlayerStatus(formatUrl: String, playerIds: List<String>?): Map<String, PlayerStatus> =
        withContext(Dispatchers.IO) {
            Utils.log(TAG, "status [getPlayerStatus] for: " + playerIds?.size)
            val playerStatusMap = mutableMapOf<String, PlayerStatus>()
            // A null id list skips all requests and returns an empty map.
            if (playerIds != null) {
                // Starts one async status request per id. awaitAll returns results in the same
                // order as playerIds, so an index maps each result back to its id. If any request
                // throws, awaitAll rethrows and no map is returned.
                val statusFetchTasks = playerIds.map { self ->
                    async {
                        playerDetailService.getPlayerStatus(formatUrl, self)
                    }
                }

                val playerResources = statusFetchTasks.awaitAll()
                playerResources.forEachIndexed { index, result ->
                    Utils.log(TAG,
                        "status [getPlayerStatus] came with status for : " + result.status.name
                    )
                    // Results that fail isNotNull are dropped, so the map can hold fewer entries
                    // than ids. A repeated id keeps its last result.
                    if (result.isNotNull()) {
                        val self = playerIds[index]
                        Utils.log(TAG, "status [getPlayerStatus] adding status for $self")
                        playerStatusMap[self] = result.data!!
                    }
                }
            }

            Utils.log(TAG, "status [getPlayerStatus] " + playerStatusMap.size)
            playerStatusMap
        }

    suspend fun getPlayers(): List<PlayerItem> =
        withContext(Dispatchers.IO) {
            // Converts each stored row with toPlayerItem. An empty table gives an empty list.
            playersDAO.getAll().map {
                it.toPlayerItem()
            }
        }

    suspend fun getMatches(playerId: String?): List<MatchItem> =
        withContext(Dispatchers.IO) {
            matchesRepository.getCompletedMatches(playerId)
        }

}
