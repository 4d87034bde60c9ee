/*
 * Feeds the home screen from many repositories through LiveData and flows. The stored home feed
 * becomes an ordered list of view items, and live scores plus the current schedule day become one
 * card per court. Live channels reduce to a pair of availability flags, and a status carousel
 * merges weather with the day's play. Derived outputs such as homeFeedItems, liveChannels and
 * latestMatchPerCourt are built with switchMap, liveData builders or MediatorLiveData, so they
 * compute only while observed and hold no value until their sources emit. Setters that use
 * LiveData.value must run on the main thread, while background work hands results back with
 * postValue. The class also resolves video streams, picks onboarding promo pages and turns a
 * stored verify response into a benefits link.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.di.getDataStore
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.core.provider.TimelineProviderContract
import com.ibm.events.android.core.repository.ConnectivityRepository
import com.ibm.events.android.core.repository.LiveChannelsRepository
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.DataStoreManager
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayItem
import com.ibm.events.android.tennis.shared.feed.json.ScheduleMatchItem
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import com.ibm.events.android.tennis.shared.http.response.AmexVerifyContentComponent
import com.ibm.events.android.tennis.shared.http.response.CategoryContentComponent
import com.ibm.events.android.tennis.shared.http.response.ContentComponent
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent
import com.ibm.events.android.tennis.shared.http.response.ContentListContentComponent
import com.ibm.events.android.tennis.shared.http.response.HomeFeedResponse
import com.ibm.events.android.tennis.shared.http.response.MyWPromoContentComponent
import com.ibm.events.android.tennis.shared.http.response.ShopCarouselComponent
import com.ibm.events.android.tennis.shared.http.response.StorytellerItem
import com.ibm.events.android.tennis.shared.http.response.StorytellerItemContentComponent
import com.ibm.events.android.tennis.shared.http.response.TabComponents
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository
import com.ibm.events.android.tennis.shared.repository.HomeFeedRepository
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository
import com.ibm.events.android.tennis.shared.repository.ShopRepository
import com.ibm.events.android.tennis.shared.repository.TimelineRepository
import com.ibm.events.android.tennis.shared.repository.WeatherRepository
import com.ibm.events.android.tennis.shared.scores.ScoresHelper
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.api.AmexApi
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.NewTagsManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.AmexCardTier
import com.ibm.events.android.wimbledon.model.AmexConfig
import com.ibm.events.android.wimbledon.model.AmexLink
import com.ibm.events.android.wimbledon.model.AmexVerifyResponse
import com.ibm.events.android.wimbledon.model.AmexVerifyResponseCode
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.model.GeneralConfig
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.model.PromptsConfig
import com.ibm.events.android.wimbledon.model.StorytellerConfig
import com.ibm.events.android.wimbledon.model.TextConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.model.UserRole
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.ibm.events.android.wimbledon.repositories.VideoRepository
import com.ibm.events.android.wimbledon.ui.activities.OnboardingPromoActivity
import com.ibm.events.android.wimbledon.util.AppSettingsKeys
import com.ibm.events.android.wimbledon.util.CatchupData
import com.ibm.events.android.wimbledon.util.DateTimeUtils
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchLiveItem
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchLivePreItem
import com.ibm.events.android.wimbledon.util.recyclerview.model.MatchUpcomingItem
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusMatchItem
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusPlayItem
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusWeatherItem
import com.ibm.events.android.wimbledon.util.recyclerview.model.WebviewItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.AmexItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.CatchupViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.CategoryHeadingViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentLinkViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ContentListViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.EmptyViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.FeaturedNewsViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MyWPromoViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ShopCarouselViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.StorytellerViewItem
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [ViewModel] for the home screen: home feed items, live scores and live channels.
 */
