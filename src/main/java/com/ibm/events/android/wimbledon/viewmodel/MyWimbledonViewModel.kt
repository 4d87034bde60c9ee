/*
 * Feeds a personal tournament screen with favourite players and their live status, visit-plan
 * items or a recap video picked by visit state, and favourite articles and videos fetched in one
 * batch. Most streams are built with switchMap over the favourites and visit-state sources, so
 * each change starts a new liveData coroutine that reads a URL from coreSettings and queries a
 * repository. Favourite content is gathered in a MediatorLiveData whose two sources are added in
 * init. refreshPlayerStatus reruns only the status request, and the remaining methods hand edits
 * to the favourites and visit-state stores.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.PlayerItem
import com.ibm.events.android.core.feed.json.PlayerStatus
import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.core.repo.PlayerDetailRepository
import com.ibm.events.android.core.repo.RelatedContentRepository
import com.ibm.events.android.tennis.shared.repository.PlanVisitRepository
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.model.MyWimbledonConfig
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.ibm.events.android.wimbledon.repositories.VisitState
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository
import com.ibm.events.android.wimbledon.util.DateTimeUtils
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class MyWimbledonViewModel @Inject constructor(
    private val appContext: Context,
    private val visitStateRepository: VisitStateRepository,
    internal val planVisitRepository: PlanVisitRepository,
    private val relatedContentRepository: RelatedContentRepository,
    internal val playerDetailRepository: PlayerDetailRepository,
    private val ticketsRepository: TicketsRepository,
    internal val coreSettings: CoreSettings,
    private val favoritesManager: FavoritesManager
): ViewModel() {

    internal val TAG: String = MyWimbledonViewModel::class.java.simpleName

    /**
     * Each new set of favourite ids loads the full player list and keeps the players whose id is
     * in the set, so the order follows getPlayers rather than the favourites. Ids that match no
     * player are dropped, which is why the log can show fewer favs than ids.
     */
    var favoritePlayers: LiveData<List<PlayerItem>> = favoritesManager.favoritePlayers.switchMap{ favoritePlayerIds ->
        liveData {
            val allPlayers = playerDetailRepository.getPlayers()
            val favoritePlayers = allPlayers.filter { favoritePlayerIds.contains(it.id) }
            Utils.log(TAG, "status [favoritePlayers] ids: ${favoritePlayerIds.size} favs: ${favoritePlayers.size}")
            emit(favoritePlayers)
        }
    }

    // Re-setting the value re-triggers the player status request
    private val refreshStatus = MutableLiveData(true)

    /**
     * The inner switchMap on refreshStatus is rebuilt for every new id set, so both a favourites
     * change and refreshPlayerStatus rerun the request, always with the latest ids.
     */
    val playerStatus: LiveData<Map<String, PlayerStatus>> = favoritesManager.favoritePlayers.switchMap { favoritePlayerIds ->
        refreshStatus.switchMap {
            liveData {
                val playerStatusUrl = coreSettings.getSetting(
                    "player_status_url"
                )
                val map = playerDetailRepository.getPlayerStatus(playerStatusUrl, favoritePlayerIds.toList())
                Utils.log(TAG, "status [playerStatus] status: ${map.size}")
                emit(map)
            }
        }
    }

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val currentVisitState: LiveData<VisitState> = visitStateRepository.visitState.asLiveData()

    /**
     * In any state other than PRE the new block emits nothing, so observers get no new value and a
     * list loaded in an earlier PRE state is not cleared.
     */
    val visitItems: LiveData<List<VisitItem>> = currentVisitState.switchMap { visitState ->
        liveData {
            when(visitState) {
                VisitState.PRE -> emit(planVisitRepository.getVisitItems(false))
                else -> {
                    // Only pre viewing state requires the visit items
                }
            }
        }
    }


    /**
     * Reruns when either the visit state or the last visit date changes. Only POST fetches, and a
     * null video emits nothing.
     */
    val recapVideo: LiveData<ContentItem> = currentVisitState.switchMap { visitState ->
            visitStateRepository.lastVisitDate.asLiveData().switchMap { lastVisitDate ->
                liveData {
                    when(visitState) {
                        VisitState.POST -> fetchRecapVideo(
                            lastVisitDate
                        )?.let {
                            emit(it)
                        }
                        else -> {
                            // Only post viewing state requires recap video
                        }
                    }
                }
            }
    }

    val isAlreadyHere: LiveData<Boolean> = visitStateRepository.isAlreadyHere.asLiveData()

    private var favoriteArticleIds: MutableLiveData<List<String>> = favoritesManager.favoriteArticles
    private var favoriteVideoIds: MutableLiveData<List<String>> = favoritesManager.favoriteVideos

    var favoriteContent: MediatorLiveData<List<ContentItem>?> = MediatorLiveData()
    private var favoriteContentJob: Job? = null
    /**
     * Each source reads the other list's current value, so a change to either list refetches the
     * combined set. A list that has not loaded yet arrives as null and adds no ids.
     */
    init {
        favoriteContent.addSource(favoriteArticleIds) { favoriteArticleIds ->
            Utils.log(TAG, "Favorite Content Ids Loaded")
            processFavoriteContent(favoriteArticleIds, favoriteVideoIds.value)
        }
        favoriteContent.addSource(favoriteVideoIds) { favoriteVideoIds ->
            Utils.log(TAG, "Favorite Content Ids Loaded")
            processFavoriteContent(favoriteArticleIds.value, favoriteVideoIds)
        }
    }

    /**
     * Returns null when there is no last visit date or when the repository data is null or empty.
     * Example: a last visit on the 3rd gives start as the 3rd and end as the 4th, both in the same
     * format.
     */
    internal suspend fun fetchRecapVideo(lastVisitDate: DateTime?): ContentItem? {
        if(lastVisitDate != null) {
            // The query window runs from the last visit date to one day later, both formatted with
            // intl_date_format. One video is asked for and the first one is used.
            val start = DateTimeUtils.displayLocalisedDateTime(appContext,
                lastVisitDate.millis, R.string.intl_date_format
            )
            val end = DateTimeUtils.displayLocalisedDateTime(appContext,
                lastVisitDate.plusDays(1).millis,R.string.intl_date_format
            )
            val setting = coreSettings.getSetting(
                "related_content_url_between_dates"
            )
            val result = relatedContentRepository.getVideos(setting, startDate = start,
                endDate = end, count = 1)
            if(result.data?.isNotEmpty() == true) {
                return result.data?.first()
            } else {
                return null
            }
        }
        return null
    }

    /**
     * Each id is first put through related_content_id_format, then wrapped by the multiple-ids
     * parameter format, and the pieces are concatenated. The final step removes the last character
     * of the whole string. It is only called after processFavoriteContent has returned early on an
     * empty list.
     */
    private fun getJoinedIds(cmsIds: List<String>): String{
        val sb = StringBuilder()
        val formatParamter = coreSettings.getSetting(
            "url_related_content_multiple_ids_param"
        )
        cmsIds.forEach {
            val cmsIdFormatted = String.format(
                coreSettings.getSetting(
                    "related_content_id_format"
                ), it
            )
            val formattedParamter = String.format(formatParamter, cmsIdFormatted)
            sb.append(formattedParamter)
        }
        // drop the trailing separator
        return sb.replace(sb.length - 1, sb.length, "").toString()
    }

    private fun processFavoriteContent(favoriteArticleIds: List<String>?, favoriteVideoIds: List<String>?) {
        // Cancelling the previous job first means a slower, older fetch cannot overwrite the
        // result for a newer set of ids.
        favoriteContentJob?.cancel()
        favoriteContentJob = viewModelScope.launch {
            Utils.log(TAG, "Now processing Content Favorites")
            val cmsIds = mutableListOf<String>()
            if (favoriteArticleIds != null) {
                cmsIds.addAll(favoriteArticleIds)
            }

            if (favoriteVideoIds != null) {
                cmsIds.addAll(favoriteVideoIds)
            }

            // With no favourites, the value is set to an empty list without a network call, so the
            // screen can show an empty state.
            if (cmsIds.isEmpty()) {
                favoriteContent.value = listOf()
                return@launch
            }

            val joinedIds = getJoinedIds(cmsIds)
            val url = String.format(coreSettings.getSetting(
                "url_related_content_multiple_ids"
            ), joinedIds)
            Utils.log(TAG, "Fetching all content from the server at $url")
            val result = relatedContentRepository.getRelatedContentList(url, joinedIds)
            // On failure the value is left as it was and the error is only logged.
            if (result.isNotNull()) {
                // now sort by display date descending
                val sortedContent = result.data?.sortedWith { i1, i2 ->
                    i2.displayDate.compareTo(i1.displayDate)
                }
                favoriteContent.value = sortedContent
            } else {
                Log.d(TAG, "volley error loading ${result.errorMessage}")
            }
        }
    }

    fun addFavoriteMatch(matchId: String) {
        favoritesManager.addFavoriteMatch(matchId)
    }

    @DelicateCoroutinesApi
    suspend fun getPlayersHomeUrl():String? {
        // The players' landing page of the myWimbledon config, with the sign-in token added
        return ticketsRepository.addTokenToUrl(MyWimbledonConfig.parse(coreSettings.getSetting("myWimbledon"))?.playerLanding)
    }

    /**
     * The start date is parsed with the tz-aware format from resources. A result of zero or less
     * counts as unparsed and gives null.
     */
    fun getTournamentStart(): DateTime? {
        val startCal = DateTimeUtils.getDateFromString(
            appContext.getString(R.string.intro_date_format_with_tz_parse),
            coreSettings.getSetting("tournament_start_date_with_tz")
        )
        var date: DateTime? = null
        if(startCal > 0) {
            date = DateTime(startCal)
        }
        return date
    }

    fun refreshPlayerStatus() {
        Utils.log(TAG, "[refreshPlayerStatus]")
        // Setting the same value still notifies observers, which rebuilds the inner liveData in
        // playerStatus. setValue must be called on the main thread.
        refreshStatus.value = refreshStatus.value
    }

    fun removeFavoriteArticle(cmsId: String) {
        favoritesManager.removeFavoriteArticle(cmsId)
    }

    fun removeFavoriteMatch(matchId: String) {
        favoritesManager.removeFavoriteMatch(matchId)
    }

    fun removeFavoriteVideo(cmsId: String) {
        favoritesManager.removeFavoriteVideo(cmsId)
    }

    fun setAlreadyHere() {
        // Launched in viewModelScope, so the write is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            visitStateRepository.setAlreadyHere()
        }
    }
}
