package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.ibm.events.android.core.feed.json.MatchItem
import com.ibm.events.android.core.http.response.DrawsDetailResponse
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.tennis.shared.feed.json.DrawsFeedItem
import com.ibm.events.android.tennis.shared.repository.DrawsRepository
import com.ibm.events.android.wimbledon.managers.FavoritesManager

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Passes draws data and favorite-player changes through to the injected repository and favorites
 * manager.
 */
class DrawsViewModel @Inject constructor(private val drawsRepository: DrawsRepository, private val favoritesManager: FavoritesManager) : ViewModel(){
    private val TAG = DrawsViewModel::class.java.simpleName

    private val drawsFeedLoadData = MutableLiveData<DrawsFeedLoadData>()
    private var paginatedId: String? = null

    // The repository parses the draw into the tennis.shared types; the detail screens read core's,
    // which name the same JSON keys.
    val drawsDetailResponse: LiveData<Resource<DrawsDetailResponse>> = drawsFeedLoadData.switchMap { load ->
        drawsRepository.getDrawDetail(load.url).map { resource ->
            val gson = Gson()
            Resource(resource.status, resource.data?.let { gson.fromJson(gson.toJson(it), DrawsDetailResponse::class.java) },
                    resource.message, resource.errorMessage)
        }
    }

    /**
     * The selection resets to the current round when another draw is loaded, not on a refresh.
     */
    val drawsDetailPaginatedData: LiveData<Resource<DrawsDetailPaginatedData>> = drawsDetailResponse.map { resource ->
        val id = drawsFeedLoadData.value?.id
        val data = resource.data?.matchItems?.takeIf { it.isNotEmpty() }?.let { paginate(it, id != paginatedId) }
        if (data != null) paginatedId = id
        Resource(resource.status, data, resource.message, resource.errorMessage)
    }

    /**
     * One page a round in the feed's order; the current round (from one) is the last with a player
     * known in any of its matches, 0 when none is.
     */
    private fun paginate(matches: List<MatchItem>, resetRound: Boolean): DrawsDetailPaginatedData {
        val rounds = matches.groupBy { it.roundCode }.values.toList()
        val currentRound = rounds.indexOfLast { round ->
            round.any { !it.teamOne?.idA.isNullOrBlank() || !it.teamTwo?.idA.isNullOrBlank() }
        } + 1
        return DrawsDetailPaginatedData(currentRound, rounds.map { it.first().roundNameShort.orEmpty() }, rounds, resetRound)
    }

    fun loadDrawsDetail(url: String, id: String) {
        drawsFeedLoadData.value = DrawsFeedLoadData(url, id)
    }

    fun refresh() {
        drawsFeedLoadData.value?.let { drawsFeedLoadData.value = DrawsFeedLoadData(it.url, it.id) }
    }

    fun getDrawsItems(): LiveData<List<DrawsFeedItem>> = drawsRepository.getDrawsFeedItems()

    fun getFavoritePlayersCache(): List<String> = favoritesManager.favoritePlayersCache;

    // ids of the matches that have insights, as last fetched
    fun getInsightMatches(): List<String>? = drawsRepository.insightMatches

    fun helperFetchInsightMatches() {
        viewModelScope.launch { drawsRepository.fetchInsightMatches() }
    }

    fun addFavoritePlayer(localContext: Context, playerId: String){
        favoritesManager.addFavoritePlayer(localContext, playerId, true);
    }

    /**
     * Returns the first item whose id matches, so duplicate ids resolve to the earliest; null when
     * nothing matches or the list is empty.
     */
    fun pickDrawsFeedItemById(id: String, list: List<DrawsFeedItem>): DrawsFeedItem?{
        return list.firstOrNull{
            it.id == id
        }
    }

    fun removeFavoritePlayer(playerId: String){
        favoritesManager.removeFavoritePlayer(playerId);
    }
}
