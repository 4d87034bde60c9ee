/*
 * Builds the player list for a search term and two filter choices, adding header rows for A–Z and
 * country groupings. loadPlayers stores the term and filters in fields, cancels any search still
 * running and runs getPlayers on a background coroutine that posts to resultItems. playerItems
 * chains favoriteItems and resultItems with switchMap, so each new favorites list or posted result
 * reruns getPlayers with the stored fields and emits that fresh list. Because resultItems starts
 * empty, playerItems emits nothing until loadPlayers has posted once. Favorite, push-alert and
 * stub calls are passed straight to their managers and repositories.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.feed.json.StubItem
import com.ibm.events.android.core.repository.StubRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem
import com.ibm.events.android.tennis.shared.repository.PlayerRepository
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

class PlayerListViewModel @Inject constructor(
    private val favoritesManager: FavoritesManager,
    private val stubRepository: StubRepository,
    private val playerRepository: PlayerRepository,
) : ViewModel() {
    private val TAG = PlayerListViewModel::class.java.simpleName
    /**
     * Holds the running search so the next loadPlayers call can cancel it before starting another.
     */
    private var searchJob: Job? = null
    /**
     * These three fields are the last values given to loadPlayers and are read again by
     * playerItems when it rebuilds the list; they stay null until the first call.
     */
    private var searchTerm :String? = null
    private var filterOne : PlayerFilterOne? = null
    private var filterTwo : PlayerFilterTwo? = null

    /**
     * Each key is used as a repository filter word, for example LADIES with SEEDS becomes "women
     * seeds".
     */
    enum class PlayerFilterOne(val key : String) {
        ALL("all"), LADIES("women"), GENTLEMEN("men"), FAVORITES("favorites")
    }
    enum class PlayerFilterTwo(val key : String) {
        RANKINGS("rankings"), SEEDS("seeds"), COUNTRIES("countries"), AZ("az")
    }

    /**
     * True when the repository reports at least one seed, for example a count of 0 gives false;
     * the flow is collected on the IO dispatcher.
     */
    val hasSeeds = playerRepository.getSeedCountFlow().map {
        it > 0
    }.asLiveData(Dispatchers.IO)

    private
    val resultItems = MutableLiveData<List<PlayerItem>>()

    enum class PlayerViewType { TYPE_NORMAL, TYPE_HEADER }

    // favorite player ids
    private val favoriteItems : MutableLiveData<List<String>> = favoritesManager.favoritePlayers

    /**
     * The favorites list used here comes from favoriteItems, while loadPlayers reads
     * favoritePlayersCache instead.
     */
    val playerItems = favoriteItems.switchMap { favorites ->
        // rebuild the player list whenever the favorites or the search results change
        resultItems.switchMap {
            liveData {
                // The value posted to resultItems is ignored; the query is run again with the
                // current term, filters and favorites.
                val items = getPlayers(searchTerm, filterOne, filterTwo, favorites)
                emit(items)
            }
        }
    }

    // launch a new search, if a search is already underway cancel it
    fun loadPlayers(searchTerm : String?, filterOne : PlayerFilterOne, filterTwo : PlayerFilterTwo) {
        this.filterOne = filterOne
        this.filterTwo = filterTwo
        this.searchTerm = searchTerm
        // Handler for coroutine error
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Utils.log(TAG, "[loadPlayers] caught $exception")
        }
        // Cancels the previous job so an older, slower search cannot post after a newer one.
        searchJob?.cancel(CancellationException("Search has been restarted"))
        // The handler only logs failures that escape the try block below.
        searchJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            try {
                val favorites = favoritesManager.favoritePlayersCache
                val results = getPlayers(searchTerm, filterOne, filterTwo, favorites)
                val names = results.joinToString(", ") { item -> String.format("%s %s", item.firstName, item.lastName) }
                Utils.log(TAG, "players [loadPlayers] search: $searchTerm filterOne: ${filterOne.key} filterTwo: ${filterTwo.key} results: ${results.size} [$names]")
                // postValue is needed because this runs off the main thread.
                resultItems.postValue(results)
            } catch (exception : CancellationException) {
                Utils.log(TAG, "[loadPlayers] was canceled for $searchTerm, ${filterOne.key} and ${filterTwo.key}")
            }
        }
    }

    /**
     * Picks a repository query from the two filters and runs it on the IO dispatcher. LADIES or
     * GENTLEMEN build a filter string from both keys, such as "men rankings"; FAVORITES passes the
     * favorite ids with the second key; any other first filter uses the second key alone.
     * COUNTRIES results get country headers, and A–Z or a null second filter gets letter headers.
     */
    private suspend fun getPlayers(searchTerm : String?, filterOne : PlayerFilterOne?, filterTwo : PlayerFilterTwo?, favorites: List<String> = emptyList()) : List<PlayerItem> = withContext(Dispatchers.IO) {
        Utils.log(TAG, "players [loadPlayers] search: $searchTerm filterOne: ${filterOne?.key} filterTwo: ${filterTwo?.key}")
        when (filterOne) {
            PlayerFilterOne.LADIES -> {
                when (filterTwo) {
                    PlayerFilterTwo.SEEDS ->  playerRepository.getWithFilter(String.format("%s %s", filterOne.key, PlayerFilterTwo.SEEDS.key))
                    PlayerFilterTwo.RANKINGS ->  playerRepository.getWithFilter(String.format("%s %s", filterOne.key, PlayerFilterTwo.RANKINGS.key))
                    PlayerFilterTwo.COUNTRIES -> addCountrySections(playerRepository.getWithFilter(String.format("%s %s", filterOne.key, PlayerFilterTwo.COUNTRIES.key)))
                    else -> addAZSections(playerRepository.getWithFilter(filterOne.key))
                }
            }
            PlayerFilterOne.GENTLEMEN -> {
                when (filterTwo) {
                    PlayerFilterTwo.SEEDS ->  playerRepository.getWithFilter(String.format("%s %s", filterOne.key, PlayerFilterTwo.SEEDS.key))
                    PlayerFilterTwo.RANKINGS ->  playerRepository.getWithFilter(String.format("%s %s", filterOne.key, PlayerFilterTwo.RANKINGS.key))
                    PlayerFilterTwo.COUNTRIES -> addCountrySections(playerRepository.getWithFilter(String.format("%s %s", filterOne.key, PlayerFilterTwo.COUNTRIES.key)))
                    else -> addAZSections(playerRepository.getWithFilter(filterOne.key))
                }
            }
            // Uses the repository overload that takes the list of favorite player ids.
            PlayerFilterOne.FAVORITES -> {
                when (filterTwo) {
                    PlayerFilterTwo.SEEDS -> playerRepository.getWithFilter(favorites, PlayerFilterTwo.SEEDS.key)
                    PlayerFilterTwo.RANKINGS -> playerRepository.getWithFilter(favorites, PlayerFilterTwo.RANKINGS.key)
                    PlayerFilterTwo.COUNTRIES -> addCountrySections(playerRepository.getWithFilter(favorites, PlayerFilterTwo.COUNTRIES.key))
                    else -> addAZSections(playerRepository.getWithFilter(favorites, filterTwo?.key))
                }
            }
            else -> {
                when (filterTwo) {
                    PlayerFilterTwo.SEEDS -> playerRepository.getWithFilter(PlayerFilterTwo.SEEDS.key)
                    PlayerFilterTwo.RANKINGS -> playerRepository.getWithFilter(PlayerFilterTwo.RANKINGS.key)
                    PlayerFilterTwo.COUNTRIES -> addCountrySections(playerRepository.getWithFilter(filterTwo.key))
                    else -> {
                        // The search term is only used here, with ALL or a null first filter and
                        // an A–Z or null second filter; every other branch ignores it.
                        if (searchTerm.isNullOrBlank()) {
                            // default
                            addAZSections(playerRepository.getWithFilter(filterOne?.key))
                        } else {
                            // we end up here when doing a search with All selected
                            addAZSections(playerRepository.get(searchTerm, filterOne?.key))
                        }
                    }
                }
            }
        }
    }

    // insert a header before each new last-name initial
    private fun addAZSections(items: List<PlayerItem>): List<PlayerItem> {
        // For last names Adams, Allen, Brown this returns header "A", Adams, Allen, header "B",
        // Brown, so the input is expected to be sorted by last name already.
        val sectionedItems = mutableListOf<PlayerItem>()
        var letter: String? = null
        items.forEach {
            val currentLetter = it.lastName?.substring(0, 1)
            // A player with no last name gets no header and resets letter to null, so the next
            // named player always starts a new header.
            if (currentLetter != null && letter != currentLetter) {
                sectionedItems.add(PlayerItem("TYPE_HEADER", currentLetter))
            }
            sectionedItems.add(it)
            letter = currentLetter
        }
        return sectionedItems
    }

    /**
     * Adds a header whenever the long country name differs from the previous kept player's; a
     * country that appears again later in the list gets a second header. For France, France, Spain
     * this yields header, France, France, header, Spain.
     */
    private fun addCountrySections(items: List<PlayerItem>): List<PlayerItem> {
        val sectionedItems = mutableListOf<PlayerItem>()
        var section : String? = null
        items.forEach {
            val currentSection = it.countryLong
            // Players with a null or blank long country name are dropped from the result entirely.
            if (currentSection != null && currentSection.isNotBlank()) {
                if (section != currentSection) {
                    section = currentSection
                    // The header carries both country fields so it can show the section's country.
                    val header = PlayerItem("TYPE_HEADER")
                    header.country = it.country
                    header.countryLong = it.countryLong
                    sectionedItems.add(header)
                }
                sectionedItems.add(it)
            }
        }
        return sectionedItems
    }

    // player favorites
    fun addFavoritePlayer(context: Context, playerId: String, maxCheck: Boolean) {
        favoritesManager.addFavoritePlayer(context, playerId, maxCheck)
    }

    fun removeFavoritePlayer(playerId: String) {
        favoritesManager.removeFavoritePlayer(playerId)
    }

    // push notifications
    fun getFavoritePlayers(): Boolean {
        // Reports whether favorite-player push alerts are on, read from the shared notification
        // helper.
        return AppPushNotificationHelper.getInstance().favoritePlayersSet()
    }

    fun setFavoritePlayers(value : Boolean) {
        AppPushNotificationHelper.getInstance().updateFavoritePlayerAlerts(value)
    }

    // stub items
    fun getStubItem(stubId : String): StubItem? {
        // runBlocking blocks the calling thread until the repository returns the stub.
        return runBlocking { stubRepository.getStubItem(stubId) }
    }
}
