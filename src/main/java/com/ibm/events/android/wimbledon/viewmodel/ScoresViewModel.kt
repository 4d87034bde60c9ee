/*
 * Backs the scores screen with LiveData built from the injected repositories and managers: a
 * live-scores indicator, three stub items keyed by string resources, live match scores, all
 * players, favorites and event days. Most of these streams are set up when the view model is
 * created. Event days load only after loadEventDays is called, and the upcoming URL is built on
 * demand from a coroutine.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.repository.LiveChannelsRepository
import com.ibm.events.android.core.repository.StubRepository
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.EventDayItem
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.feed.json.PlayerItem
import com.ibm.events.android.tennis.shared.repository.MatchesRepository
import com.ibm.events.android.tennis.shared.repository.PlayerRepository
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository
import com.ibm.events.android.tennis.shared.scores.ScoresHelper
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class ScoresViewModel @Inject constructor(
    private val appContext: Context,
    private val favoritesManager: FavoritesManager,
    private val registrationManager: RegistrationManager,
    private val matchesRepository: MatchesRepository,
    private val scoresHelper: ScoresHelper,
    private val schedulesRepository: SchedulesRepository,
    private val stubRepository: StubRepository,
    private val liveChannelsRepository: LiveChannelsRepository,
    private val playerRepository: PlayerRepository,
    private val coreSettings: CoreSettings
) : ViewModel() {

    private val TAG = this::class.java.simpleName

    var navigatedToPlayerDetail: Boolean = false
    var navigatedToSlamTracker: Boolean = false

    /**
     * The flow is collected in viewModelScope's coroutine context, so collection ends when the
     * view model is cleared.
     */
    val isScoresLive = liveChannelsRepository.scoresIndicator.asLiveData(
        viewModelScope.coroutineContext)

    /**
     * Each stub key is resolved from a string resource once, at construction; each flow is
     * collected only while its LiveData is observed.
     */
    val scoresStubItem = stubRepository.getStubItemFlow(appContext.getString(R.string.stub_scores)).asLiveData()
    val resultsStubItem = stubRepository.getStubItemFlow(appContext.getString(R.string.stub_results)).asLiveData()
    val upcomingStubItem = stubRepository.getStubItemFlow(appContext.getString(R.string.stub_upcoming)).asLiveData()

    val scoreItems: MutableLiveData<List<MatchItem>> = scoresHelper.getLiveScoreData()
    /**
     * The players are fetched the first time this LiveData gets an active observer. The block does
     * not rerun on later observations unless it was cancelled before it finished.
     */
    val playerItems = liveData<List<PlayerItem>> {
        emit(playerRepository.getAll())
    }

    val favoritePlayerIds = favoritesManager.favoritePlayers
    /**
     * Starts false and changes only through setHighlightFavorites.
     */
    val shouldHighlightFavorites: MutableLiveData<Boolean> = MutableLiveData(false)
    val eventDays: MutableLiveData<List<EventDayItem>> = MutableLiveData()

    /**
     * Upcoming URL built from the "upcoming_url" setting template, with "%s" replaced by the current day.
     */
    suspend fun getUpcomingUrl(): String? {
        val upcomingDay = schedulesRepository.getCurrentDayItem()?.day
        val upcomingUrlTemplate = coreSettings.getSetting("upcoming_url")

        // With current day 3 and template "day%s", this returns "day3". With no current day item,
        // "%s" becomes empty, giving "day". If the setting is missing, it returns null.
        return upcomingUrlTemplate?.replace("%s", upcomingDay?.toString() ?: "", false)
    }

    fun loadEventDays() {
        // The result arrives asynchronously. Calling this twice starts two loads, and each one
        // overwrites eventDays when it finishes.
        viewModelScope.launch {
            val dayItems = matchesRepository.getEventDays()
            Utils.log(TAG, "[loadEventDays] eventDays: ${dayItems.size}")
            eventDays.value = dayItems
        }
    }

    fun getFavoritePlayersCache(): List<String> {
        return favoritesManager.favoritePlayersCache
    }

    /**
     * Reads the manager's cache rather than the favoritePlayers stream, so it reflects the cache
     * at call time.
     */
    val hasFavorites: Boolean
        get() = getFavoritePlayersCache().isNotEmpty()

    fun isLoggedIn(): Boolean = registrationManager.isUserLoggedIn()

    fun setHighlightFavorites(shouldHighlightFavorites: Boolean) {
        // Writes only on a change, so observers are not notified again with the same value.
        if (this.shouldHighlightFavorites.value != shouldHighlightFavorites) {
            this.shouldHighlightFavorites.value = shouldHighlightFavorites
        }
    }
}
