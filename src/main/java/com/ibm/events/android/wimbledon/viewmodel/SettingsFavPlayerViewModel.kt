/*
 * Lists the user's favorite players for the settings screen and lets it add or remove them through
 * FavoritesManager. The list follows the manager's favoritePlayers LiveData, so each change to
 * favorites starts a fresh repository load.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.ibm.events.android.tennis.shared.feed.json.PlayerItem
import com.ibm.events.android.tennis.shared.repository.PlayerRepository
import com.ibm.events.android.wimbledon.managers.FavoritesManager

import javax.inject.Inject

class SettingsFavPlayerViewModel @Inject constructor(
    private val favoritesManager: FavoritesManager,
    private val playerRepository: PlayerRepository
) : ViewModel() {

    fun addFavoritePlayer(context: Context, playerId: String, maxCheck: Boolean) {
        favoritesManager.addFavoritePlayer(context, playerId, maxCheck)
    }

    fun removeFavoritePlayer(playerId: String) {
        favoritesManager.removeFavoritePlayer(playerId)
    }

    /**
     * switchMap drops the previous liveData block when favorites change, so an older load cannot
     * overwrite a newer list; each load runs only while playerItems has an active observer.
     */
    val playerItems: LiveData<List<PlayerItem>> =
        favoritesManager.favoritePlayers.switchMap { favorites ->
            liveData {
                emit(playerRepository.get(favorites))
            }
        }



}
