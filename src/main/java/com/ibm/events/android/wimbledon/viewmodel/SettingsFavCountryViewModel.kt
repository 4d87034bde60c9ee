/*
 * Backs the favorite-country settings screen by passing favorite add, remove and lookup calls for
 * players and countries straight to FavoritesManager, and by asking PlayerRepository for a
 * country's player ids. The favorites themselves are kept by the manager, not here.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ibm.events.android.core.feed.json.CountryItem
import com.ibm.events.android.core.repository.CountriesRepository
import com.ibm.events.android.tennis.shared.repository.PlayerRepository
import com.ibm.events.android.wimbledon.managers.FavoritesManager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Deprecated("Removed in 2022")
class SettingsFavCountryViewModel @Inject constructor(
    private val favoritesManager: FavoritesManager,
    private val countriesRepository: CountriesRepository,
    private val playerRepository: PlayerRepository

) : ViewModel() {
    /**
     * Latest coroutine started by search, kept so the next call can cancel it first.
     */
    var job: Job? = null

    val items = MutableLiveData<List<CountryItem>>()

    fun addFavoritePlayer(context: Context, playerId: String, maxCheck: Boolean) {
        favoritesManager.addFavoritePlayer(context, playerId, maxCheck)
    }

    fun removeFavoritePlayer(playerId: String) {
        favoritesManager.removeFavoritePlayer(playerId)
    }

    fun hasPlayerFavorites() = favoritesManager.hasPlayerFavorites()

    fun addFavoriteCountry(context: Context, code: String, maxCheck: Boolean) {
        favoritesManager.addFavoriteCountry(context, code, maxCheck)
    }

    fun removeFavoriteCountry(code: String) {
        favoritesManager.removeFavoriteCountry(code)
    }

    /**
     * The code may be null and is handed to the manager unchanged.
     */
    fun isFavoriteCountry(code: String?) = favoritesManager.isFavoriteCountry(code)
    fun checkMaxFavoritesPreview(count: Int) = favoritesManager.checkCountriesMaxFavoritesPreview(count)
    fun showMaxFavoritesDialog(context: Context) = favoritesManager.showMaxFavoritesDialog(context)

    /**
     * Suspends until the repository returns the ids, so callers must run it from a coroutine.
     */
    suspend fun getPlayerIds(countryCode: String) = playerRepository.getPlayerIds(countryCode)

    fun search(term: String? = null) {

        // The safe call skips cancel before the first search, and cancelling first keeps at most
        // one search coroutine alive.
        job?.cancel()

        // The search job no longer does any work
        job = viewModelScope.launch {
        }
    }
}
