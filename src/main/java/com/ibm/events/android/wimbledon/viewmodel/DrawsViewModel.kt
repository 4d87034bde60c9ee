package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
