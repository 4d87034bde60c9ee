/*
 * Builds the home screen's state from user account, role, tickets, network, config and
 * live-channel flows, and exposes it as two shared StateFlows: homeUiState for tabs and user data,
 * and ticketBannerState for ticket banner flags. Both use WhileSubscribed(5000), so upstream
 * collection stops five seconds after the last subscriber leaves. The init block starts two
 * long-running collectors in viewModelScope. One turns the account's player link id into a lookup,
 * then a profile, then a thumbnail URL in _playerInfo, which feeds homeUiState. The other passes
 * navigation events to NavigationEventCollector. The selected tab is held in _userInteractionState
 * and mirrored into SavedStateHandle, so it survives process recreation.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.RoleItem
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository
import com.ibm.events.android.core.utils.NavigationManager
import com.ibm.events.android.domain.ciam.model.Role
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.fragment.PlayerLookupListFragment
import com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    val configManager: ConfigManager,
    private val userAccountRepository: UserAccountRepository,
    @Dispatcher(Dispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val playerLookupRepository: PlayerLookupRepository,
    private val playerProfileRepository: PlayerProfileRepository,
    private val imageUrlMapper: ImageUrlMapper,
    private val liveConfigRepository: LiveConfigRepository,
    private val configRepository: ConfigRepository,
    private val navigationManager: NavigationManager,
    private val savedStateHandle: SavedStateHandle,
    networkObserver: NetworkObserver,
    private val ticketsRepository: TicketsRepository,
) : ViewModel() {

    /**
     * Player thumbnail URL, null until a profile Success arrives; homeUiState passes it into
     * UserData unchanged.
     */
    private val _playerInfo = MutableStateFlow<String?>(null)

    /**
     * Restores the tab index from SavedStateHandle and falls back to 0 on a fresh start;
     * updateSelectedTab(Int) writes it back under the same key.
     */
    private val _userInteractionState = MutableStateFlow(
        UserInteractionState(savedStateHandle[KEY_SELECTED_TAB] ?: 0)
    )
    /**
     * Scroll state per tab index, exposed read-only through the cast on the next line and only
     * replaced through saveTabScrollState.
     */
    internal val _savedScrollStates = MutableStateFlow<Map<Int, TabScrollState>>(emptyMap())
    val savedScrollStates = _savedScrollStates as StateFlow<Map<Int, TabScrollState>>
    /**
     * Changed only by updateOverlayHeaderVisibility and starts hidden.
     */
    private val _isOverlayHeaderVisible = MutableStateFlow(false)
    val isOverlayHeaderVisible: StateFlow<Boolean> = _isOverlayHeaderVisible

    /**
     * Read by both _configChannels and ticketBannerState; each combine collects it on its own.
     */
    private val configUpdates = configRepository.updates

    /**
     * Only a Success whose properties are non-null and non-empty carries the live flag, and a null
     * live state counts as false. For example, Success with properties and live null gives
     * isAnyChannelLive = false, while an error or empty properties gives a default HomeConfig.
     */
    private val _configChannels = combine(
        configUpdates,
        liveConfigRepository.isAnyChannelLive(),
    ) { response, state ->
        when (response) {
            is ApiResponse.Success -> if (!response.data.properties.isNullOrEmpty()) {
                HomeConfig(
                    isAnyChannelLive = state ?: false,
                )
            } else {
                HomeConfig()
            }

            else -> HomeConfig()
        }
    }

    /**
     * Centralized state management for the Ticket Banner.
     * Uses Flow transformations to merge User Account state with Network connectivity and Config data.
     */
    val ticketBannerState: StateFlow<TicketBannerState> = combine(
        userAccountRepository.userAccountFlow,
        ticketsRepository.ticketsDataFlow,
        networkObserver.asState(viewModelScope),
        configUpdates.distinctUntilChanged()
    ) { userAccountResource, ticketsResource, status, response ->
        val isConfigLoaded = response is ApiResponse.Success<*>
        // A null tickets resource, null data or an empty list all give false.
        val hasOfflineTickets = !ticketsResource.data?.tickets.isNullOrEmpty()

        Timber.d("[homeHeaderState] hasCachedTickets: $hasOfflineTickets config: $isConfigLoaded")

        // Map keyed by role key; a missing account or missing roles leaves it null, and every flag
        // below then becomes false.
        val userRoles = userAccountResource.data?.data?.systemRole
        // Ticket availability: Requires explicit approval and data presence (Network OR Offline Cache)
        val isTicketEnabled = userRoles?.get(Role.TICKET.key)?.approved?.value == true &&
                (status == NetworkObserver.Status.Available || hasOfflineTickets)

        // Resale availability: Requires approval, network and a configured resale web view URL.
        val isTicketResaleEnabled = userRoles?.get(Role.TICKET_RESALE.key)?.approved?.value == true &&
                status == NetworkObserver.Status.Available &&
                configManager.getSetting("ticketsConfig.resaleWebviewURL").isNullOrBlank().not()

        // Only whether one of these keys is present matters here; unlike the two flags above,
        // neither approval nor network status is read.
        val memberTicketBannerRoles = setOf(
            Role.MEMBER.key,
            Role.HOSPITALITY.key,
            Role.DEBENTURE.key
        )
        // A null role map compares as null == true, which is false.
        val isMember = userRoles?.keys?.any { memberTicketBannerRoles.contains(it) } == true

        Timber.d("hasTicketRole:$isTicketEnabled hasTicketResaleRole:$isTicketResaleEnabled memberTicketBannerRoles:$memberTicketBannerRoles")

        TicketBannerState(
            hasTicketRole = isTicketEnabled,
            hasTicketResaleRole = isTicketResaleEnabled,
            hasMemberTicketBanner = isMember,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = TicketBannerState()
    )

    /**
     * The values array follows the combine argument order, so reordering the flows breaks the
     * casts below. The account gives the user data; the user's valid roles give the role tabs
     * after the static ones. Upstream work runs on ioDispatcher.
     */
    val homeUiState: StateFlow<HomeUiState> = combine(
        userAccountRepository.userAccountFlow,
        userAccountRepository.userValidRolesFlow,
        _configChannels,
        _playerInfo,
        _userInteractionState
    ) { values ->
        val account = (values[0] as Resource<UserAccount?>).data
        // Null or missing role data becomes an empty list, so the user gets only the static tabs.
        val roleTabs = (values[1] as Resource<Map<String, RoleItem>>).data.orEmpty().values
            .filter(HomeViewModelRoleTabsFilter)
            .sortedWith(HomeViewModelHomeUiStateThenByComparator(HomeViewModelHomeUiStateComparator()))
            .map(HomeViewModelRoleTabsMapper)
        val config = values[2] as HomeConfig
        val playerInfo = values[3] as String?
        val userInteractionState = values[4] as UserInteractionState
        // createStaticTabs always returns three tabs, so role tabs start at index 3. For example,
        // with two role tabs the list holds five entries and the second role tab is index 4.
        HomeUiState.Success(
            tabs = createStaticTabs(config) + roleTabs,
            selectedTabIndex = userInteractionState.selectedTabIndex,
            userData = UserData(account?.uid, account != null, account?.profile, playerInfo),
            tournamentDate = configManager.getSetting("tournamentDisplayDate"),
        ) as HomeUiState
    }
        .flowOn(ioDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            HomeUiState.Loading
        )
    /**
     * Always returns three tabs in a fixed order: Latest, Following, Video and Radio. Latest is
     * always enabled and uses the homeContentId setting, or "/home-android-latest" when that
     * setting is absent.
     */
    internal fun createStaticTabs(config: HomeConfig) : List<HomeTab> {
        val latestChannelId = configManager.getSetting("controls.homeContentId", "/home-android-latest")
        // toBoolean is true only for a case-insensitive "true"; a missing or other value disables
        // the tab.
        val shouldShowFollowing = configManager.getSetting("controls.showFollowingTab")?.toBoolean() == true
        val shouldShowVideoAndRadio = configManager.getSetting("controls.showVideoTab")?.toBoolean() == true
        return listOf(
            HomeTab(
                key = HomeTabs.LATEST.key,
                title = HomeTabs.LATEST.title,
                contentId = latestChannelId,
                isEnabled = true,
            ),
            HomeTab(
                key = HomeTabs.FOLLOWING.key,
                title = HomeTabs.FOLLOWING.title,
                contentId = "",
                isEnabled = shouldShowFollowing,
            ),
            HomeTab(
                key = HomeTabs.VIDEO_AND_RADIO.key,
                title = HomeTabs.VIDEO_AND_RADIO.title,
                contentId = "",
                showLiveTag = true,
                isChannelLive = config.isAnyChannelLive,
                isEnabled = shouldShowVideoAndRadio,
            ),
        )
    }

    /**
     * Starts at 0 and is overwritten at the end of init. It is internal, so
     * NavigationEventCollector, which receives this view model, can reach it.
     */
    internal var lastHandledNavTimestamp: Long = 0L

    init {
        observeUserAccount()
        observeNavigationEvents()
        // Runs after both collectors are launched, so the timestamp records the end of
        // construction.
        lastHandledNavTimestamp = System.currentTimeMillis()
    }

    /**
     * Waits for the first lookup Success after setting the parameters; loading and error responses
     * are skipped. A null tourId ends the chain without a profile request.
     */
    private suspend fun getPlayerInfo(linkId: Long) {
        Timber.d("linkId:$linkId")
        // When scoreYear is missing or not an integer, the fallback 2026 is used; the same rule
        // appears in getPlayerProfileDetails.
        val scoreYear: Int = configManager.getSetting("scoreYear")?.toIntOrNull() ?: 2026
        playerLookupRepository.setPlayerLinkParams(scoreYear, linkId.toString())

        val profileId = playerLookupRepository.updates
            .filterIsInstance<ApiResponse.Success<PlayerLookupListFragment.Player>>()
            .first().data.playerLookupFragment.tourId

        profileId?.let {
            getPlayerProfileDetails(it)
        }
    }

    /**
     * Keeps collecting profile updates, so every later Success replaces the thumbnail URL. It
     * returns only when the updates flow ends or the caller's collectLatest cancels it.
     */
    private suspend fun getPlayerProfileDetails(playerId: String) {
        Timber.d("profile playerId: $playerId")
        val scoreYear = configManager.getSetting("scoreYear")?.toIntOrNull() ?: 2026
        playerProfileRepository.setPlayerProfileParams(playerId, scoreYear)
        playerProfileRepository.updates
            .filterIsInstance<ApiResponse.Success<PlayerProfileFragment>>()
            .collectLatest { response ->
                val playerProfileImage = imageUrlMapper.playerThumbUrlTrans(response.data.id)
                Timber.d("playerImage: $playerProfileImage")
                _playerInfo.update { playerProfileImage }
            }
    }

    private fun observeNavigationEvents() {
        Timber.d("[observeNavigationEvents]")
        // Lives in viewModelScope, so collection ends when the view model is cleared.
        viewModelScope.launch {
            navigationManager.events.collect(NavigationEventCollector(this@HomeViewModel))
        }
    }

    private fun observeUserAccount() {
        Timber.d("[observeUserAccount]")
        // Observe the flow of user account and process the data.
        viewModelScope.launch {
            // Reads the first linkId of the "player" role, and mapNotNull skips accounts without
            // one. distinctUntilChanged stops a repeated id from refetching, and collectLatest
            // cancels a pending lookup when the id changes. For example, ids 5, 5, 7 give one
            // lookup for 5, which is cancelled and restarted for 7.
            userAccountRepository.userAccountFlow
                .mapNotNull { it.data?.data?.systemRole?.get("player")?.linkId?.firstOrNull() }
                .distinctUntilChanged()
                .collectLatest { linkId -> getPlayerInfo(linkId) }
        }
    }

    fun saveTabScrollState(tabIndex: Int, scrollState: TabScrollState) {
        // Adding a pair to the map builds a new map, so an entry for the same index is replaced
        // and the StateFlow emits a new value.
        _savedScrollStates.update { it + (tabIndex to scrollState) }
    }

    fun updateOverlayHeaderVisibility(isVisible: Boolean) {
        _isOverlayHeaderVisible.update { isVisible }
    }

    /**
     * Stores the index exactly as given; homeUiState picks it up through _userInteractionState.
     */
    fun updateSelectedTab(index: Int) {
        _userInteractionState.update { it.copy(selectedTabIndex = index) }
        savedStateHandle[KEY_SELECTED_TAB] = index
    }

    /**
     * Resolves a tab key to its index once the first Success state exists. Because the initial
     * value is Loading, this waits, and collecting with first() starts homeUiState's upstream if
     * nothing else is subscribed. An unknown key leaves the selection unchanged.
     */
    fun updateSelectedTab(key: String) {
        viewModelScope.launch {
            val successState = homeUiState
                .filterIsInstance<HomeUiState.Success>()
                .first()
            val idx = successState.tabs.indexOfFirst { it.key == key }
            if (idx != -1) {
                updateSelectedTab(idx)
            }
        }
    }

    /**
     * Only calls super; coroutines launched in viewModelScope are cancelled by the ViewModel
     * itself.
     */
    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        /**
         * Shared by the constructor restore and updateSelectedTab(Int).
         */
        private const val KEY_SELECTED_TAB = "selectedTabIndex"
    }
}
