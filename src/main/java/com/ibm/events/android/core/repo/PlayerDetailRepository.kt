/*
 * Supplies player screens with detail, completed-match, live-status and player-list data. Detail
 * and match lookups return LiveData from a NetworkBoundResource whose overrides pick the source.
 * Details always come from PlayerDetailService and are held only in a field of that resource
 * object. Matches are read from the completed-matches provider with no network call. Status and
 * player-list lookups are suspend functions that move their work onto the IO dispatcher, so
 * callers must run them from a coroutine.
 */
package com.ibm.events.android.core.repo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ibm.events.android.core.api.PlayerDetailService
import com.ibm.events.android.core.feed.json.MatchItem
import com.ibm.events.android.core.feed.json.PlayerDetailsItem
import com.ibm.events.android.core.feed.json.PlayerItem
import com.ibm.events.android.core.feed.json.PlayerStatus
import com.ibm.events.android.core.provider.CompletedMatchesProviderContract
import com.ibm.events.android.core.provider.PlayersProviderContract
import com.ibm.events.android.core.util.AbsentLiveData
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.AppExecutors
import com.ibm.events.android.core.util.NetworkBoundResource
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@Singleton
class PlayerDetailRepository @Inject constructor(
    private val appExecutors : AppExecutors,
    private val appContext : Context,
    internal val playerDetailService : PlayerDetailService
) {

    private val TAG = PlayerDetailRepository::class.java.simpleName

    /**
     * Each call builds a new resource object, so the fetched item lives only in its data field.
     * loadFromDb wraps whatever saveCallResult last stored, which is null before the first
     * successful fetch.
     */
    fun getPlayerDetails(url: String, playerId: String) : LiveData<Resource<PlayerDetailsItem>> {
        return object : NetworkBoundResource<PlayerDetailsItem, PlayerDetailsItem>(appExecutors) {
            var data : PlayerDetailsItem? = null

            override fun shouldFetch(data: PlayerDetailsItem?): Boolean = true

            override fun saveCallResult(item: PlayerDetailsItem) {
                data = item
            }

            override fun loadFromDb(): LiveData<PlayerDetailsItem> {
                return MutableLiveData(data)
            }

            override fun createCall(): LiveData<ApiResponse<PlayerDetailsItem>> {
                return playerDetailService.loadPlayerDetail(url, playerId)
            }
        }.asLiveData()
    }

    /**
     * Because shouldFetch returns false, the list comes from the provider read in loadFromDb. That
     * is why createCall returns AbsentLiveData and saveCallResult stores nothing.
     */
    fun getMatches(playerId: String?) : LiveData<Resource<List<MatchItem>>> {
        return object : NetworkBoundResource<List<MatchItem>, List<MatchItem>>(appExecutors) {
            override fun shouldFetch(data: List<MatchItem>?): Boolean {
                return false
            }

            override fun saveCallResult(item: List<MatchItem>) {

            }

            override fun loadFromDb(): LiveData<List<MatchItem>> {
                return MutableLiveData(CompletedMatchesProviderContract.getCompletedMatchItemsForPlayer(appContext, playerId))
            }

            override fun createCall(): LiveData<ApiResponse<List<MatchItem>>> {
                return AbsentLiveData.create()
            }
        }.asLiveData()
    }

    suspend fun getPlayerStatus(formatUrl: String, playerIds : List<String>?) : MutableMap<String, PlayerStatus> = withContext(Dispatchers.IO) {
        Utils.log(TAG, "status [getPlayerStatus] for: ${playerIds?.size}")
        val result = mutableMapOf<String, PlayerStatus>()

        // One async request per id runs concurrently, and awaitAll returns results in the order of
        // playerIds, so the index below pairs each result with its id.
        playerIds?.map { playerId ->
            async {
                playerDetailService.getPlayerStatus(formatUrl, playerId)
            }
        }?.awaitAll()?.apply {
            playerIds?.forEachIndexed { index, playerId ->
                val data = this[index]
                Utils.log(TAG, "status [getPlayerStatus] came with status for : ${data.status.name}")
                // Ids whose result fails isNotNull are left out rather than mapped to a
                // placeholder: for ids [a, b] where only a returns data, the map holds just a. A
                // null playerIds list skips both steps and returns an empty map.
                if (data.isNotNull()) {
                    Utils.log(TAG, "status [getPlayerStatus] adding status for $playerId")
                    result.put(key = playerId, value = data.data!!)
                }
            }
        }

        Utils.log(TAG, "status [getPlayerStatus] ${result.size}")
        return@withContext result
    }

    /**
     * Runs the provider query on the IO dispatcher so it does not block the caller's thread.
     */
    suspend fun getPlayers() : List<PlayerItem> = withContext(Dispatchers.IO) {
        PlayersProviderContract.getPlayerItems(appContext)
    }
}