class HomeViewModel @Inject constructor(
    internal val appContext: Context,
    private val coreSettings: CoreSettings,
    private val timelineRepository: TimelineRepository,
    internal val homeFeedRepository: HomeFeedRepository,
    private val videoRepository: VideoRepository,
    internal val registrationManager: RegistrationManager,
    private val ticketsRepository: TicketsRepository,
    private val schedulesRepository: SchedulesRepository,
    private val scoresHelper: ScoresHelper,
    internal val liveChannelsRepository: LiveChannelsRepository,
    private val newTagsManager: NewTagsManager,
    private val shopRepository: ShopRepository,
    private val geoblockRepository: GeoblockRepository,
    private val appPrefs: WimDataStoreManager,
    private val prefs: DataStoreManager,
    private val amexApi: AmexApi,
    private val favoritesManager: FavoritesManager,
    private val connectivityRepository: ConnectivityRepository,
    private val wimDataStoreManager: WimDataStoreManager,
    private val weatherRepository: WeatherRepository,
) : ViewModel() {

    internal val TAG = HomeViewModel::class.java.simpleName

    /**
     * Mirrors the connectivity flow for observers; the collector started in init fills it with
     * postValue, so updates may come from any thread.
     */
    val isConnected = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // collectLatest cancels the pending delay when connectivity emits again, so the
            // catchup webview reloads only after a connection has stayed up for three seconds; a
            // new emission inside that window cancels or restarts the wait.
            connectivityRepository.isConnected().collectLatest { connected ->
                isConnected.postValue(connected)
                // Give the connection time to settle before reloading the catchup webview
                if (connected) {
                    delay(3_000L)
                    reloadCatchupWebview()
                }
            }
        }
    }

    /**
     * Owned by registrationManager; homeFeedItems and liveChannels rebuild on each emission of it,
     * and it is also one of the start triggers of latestMatchPerCourt.
     */
    val featureConfig = registrationManager.featureConfig

    /**
     * A missing setting or any value other than true gives false; the comparison ignores case, so
     * TRUE also enables it.
     */
    internal val mywHomePreferencesEnabled: LiveData<Boolean> =
            coreSettings.settings.map { settings ->
                settings["myw_home_preferences_enabled"].equals("true", true)
            }

    /**
     * Parsed again from the text setting on each settings emission; addEmptyList reads its current
     * value for the placeholder wording.
     */
    private val textConfig = coreSettings.settings.map { settings -> TextConfig.parse(settings["text"]) }

    val roleButtons = registrationManager.userRoleButtons

    val userValidRoles = registrationManager.userValidRoles

    val userAccount: LiveData<UserAccount?> = registrationManager.currentUser

    /**
     * Null when there is no current user or the account has no data; otherwise the systemRole map
     * of the current account.
     */
    val userRoles: LiveData<Map<String, UserRole>?> = registrationManager.currentUser.map { it?.data?.systemRole }

    /**
     * Live scores keyed by match id and replaced as a whole by updateScores;
     * processLatestMatchPerCourt looks up live schedule matches here.
     */
    private var matchLiveItemsMap = MutableLiveData<Map<String, MatchItem>>()

    // Scores live data
    val scoreItems = scoresHelper.liveScoreData

    // User prefs to hide live video/radio
    internal val isChannelsOn = appContext.getDataStore().data.map { preferences ->
        preferences[booleanPreferencesKey("is_channels_on")] ?: true
    }.asLiveData()

    // determine if and what channel is available to view
    val liveChannels: LiveData<Pair<Boolean, Boolean>> = mywHomePreferencesEnabled.switchMap { myWPreferencesEnabled ->
        featureConfig.switchMap { config ->
            liveData {
                // Each new preference or config emission starts a fresh builder, so the channel
                // list is read again each time.
                val items = liveChannelsRepository.getAllLiveChannelsList()
                // Without the home preferences flag or a config the result is (false, false).
                // Otherwise the first flag tells whether any allowed video channel is live, and
                // the second whether any radio channel is live.
                emit(
                    if (myWPreferencesEnabled && config != null) processLiveChannels(items)
                    else Pair(false, false)
                )
            }
        }
    }

    // Schedule Live Data
    val scheduleCurrentDayItem = schedulesRepository.getCurrentScheduleDayItem().asLiveData()

    // the current day's scheduled matches that are favourites, in court order
    val favoriteMatches: LiveData<List<ScheduleMatchItem>> = favoritesManager.favoriteMatches.switchMap { ids ->
        scheduleCurrentDayItem.map { day ->
            day?.courts.orEmpty().flatMap { court -> court.matches.orEmpty().filterNotNull() }.filter { ids.contains(it.matchId) }
        }
    }

    /**
     * Status codes that mark a schedule match as live or upcoming, read once from resources; a
     * match matches only when getMatchStatusCode() equals an entry exactly.
     */
    private var liveStatusCodes: List<String> =
        appContext.resources.getStringArray(R.array.live_match_status_live).toList()
    private var upcomingStatusCodes: List<String> =
        appContext.resources.getStringArray(R.array.live_match_status_upcoming).toList()

    // User prefs to hide home scores
    internal val isHomeScoresOn = appContext.getDataStore().data.map { preferences ->
        preferences[booleanPreferencesKey("is_home_scores_on")] ?: true
    }.asLiveData()

    /**
     * The callbacks never set the mediator's value themselves. processLatestMatchPerCourt and
     * addEmptyList post into it, and whichever post lands last is what observers see.
     */
    val latestMatchPerCourt: MediatorLiveData<List<AppModularViewItem>> = MediatorLiveData<List<AppModularViewItem>>().apply {
        // This flag is shared by all five sources, so only the first emission from any of them
        // starts processing. After that only scheduleCurrentDayItem and matchLiveItemsMap re-run
        // it. Later changes to the other three sources do not rebuild the list until the schedule
        // or the live scores emit again.
        var needsInit = true
        // If a trigger like this fires first while the scores or the schedule are still null,
        // processing posts nothing, and the result waits for the later emissions of those two
        // sources.
        addSource(mywHomePreferencesEnabled) {
            if (needsInit) {
                Utils.log(
                    TAG,
                    "[latestMatchPerCourt] mediator LiveData added source [mywHomePreferencesEnabled]: $it"
                )
                needsInit = false
                processLatestMatchPerCourt()
            }
        }
        addSource(featureConfig) {
            if (needsInit) {
                Utils.log(
                    TAG,
                    "[latestMatchPerCourt] mediator LiveData added source [featureConfig]: $it"
                )
                needsInit = false
                processLatestMatchPerCourt()
            }
        }
        // isHomeScoresOn and featureConfig act only as start triggers here; processing reads
        // neither, so turning home scores off does not clear this list.
        addSource(isHomeScoresOn) {
            if (needsInit) {
                Utils.log(
                    TAG,
                    "[latestMatchPerCourt] mediator LiveData added source [isHomeScoresOn]: $it"
                )
                needsInit = false
                processLatestMatchPerCourt()
            }
        }
        // Each updateScores post lands here and rebuilds the list, so fresh scores replace the
        // earlier cards.
        addSource(matchLiveItemsMap) {
            if (needsInit) {
                Utils.log(
                    TAG,
                    "[latestMatchPerCourt] mediator LiveData added source [matchLiveItemsMap]: $it"
                )
                needsInit = false
                processLatestMatchPerCourt()
            } else {
                processLatestMatchPerCourt()
            }
        }
        // This source and matchLiveItemsMap keep triggering processing after the first run. Both
        // branches call processLatestMatchPerCourt.
        addSource(scheduleCurrentDayItem) {
            if (needsInit) {
                Utils.log(
                    TAG,
                    "[latestMatchPerCourt] mediator LiveData added source [scheduleCurrentDayItem]: $it"
                )
                needsInit = false
                processLatestMatchPerCourt()
            } else {
                Utils.log(
                    TAG,
                    "[latestMatchPerCourt] mediator LiveData updated source [scheduleCurrentDayItem]: $it"
                )
                processLatestMatchPerCourt()
            }
        }
    }

    /**
     * Only logs. The map runs solely while scoresConfig is observed, once per settings emission,
     * and its Unit value carries nothing.
     */
    val scoresConfig: LiveData<Unit> = coreSettings.settings.map {
        if (haveScoreSettingsChanged(it)) {
            Utils.log(TAG, "[scoresConfig] scoring config have changed. NOT taking any action right now.")
        } else {
            Utils.log(TAG, "[scoresConfig] scoring config have NOT changed")
        }
    }

    /**
     * Builds at most one card per court from the current schedule and live scores and posts the
     * result to latestMatchPerCourt; nothing is posted until both sources hold a value.
     */
    internal fun processLatestMatchPerCourt() {
        val latestMatchExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Utils.log(TAG, "[processLatestMatchPerCourt] failed: ${throwable.message}")
        }
        // Cancel previous execution
        processLatestMatchJob?.cancel("Restarting processing with latest update")
        // A previous job that has not started yet is cancelled before it runs. Each call launches
        // a new job on the default dispatcher, and the handler logs any failure other than
        // cancellation.
        processLatestMatchJob =
            viewModelScope.launch(Dispatchers.Default + latestMatchExceptionHandler) {
                try {
                    if ((matchLiveItemsMap.value != null) && (scheduleCurrentDayItem.value != null)) {
                        Utils.log(
                            TAG,
                            "Now processing Match Favorites matchLiveItemsMap.size=${matchLiveItemsMap.value?.size} scheduleCurrentDayItem=${scheduleCurrentDayItem.value?.day} courts=${scheduleCurrentDayItem.value?.courts?.size} matchLiveItemsMap.size=${matchLiveItemsMap.value?.size}"
                        )
                        // Cards collect in court order and are only reordered by the sort at the
                        // end.
                        val matchPerCourt = mutableListOf<AppModularViewItem>()
                        // Take the first live or upcoming match of each court
                        scheduleCurrentDayItem.value?.courts?.forEach { courtItem ->
                            run breakFor@{
                                // Matches are scanned in schedule order, and return@breakFor
                                // leaves the court at the first hit, so each court yields at most
                                // one card. Example: [completed, live 1301 present in the scores
                                // map, upcoming 1302] gives a live card for 1301; [completed,
                                // upcoming 1402] gives an upcoming card; a court with only
                                // completed matches gives none.
                                courtItem.matches.forEach { matchItem ->
                                    if (matchItem != null) {
                                        // A live-coded match counts only if the scores map holds
                                        // its id. Otherwise the scan falls through to the upcoming
                                        // check for the same match and then moves on to the next
                                        // match.
                                        if (liveStatusCodes.contains(matchItem.getMatchStatusCode()) && matchLiveItemsMap.value != null && matchLiveItemsMap.value?.containsKey(
                                                matchItem.matchId
                                            ) == true
                                        ) {
                                            val item: MatchItem? =
                                                matchLiveItemsMap.value?.get(matchItem.matchId)
                                            // The card is built from the scores map's MatchItem
                                            // rather than from the schedule entry; the containsKey
                                            // check above backs the !!.
                                            matchPerCourt.add(MatchLiveItem(item!!))
                                            return@breakFor
                                        }
                                        if (upcomingStatusCodes.contains(matchItem.getMatchStatusCode())) {
                                            // Upcoming cards wrap a MatchItem built from the
                                            // schedule entry itself, so they need no scores-map
                                            // lookup.
                                            val item = MatchItem(matchItem)
                                            matchPerCourt.add(MatchUpcomingItem(item))
                                            return@breakFor
                                        }
                                    }
                                }
                            }
                        }

                        Utils.log(
                            TAG,
                            "[processLatestMatchPerCourt] matchPerCourt.size=${matchPerCourt.size}  LiveScores matches=${matchLiveItemsMap.value?.values?.size}"
                        )
                        // Fallback: when no court gave a card but scores exist, every live-score
                        // match becomes a live card, in the map's iteration order.
                        if (matchPerCourt.isEmpty() && matchLiveItemsMap.value != null && matchLiveItemsMap.value?.values?.isNotEmpty() == true) {
                            matchLiveItemsMap.value?.values?.forEach {
                                matchPerCourt.add(MatchLiveItem(it))
                            }
                        }
                        // Live matches are listed before upcoming ones
                        val liveFirst = { a: AppModularViewItem, b: AppModularViewItem ->
                            (if (a is MatchLiveItem) 0 else 1) - (if (b is MatchLiveItem) 0 else 1)
                        }
                        // sortWith is stable, so court order survives within each group. Example:
                        // [upcoming B, live A, upcoming C] becomes [live A, upcoming B, upcoming
                        // C].
                        matchPerCourt.sortWith(Comparator(liveFirst))
                        // postValue is needed because this runs on the default dispatcher, not the
                        // main thread.
                        latestMatchPerCourt.postValue(
                            matchPerCourt
                        )
                    }
                } catch (e: CancellationException) {
                    Utils.log(
                        TAG,
                        "[processLatestMatchPerCourt] was canceled and restarted due to the arrival of new data"
                    )
                }
            }
    }

    private var processLatestMatchJob: Job? = null

    /**
     * Latest catchup data, set through [updateCatchupData].
     */
    internal val catchupData = MutableLiveData<CatchupData?>(null)
    /**
     * Observers treat each emission as a reload signal; the value is re-sent unchanged and stays
     * null until something assigns it.
     */
    val reloadCatchupWebview = MutableLiveData<Boolean>()

    // Re-emits the current value so observers reload the catchup webview
    internal fun reloadCatchupWebview() {
        // setValue notifies observers even with an equal value. It needs the main thread, which
        // holds for the init collector because viewModelScope dispatches on main.
        reloadCatchupWebview.value = reloadCatchupWebview.value
    }

    /**
     * Storyteller Compose list state - backing field.
     */
    private val _reloadStoryteller: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * Each reloadStoryteller call sets a fresh Any(), which never equals the previous value, so
     * this StateFlow emits every time instead of conflating.
     */
    val reloadStoryteller: StateFlow<Any?> = _reloadStoryteller.asStateFlow()

    /**
     * Storyteller Compose list states, kept in the ViewModel so they survive reloads.
     */
    val innerListStates: SnapshotStateMap<String, StorytellerRowState> = mutableStateMapOf()

    /**
     * A new value forces observers to reload the home list.
     */
    private val _reloadHomeTrigger = MutableLiveData<String>()
    /**
     * Holds a random UUID string per reload, so every reload is a distinct value.
     * reloadStoryteller sets it with value=, so that call must be made on the main thread.
     */
    val reloadHomeTrigger: LiveData<String> = _reloadHomeTrigger

    /**
     * Emits a new object so the Storyteller rows reload, and a new trigger so the home list
     * recomposes.
     */
    fun reloadStoryteller() {
        // Reload storyteller rows.
        _reloadStoryteller.value = Any()

        // Recompose UI.
        _reloadHomeTrigger.value = UUID.randomUUID().toString()
    }

    /**
     * Filled as a side effect of processTabComponents when the feed carries a storyteller item; it
     * keeps its last value when a later feed has none.
     */
    val wimbledonStoriesItem = MutableLiveData<StorytellerItem?>(null)

    /**
     * Initial visible row count that each content list gets when the feed is processed.
     */
    val defaultContentListCount: Int = 4
    /**
     * Keyed by content list order. processContentComponents replaces the map on each run and posts
     * it, while updateListCountState edits the current map in place.
     */
    private var _contentListCountStates: MutableMap<Int, Int> = mutableMapOf()
    val contentListCountStates: MutableLiveData<Map<Int, Int>> = MutableLiveData(_contentListCountStates)
    /**
     * Uses value=, so it is main-thread only; observers receive the same map instance again, now
     * holding the new count. Example: after a feed pass set key 5 to 4, updateListCountState(5, 8)
     * makes key 5 read 8.
     */
    fun updateListCountState(key: Int, newValue: Int) {
        _contentListCountStates[key] = newValue
        contentListCountStates.value = _contentListCountStates
    }

    /**
     * Rebuilt only when featureConfig emits. Each emission reads one snapshot of the stored feed
     * and the current catchupData value, so later feed or catchup changes appear only on the next
     * config emission.
     */
    val homeFeedItems = featureConfig.switchMap {

        liveData {
            // first() takes the feed flow's first emitted list and firstOrNull() its first feed.
            // With no stored feed both component lists are null, and the result holds only the
            // non-feed items or the empty item.
            val homeFeed = homeFeedRepository.getAllFlow().first().firstOrNull()
            val tabComponents = homeFeed?.tabComponents
            val contentComponents = homeFeed?.contentComponents
            val isUserLoggedIn = registrationManager.isUserLoggedIn()
            val processedFeed = processHomeFeed(
                catchupData.value,
                HomeFeedResponse(tabComponents, contentComponents),
                it,
                isUserLoggedIn
            )
            emit(processedFeed)
        }
    }

    /**
     * Tab items always come before content items. When neither produces anything, a single
     * EmptyViewItem carries the list_view_empty text, so the result is never an empty list.
     */
    internal suspend fun processHomeFeed(
        catchupData: CatchupData?,
        homeFeedResponse: HomeFeedResponse?,
        feature: FeatureConfig?,
        isUserLoggedIn: Boolean,
    ): List<AppModularViewItem> {
        val homeFeedItems = mutableListOf<AppModularViewItem>()

        // Tab items first (featured news, catchup, rolex).
        homeFeedItems.addAll(
            processTabComponents(
                catchupData,
                homeFeedResponse?.tabComponents,
                feature
            )
        )

        // The rest are content components.
        val contentComponents = homeFeedResponse?.contentComponents
        homeFeedItems.addAll(processContentComponents(contentComponents, feature, isUserLoggedIn))

        if (homeFeedItems.isEmpty()) {
            homeFeedItems.add(EmptyViewItem(appContext.getString(R.string.list_view_empty)))
        }
        return homeFeedItems
    }

    /**
     * A stream is fetched when the item has no m3u8 or is marked with the brightcoveVideoSync
     * source; otherwise the item itself is returned as success.
     */
    suspend fun getVideoItem(item: TimelineContentItem): Resource<TimelineContentItem> {
        return if (item.media?.m3u8.isNullOrBlank() || item.media?.src == "brightcoveVideoSync") {
            fetchVideoItem(item)
        } else {
            Resource.success(item)
        }
    }

    /**
     * Sync-sourced items go straight to fetchFromBrightCove. Others first get the full object from
     * the url_related_content endpoint and, if that still has no stream or is sync-sourced, are
     * resolved by cms id.
     */
    private suspend fun fetchVideoItem(fullItem: TimelineContentItem): Resource<TimelineContentItem> {
        // Brightcove sync videos are resolved from Brightcove directly.
        if (fullItem.media?.src == "brightcoveVideoSync") {
            return fetchFromBrightCove(fullItem)
        }

        // If we still have no m3u8, we need to make the api request to get the full data object.
        return timelineRepository.getRelatedContent(
            coreSettings.getSetting("url_related_content"),
            fullItem.contentId
        ).apply {
            if (data?.media?.m3u8.isNullOrBlank() || data?.media?.src == "brightcoveVideoSync"
            ) {
                // This return leaves fetchVideoItem itself, since apply is inline; with null data
                // the related content result is returned unchanged, error or not.
                this.data?.let { return fetchFromBrightCove(it) }
            }
        }
    }

    /**
     * The older lists' content items: one with a stream plays as it is, else its stream is looked
     * up on Brightcove by its cms id.
     */
    suspend fun getVideoItem(item: ContentItem): Resource<ContentItem> {
        // An item that already has a non-blank m3u8 needs no lookup.
        if (!item.media?.m3u8.isNullOrBlank()) {
            return Resource.success(item)
        }
        return videoRepository.getBrightcoveURL(item.cmsId).let {
            if (it.isNotNull()) {
                // The first HLS source whose src contains https, ignoring case, becomes the passed
                // item's m3u8 in place. If none matches, m3u8 becomes null and the result is still
                // success.
                item.media?.m3u8 = it.data?.sources?.firstOrNull { source ->
                    source.type == "application/x-mpegURL" && source.src?.contains("https", true) == true
                }?.src
                Resource.success(item)
            } else {
                Resource.error("We couldn't find the video you're looking for. Please try again later.")
            }
        }
    }

    // The older latest list: the timeline table's content items, read again on each refetch asked for
    private val fetchContent = MutableLiveData<Boolean>()

    /**
     * Every setFetchContent call re-runs the query, whatever the Boolean, since the value is
     * ignored. The provider is read on the IO dispatcher with the newest sortDate first, use
     * closes the cursor, and a null cursor emits an empty list.
     */
    private val timelineContentItems: LiveData<List<ContentItem>> = fetchContent.switchMap {
        liveData(Dispatchers.IO) {
            val items = mutableListOf<ContentItem>()
            TimelineProviderContract.getTimelineItemsCursor(appContext, null, null, null, null, null, "sortDate DESC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    items.add(ContentItem.fromCursor(cursor))
                }
            }
            emit(items)
        }
    }

    /**
     * Uses value=, so it must be called on the main thread.
     */
    fun setFetchContent(fetch: Boolean) {
        fetchContent.value = fetch
    }

    fun getContentItems(): LiveData<List<ContentItem>> = timelineContentItems

    // The older latest list's status carousel: the current weather and the current day's play
    private var weatherJob: Job? = null

    /**
     * Built on first access, which comes after getStatusItems has tried to start polling. Either
     * the weather or the schedule emitting recomputes the list from both latest values.
     */
    private val statusCarousel: LiveData<List<IViewItem>> by lazy {
        val weather = weatherRepository.getWeatherItem()
        MediatorLiveData<List<IViewItem>>().apply {
            addSource(weather) { value = statusItemsOf(it, scheduleCurrentDayItem.value) }
            addSource(scheduleCurrentDayItem) { value = statusItemsOf(weather.value, it) }
        }
    }

    /**
     * The first call starts polling the weather feed that the general config names, for as long as
     * the view model lives.
     */
    fun getStatusItems(): LiveData<List<IViewItem>> {
        // Only a started poll sets weatherJob, so a missing config or a blank url leaves it null
        // and the next call reads the config again. A refresh of 0 or below falls back to
        // DEFAULT_WEATHER_REFRESH.
        if (weatherJob == null) {
            val config = GeneralConfig.parseConfig(coreSettings.getSetting(AppSettingsKeys.GENERAL))?.weather
            val url = config?.url
            if (config != null && !url.isNullOrBlank()) {
                val refresh = config.refresh.takeIf { it > 0 } ?: DEFAULT_WEATHER_REFRESH
                weatherJob = viewModelScope.launch { weatherRepository.fetchWeather(url, refresh) }
            }
        }
        return statusCarousel
    }

    /**
     * Weather comes first if present; the play item and the results item follow only when a
     * schedule day exists, and both sources null give an empty list. Example: court times ["",
     * "11:00"] and 10 matches, 2 live-coded and 3 with status Completed, give start 11:00, 2 in
     * play and 3 completed.
     */
    private fun statusItemsOf(weather: WeatherItem?, day: ScheduleDayItem?): List<IViewItem> {
        val items = mutableListOf<IViewItem>()
        weather?.let { items.add(StatusWeatherItem(it)) }
        if (day != null) {
            val courts = day.courts.orEmpty()
            val matches = courts.flatMap { court -> court.matches.orEmpty().filterNotNull() }
            val startOfPlay = courts.mapNotNull { it.time }.firstOrNull { it.isNotBlank() }
            val inPlay = matches.count { liveStatusCodes.contains(it.getMatchStatusCode()) }
            items.add(StatusPlayItem(appContext.getString(R.string.status_start_of_play), startOfPlay,
                appContext.getString(R.string.status_matches_in_play), inPlay.toString()))
            val completed = matches.count { it.status.equals("completed", true) }
            items.add(StatusMatchItem(appContext.getString(R.string.title_results),
                appContext.getString(R.string.status_matches_completed, completed)))
        }
        return items
    }

    /**
     * Looks the item up in the provider on the IO dispatcher; a null item becomes an error
     * resource with a fixed message.
     */
    suspend fun getContentItem(cmsId: String?): Resource<ContentItem> = withContext(Dispatchers.IO) {
        TimelineProviderContract.getContentItemFromId(appContext, cmsId)?.let { Resource.success(it) }
            ?: Resource.error("We couldn't find the content you're looking for. Please try again later.")
    }

    suspend fun saveTag(item: TimelineContentItem) {
        newTagsManager.saveTag(item.cmsId, item.displayDate)
    }

    /**
     * A missing item passes a null id, and a missing display date passes 0.
     */
    fun shouldShowNewTag(item: TimelineContentItem?) =
        newTagsManager.shouldShowNewTag(item?.cmsId, item?.displayDate ?: 0L)

    /**
     * Fills fullItem's m3u8 in place with the first HLS https source, or null if none matches, and
     * returns fullItem as success whenever the lookup passes isNotNull.
     */
    private suspend fun fetchFromBrightCove(fullItem: TimelineContentItem): Resource<TimelineContentItem> {
        return videoRepository.getBrightcoveURL(fullItem.cmsId).let {
            if (it.isNotNull()) {
                fullItem.media?.m3u8 = it.data?.sources?.firstOrNull { source ->
                    source.type == "application/x-mpegURL" && source.src?.contains("https", true) == true
                }?.src

                Resource.success(fullItem)
            } else {
                Resource.error("We couldn't find the video you're looking for. Please try again later.")
            }
        }
    }

    /**
     * Walks the components in order, skips null entries and unknown types, and maps each known
     * type to at most one view item. As a side effect it rebuilds the list count states.
     */
    private suspend fun processContentComponents(
        contentComponents: List<ContentComponent?>?,
        feature: FeatureConfig?,
        isUserLoggedIn: Boolean
    ): List<AppModularViewItem> {

        val contentItems = mutableListOf<AppModularViewItem>()

        // Reset the states for the new list
        _contentListCountStates = mutableMapOf()

        // Position within the current run of adjacent CONTENT_LINK components; odd positions
        // become grid items.
        var linkCount = 0
        contentComponents?.forEachIndexed { index, component ->
            if (component == null) return@forEachIndexed
            when (component.component) {
                ContentComponent.Type.SHOP.key -> {
                    (component as? ShopCarouselComponent)?.let { shopComponent ->
                        val products = shopRepository.getAll()
                        if (products.isNotEmpty()) {
                            // A product is picked at random on every pass, so each rebuild may
                            // show a different one; an empty catalogue adds nothing.
                            products.getOrNull(products.indices.random())?.let {
                                contentItems.add(
                                    ShopCarouselViewItem(
                                        appContext.getString(
                                            R.string.act_shop
                                        ),
                                        shopComponent,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }

                ContentComponent.Type.CONTENT_LINK.key -> {
                    (component as? ContentLinkContentComponent)?.let {
                        // Neighbours are judged on the raw list, so a null entry or any other type
                        // breaks a link run; index 0 has no previous entry and counts as first.
                        val previousComponent = contentComponents.getOrNull(index - 1)?.component
                        val isFirst = previousComponent != ContentComponent.Type.CONTENT_LINK.key
                        if (isFirst && previousComponent != ContentComponent.Type.CATEGORY.key) {
                            linkCount = 0
                        }
                        val isLast =
                            contentComponents.getOrNull(index + 1)?.component != ContentComponent.Type.CONTENT_LINK.key
                        // isFirst wins over isLast, so a lone link is FIRST. Example: [CATEGORY,
                        // LINK, LINK, LINK, CONTENT_LIST] gives FIRST (count 0, not grid), MIDDLE
                        // (count 1, grid) and LAST (count 2, not grid).
                        val position = when {
                            isFirst -> {
                                // Reset link count at the start of each link group
                                linkCount = 0
                                ContentLinkViewItem.Position.FIRST
                            }
                            isLast -> ContentLinkViewItem.Position.LAST
                            else -> ContentLinkViewItem.Position.MIDDLE
                        }
                        it.item?.displayDate?.let { displayDate ->
                            newTagsManager.shouldShowNewTag(it.item?.cmsId, displayDate)
                        }
                        // Every second link of a group is shown as a grid item
                        val showAsGridItem = linkCount % 2 == 1

                        contentItems.add(
                            ContentLinkViewItem(
                                it,
                                position,
                                showAsGridItem
                            )
                        )
                        ++linkCount
                    }
                }

                ContentComponent.Type.STORYTELLER.key -> {
                    if (feature?.storyTellerEnabled == true) {
                        (component as? StorytellerItemContentComponent)?.let {
                            // Bind data for Storyteller including number of items to show
                            val storyTellerConfig = StorytellerConfig.parse(
                                CoreSettings.getInstance().getSetting(
                                    "storyteller"
                                )
                            )
                            // A missing or unparsable storyteller setting gives 0 items; this
                            // setting is read through CoreSettings.getInstance().
                            val itemCount = storyTellerConfig?.count ?: 0
                            val storytellerViewItem = StorytellerViewItem(it, itemCount)
                            contentItems.add(storytellerViewItem)
                        }
                    }
                }

                ContentComponent.Type.CATEGORY.key -> {
                    (component as? CategoryContentComponent)?.let {
                        contentItems.add(CategoryHeadingViewItem(it))
                    }
                }

                ContentComponent.Type.CONTENT_LIST.key -> {
                    (component as? ContentListContentComponent)?.let {
                        // An order of 0 is replaced on the component itself by its index in the
                        // feed, and order must be non-null for the !! to hold. Example: order 0 at
                        // index 5 becomes key 5 with a default count of 4.
                        if (component.order == 0) {
                            component.order = index
                        }
                        _contentListCountStates[component.order!!] = defaultContentListCount
                        contentItems.add(ContentListViewItem((it)))
                    }
                }

                ContentComponent.Type.MYW_PROMO.key -> {
                    // only for users who have not logged in
                    if (!isUserLoggedIn) {
                        (component as? MyWPromoContentComponent)?.let {
                            // MyWPromoViewItem takes no data from the component.
                            contentItems.add(MyWPromoViewItem())
                        }
                    }
                }

                ContentComponent.Type.AMEX_VERIFY.key -> {
                    (component as? AmexVerifyContentComponent)?.let {
                        // The config and the three text settings are read fresh on every pass, so
                        // settings changes appear on the next feed rebuild.
                        val amexVerifyConfig = getAmexVerifyConfig()
                        val amexHomeExperienceHeading =
                            coreSettings.getSetting("amex_home_experience_heading")
                        val amexHomeExperienceText =
                            coreSettings.getSetting("amex_home_experience_text")
                        val amexHomeButtonText =
                            coreSettings.getSetting("amex_home_button_text")

                        val amexViewItem = AmexItem(
                            amexVerifyConfig,
                            amexHomeExperienceHeading,
                            amexHomeExperienceText,
                            amexHomeButtonText
                        )

                        contentItems.add(amexViewItem)
                    }
                }
            }
        }

        _contentListCountStates.let {
            // postValue hands the new map to observers later on the main thread, from whatever
            // thread this runs on.
            contentListCountStates.postValue(it)
        }

        return contentItems
    }

    private fun processTabComponents(
        catchupData: CatchupData?,
        tabComponents: TabComponents?,
        feature: FeatureConfig?
    ): List<AppModularViewItem> {
        // Returns featured news, catchup and the rolexwatch webview in that order, each only when
        // present; the storyteller item is published to wimbledonStoriesItem instead of being
        // returned.
        return mutableListOf<AppModularViewItem>().apply {

            // Add featured news if any
            tabComponents?.featuredNews?.let {
                if (it.isNotEmpty()) {
                    add(FeaturedNewsViewItem(it.toMutableList()))
                }
            }

            // Needs both the feature flag and catchup data; the headshot setting defaults to empty
            // text.
            if (feature?.playerCatchupEnabled == true && catchupData != null) {
                val catchupHeadshotUrl = coreSettings.getSetting(
                    "player_wide_headshot",
                    ""
                )
                add(CatchupViewItem(catchupData, catchupHeadshotUrl))
            }

            // Add ROLEX if available
            coreSettings.getSetting("rolexwatch")?.let {
                if (it.isNotBlank()) {
                    // The setting value itself is handed to WebviewItem.
                    add(WebviewItem(it))
                }
            }

            // Publish the Wimbledon stories (storyteller) item
            tabComponents?.storytellerItem?.let {
                wimbledonStoriesItem.postValue(it)
            }
        }
    }

    /**
     * Returns (video, radio). Radio counts every radio-typed item whatever the region. Video ids
     * are filtered by the geoblock checks: isUKGeoblocked takes priority over isESPNGeoblocked,
     * and isOtherGeoblocked alone allows none.
     */
    internal suspend fun processLiveChannels(items: List<LiveVideoItem>): Pair<Boolean, Boolean> {

        return withContext(Dispatchers.Default) {
            val liveChannelItems = mutableListOf<LiveVideoItem>()
            val liveRadioChannelItems = mutableListOf<LiveVideoItem>()

            // Channel ids come from string resources and are compared ignoring case, except the
            // mainESPNId prefix match, which is case-sensitive.
            val mainQualsId = appContext.getString(R.string.live_channel_main_quals_id)
            val mainDrawId = appContext.getString(R.string.live_channel_main_draw_id)
            val mainAccessId = appContext.getString(R.string.live_channel_main_access_id)
            val mainAorangiId = appContext.getString(R.string.live_channel_main_aorangi_id)
            val mainCentreCourtId = appContext.getString(R.string.live_channel_centre_court_id)
            val mainESPNId = appContext.getString(R.string.live_channel_espn)


            // Filter possible radio items
            items.forEach {
                if (it.channelType.equals(LiveVideoItem.TYPE_RADIO, true)) {
                    liveRadioChannelItems.add(it)
                }
            }

            // Check if UK and other geos is blocked
            val isUKGeoblocked = geoblockRepository.isUKGeoblockedSuspend()
            // All three geoblock checks run before a branch is chosen.
            val isOtherGeoblocked = geoblockRepository.isOtherGeoblockedSuspend()
            val isESPNGeoblocked = geoblockRepository.isESPNGeoblockedSuspend()

            val channelItems: MutableList<LiveVideoItem> = mutableListOf()

            if (isUKGeoblocked) {
                items.forEach {
                    val id = it.id

                    if (id.equals(mainQualsId, true) ||
                        id.equals(mainDrawId, true) ||
                        id.equals(mainAccessId, true) ||
                        id.equals(mainAorangiId, true) ||
                        id.equals(mainCentreCourtId, true)
                    ) { // Quals, draw, access, aorangi and centre court
                        channelItems.add(it)
                    }
                }
            } else if (isESPNGeoblocked) {
                items.forEach {
                    val id = it.id

                    if (id.equals(mainDrawId, true) ||
                        id.equals(mainAccessId, true) ||
                        id.equals(mainAorangiId, true) || // Draw, access, aorangi and the espn channels
                        id.startsWith(mainESPNId)
                    ) {
                        channelItems.add(it)
                    }
                }
            } else {
                if (isOtherGeoblocked) {
                    // Do NOT add any channels for block other geo
                } else {
                    items.forEach {
                        val id = it.id

                        if (id.equals(mainQualsId, true) ||
                            id.equals(mainDrawId, true) ||
                            id.equals(mainAccessId, true) ||
                            id.equals(mainAorangiId, true)
                        ) { // Quals, draw, access and aorangi
                            channelItems.add(it)
                        }
                    }
                }
            }

            liveChannelItems.addAll(channelItems)

            // Example: with no geoblock, a live draw channel and an idle radio channel give (true,
            // false); when only isOtherGeoblocked holds, the first flag is false.
            Pair(
                liveChannelItems.firstOrNull { it.live } != null,
                liveRadioChannelItems.firstOrNull { it.live } != null
            )
        }
    }

    private fun getAmexVerifyConfig(): AmexConfig? {
        // Parsed fresh from the amexVerify setting on each call.
        val configAmex = coreSettings.getSetting("amexVerify")
        return AmexConfig.parse(configAmex)
    }

    private fun getPrompts(): PromptsConfig? {
        // Parsed fresh from the prompts setting on each call, so each promo check reads current
        // settings.
        val prompts = coreSettings.getSetting("prompts")
        return PromptsConfig.parse(prompts)
    }

    /**
     * Compares only the scoring settings of the updated settings with the current ones.
     */
    private fun haveScoreSettingsChanged(updatedSettings: Map<String, String>): Boolean {
        // Returns true at the first of five scoring keys whose value differs, ignoring case; a key
        // missing from both maps compares equal. Example: broker port 80 against 81 gives true,
        // and host A against a gives false.
        val scoreSettings = scoresHelper.getScoreSettings()

        if (!updatedSettings["scores_live_distribution"].equals(
                scoreSettings["scores_live_distribution"],
                true
            )
        ) {
            return true
        }
        if (!updatedSettings["scores_edgeconnect_distribution"].equals(
                scoreSettings["scores_edgeconnect_distribution"],
                true
            )
        ) {
            return true
        }
        if (!updatedSettings["scores_broker_host"].equals(
                scoreSettings["scores_broker_host"],
                true
            )
        ) {
            return true
        }
        if (!updatedSettings["scores_broker_port"].equals(
                scoreSettings["scores_broker_port"],
                true
            )
        ) {
            return true
        }
        return !updatedSettings["scores_ec_autonomous_mode"].equals(
            scoreSettings["scores_ec_autonomous_mode"],
            true
        )
    }

    fun checkScoringConfig() {
        // Does nothing when there are no current settings; otherwise it only logs.
        coreSettings.settings.value?.let {
            if (haveScoreSettingsChanged(it)) {
                Utils.log(TAG, "[scoresConfig] scoring config have changed")
            } else {
                Utils.log(TAG, "[scoresConfig] scoring config have NOT changed")
            }
        }
    }

    fun updateCatchupData(data: CatchupData?) {
        // postValue makes this callable from any thread; homeFeedItems reads catchupData only when
        // it next rebuilds.
        catchupData.postValue(data)
    }

    fun isUserLoggedIn(): Boolean {
        return registrationManager.isUserLoggedIn()
    }

    fun isFavorite(playerId: String?): Boolean {
        return favoritesManager.isFavorite(playerId)
    }

    fun addFavorite(context: Context, playerId: String?) {
        favoritesManager.addFavoritePlayer(context, playerId, true)
    }

    fun removeFavorite(playerId: String?) {
        favoritesManager.removeFavoritePlayer(playerId)
    }

    suspend fun addTokenToUrl(url: String?): String? = ticketsRepository.addTokenToUrl(url)

    /**
     * Posts a fresh id-to-match map, which makes latestMatchPerCourt rebuild its cards.
     */
    fun updateScores() {
        // Update livedata object
        matchLiveItemsMap.postValue(scoresHelper.mapMatchById())
    }

    fun addEmptyList() {
        // Posts a single placeholder card only when homeScoresEnabled and isHomeScoresOn are both
        // true, and a null value of either counts as off. A later processLatestMatchPerCourt post
        // replaces it, and the reverse also holds.
        if (featureConfig.value?.homeScoresEnabled == true) {
            if (isHomeScoresOn.value == true) {
                viewModelScope.launch(Dispatchers.Default) {
                    val items = mutableListOf<AppModularViewItem>()

                    items.add(
                        MatchLivePreItem(
                            textConfig.value?.homeScoresStubTitleNoMatches,
                            textConfig.value?.homeScoresStubDetailNoMatches
                        )
                    )

                    latestMatchPerCourt.postValue(items)
                }
            }
        }
    }

    /**
     * Resolves the benefits link from the given response or, if that is null, from the stored one.
     * The second value is true with the base URL and false with a tier URL.
     */
    fun getBenefitsURL(amexResponse: String?): AmexLink? {
        val amexLastResponse = amexResponse ?: appPrefs.amexVerifyResponse
        var deviceId = prefs.appDeviceID
        // A blank stored device id is replaced by a new random UUID and saved, so later calls
        // reuse it in the base URL.
        if (deviceId.isBlank()) {
            deviceId = UUID.randomUUID().toString()
            prefs.appDeviceID = deviceId
        }

        val amexConfig = AmexConfig.parse(coreSettings.getSetting("amexVerify"))
        // The {device_id} placeholder in webUIUrl is filled with the device id; a missing config
        // gives a null base URL.
        val baseURL = amexConfig?.webUIUrl?.replace("{device_id}", deviceId)

        // No response at all, whether null or empty, leads to the base URL.
        if (amexLastResponse.isNullOrEmpty()) {
            return AmexLink(baseURL, true)
        }

        try {

            val response = AmexVerifyResponse.parse(amexLastResponse)

            // Whether the response carries the given benefit tier (case insensitive)
            fun hasTier(tier: AmexCardTier): Boolean =
                response?.response?.responseContent?.benefitTier?.equals(tier.key, true) == true

            // Status is matched ignoring case by lowercasing both sides with Locale.ROOT.
            val status = response?.response?.status?.lowercase(Locale.ROOT)

            if (status == AmexVerifyResponseCode.SUCCESS.key.lowercase(Locale.ROOT)) {

                // A success with a listed code but no matching tier falls out of the when and
                // reaches the final base URL return, as does an unlisted code.
                when (response?.response?.responseCode) {

                    "1203000200" -> {
                        // Tier links are lowercased with Locale.ROOT before they are returned.
                        if (hasTier(AmexCardTier.TIER_1)) {
                            return AmexLink(amexConfig?.tier1?.lowercase(Locale.ROOT), false)
                        }
                        if (hasTier(AmexCardTier.TIER_2)) {
                            return AmexLink(amexConfig?.tier2?.lowercase(Locale.ROOT), false)
                        }
                    }

                    "1202000200" -> {
                        if (hasTier(AmexCardTier.TIER_P)) {
                            return AmexLink(amexConfig?.tierP?.lowercase(Locale.ROOT), false)
                        }
                        // This code returns the tierP link whether or not the response names that
                        // tier.
                        return AmexLink(amexConfig?.tierP, false)
                    }

                    "1203000203" -> {
                        if (hasTier(AmexCardTier.TIER_0)) {
                            return AmexLink(amexConfig?.tier0?.lowercase(Locale.ROOT), false)
                        }
                    }
                }
            } else if (status == AmexVerifyResponseCode.ERROR.key.lowercase(Locale.ROOT)) {

                // The first pair of listed error codes goes to the base URL, and the second pair
                // goes to tier 0 when the response names it. Every other error outcome also gets
                // the base URL.
                when (response?.response?.responseCode) {
                    "9203000408",
                    "9203000420" -> return AmexLink(
                        baseURL,
                        true
                    )
                    "9203000409",
                    "9203000423" -> {
                        if (hasTier(AmexCardTier.TIER_0)) {
                            return AmexLink(amexConfig?.tier0?.lowercase(Locale.ROOT), false)
                        }
                    }
                }
                return AmexLink(baseURL, true)
            }
        } catch (e: Exception) {
            // Any parsing or lookup failure is logged and answered with the base URL.
            Utils.log(TAG, e)
            return AmexLink(baseURL, true)
        }

        return AmexLink(baseURL, true)
    }

    /**
     * Returns the next promo page to show, in the order Catchup, Storyteller, PlayerProfile,
     * and whether it is the last one.
     */
    fun getPromoPage(): Pair<OnboardingPromoActivity.PromoPage, Boolean>? {
        // Each branch re-reads the prompts setting and the stored seen versions, so the chosen
        // page reflects current values.
        return when {
            shouldShowPromoCatchup() -> Pair(
                OnboardingPromoActivity.PromoPage.CATCHUP,
                isLastPromo()
            )
            shouldShowPromoStoryteller() -> Pair(
                OnboardingPromoActivity.PromoPage.STORYTELLER,
                isLastPromo()
            )
            shouldShowPromoPlayerProfile() -> Pair(
                OnboardingPromoActivity.PromoPage.PLAYER_PROFILE,
                isLastPromo()
            )

            else -> null
        }
    }

    private fun isLastPromo(): Boolean {
        // True when exactly one of the three promos is due. Example: with catchup and storyteller
        // both due, getPromoPage gives (CATCHUP, false); with only storyteller due, it gives
        // (STORYTELLER, true).
        return shouldShowPromoCatchup() && !shouldShowPromoStoryteller() && !shouldShowPromoPlayerProfile()
                || !shouldShowPromoCatchup() && shouldShowPromoStoryteller() && !shouldShowPromoPlayerProfile()
                || !shouldShowPromoCatchup() && !shouldShowPromoStoryteller() && shouldShowPromoPlayerProfile()


    }

    private fun shouldShowPromoCatchup(): Boolean {
        // Compares the stored seen version with the prompt's configured version; a missing prompt
        // counts as version 0 and is never shown.
        val seenVersion = wimDataStoreManager.promoVersionCatchup
        val latestVersion = getPrompts()?.catchupPromo?.version ?: 0
        return shouldShowPromo(seenVersion, latestVersion)
    }

    private fun shouldShowPromoStoryteller(): Boolean {
        val seenVersion = wimDataStoreManager.promoVersionStoryteller
        val latestVersion = getPrompts()?.storyTellerPromo?.version ?: 0
        return shouldShowPromo(seenVersion, latestVersion)
    }

    private fun shouldShowPromoPlayerProfile(): Boolean {
        val seenVersion = wimDataStoreManager.promoVersionPlayerProfile
        val latestVersion = getPrompts()?.playerProfilePromo?.version ?: 0
        return shouldShowPromo(seenVersion, latestVersion)
    }

    private fun shouldShowPromo(seenVersion: Int, latestVersion: Int): Boolean {
        // Example: seen 1 and latest 2 shows the promo; seen 2 and latest 2, or any latest of 0,
        // does not.
        val shouldShow = latestVersion > 0 && seenVersion < latestVersion
        Utils.log(
            TAG,
            "prompts promoAnalytics [shouldShowPromo] latest: $latestVersion seen: $seenVersion shouldShow: $shouldShow"
        )
        return shouldShow
    }

    fun isAmexVerifyResponseValidJson(response: String): Boolean {
        return amexApi.isJSONValid(response)
    }

    fun makeAmexAPIcall(onApiResult: (String) -> Unit) {
        // A missing response reaches the caller as empty text, which is no valid JSON.
        amexApi.callVerifyBenefits { onApiResult(it.orEmpty()) }
    }

    fun getTournamentDates(): String? {
        // The start is shown as day and month, and the end with a two-digit day, month and year.
        // Both accept day/month/year input with a one- or two-digit day and month.
        val startDate = DateTimeUtils.fromDateToDate(
            coreSettings.getSetting("tournament_start_date"),
            listOf("d/M/yyyy", "d/MM/yyyy", "dd/MM/yyyy"),
            "d MMMM"
        )
        val endDate = DateTimeUtils.fromDateToDate(
            coreSettings.getSetting("tournament_end_date"),
            listOf("d/M/yyyy", "d/MM/yyyy", "dd/MM/yyyy"),
            "dd MMMM yyyy"
        )
        // Both parts must be non-empty or the result is null; otherwise they are joined with " -
        // ".
        return if (startDate.isNullOrEmpty()==false && endDate.isNullOrEmpty()==false)
            "$startDate - $endDate"
        else
            null
    }

    private companion object {
        // seconds between weather polls when the general config gives no interval
        const val DEFAULT_WEATHER_REFRESH = 300
    }
}
