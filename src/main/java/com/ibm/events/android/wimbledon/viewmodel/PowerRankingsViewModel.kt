/*
 * Forwards adding, listing and removing favourite players to FavoritesManager and holds no state
 * of its own.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import javax.inject.Inject

class PowerRankingsViewModel @Inject constructor(
    private val favoritesManager: FavoritesManager
) : ViewModel() {

    /**
     * The server flag reaches FavoritesManager unchanged.
     */
    fun addFavoritePlayer(context: Context, playerId: String, server: Boolean) {
        favoritesManager.addFavoritePlayer(context, playerId, server)
    }

    fun getFavoritePlayersCache(): List<String> {
        return favoritesManager.favoritePlayersCache
    }

    fun removeFavoritePlayer(playerId: String, server: Boolean) {
        favoritesManager.removeFavoritePlayer(playerId)
    }
}
