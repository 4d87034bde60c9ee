/*
 * Lets player screens manage favorite players through FavoritesManager and fetch stub content from
 * StubRepository. Favorite calls are passed straight to the manager, while getStub blocks in
 * runBlocking until the repository returns.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.ibm.events.android.core.feed.json.StubItem
import com.ibm.events.android.core.repo.StubRepository
import com.ibm.events.android.wimbledon.managers.FavoritesManager

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class PlayersViewModel @Inject constructor(
    private val favoritesManager: FavoritesManager,
    private val stubRepository: StubRepository
) : ViewModel() {

    /**
     * Context and maxCheck are passed straight through; how maxCheck is enforced is left entirely
     * to the manager.
     */
    fun addFavoritePlayer(context: Context, playerId: String, maxCheck: Boolean) {
        favoritesManager.addFavoritePlayer(context, playerId, maxCheck)
    }

    fun removeFavoritePlayer(playerId: String) {
        return favoritesManager.removeFavoritePlayer(playerId)
    }

    fun isFavorite(playerId: String): Boolean {
        return favoritesManager.isFavorite(playerId)
    }

    /**
     * Blocks the caller until the lookup finishes, and the result is nullable, so callers must
     * handle a missing stub.
     */
    fun getStub(stubId: String): StubItem? = runBlocking {
        stubRepository.getStub(stubId)
    }

    fun hasPlayerFavorites(): Boolean {
        return favoritesManager.hasPlayerFavorites()
    }
}
