package com.ibm.events.android.wimbledon.more.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.BaseMenuItem
import com.ibm.events.android.core.dataservices.model.RoleItem
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.designsystem.icons.IconReferenceMapper
import com.ibm.events.android.wimbledon.getProfileHeroStyle
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.navigation.getAppDestination
import com.ibm.events.android.wimbledon.more.navigation.getDefaultMoreNavItems
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Private to this file, so these role names are unseen elsewhere.
 */
private const val ROLE_GUEST = "guest"
private const val ROLE_MEMBER = "member"
private const val ROLE_TICKET = "ticket"
private const val ROLE_PLAYER = "player"

@HiltViewModel
class MoreViewModel
    @Inject
    constructor(
        val configManager: ConfigManager,
        private val userAccountRepository: UserAccountRepository,
        @Dispatcher(Dispatchers.Default)
        private val defaultDispatcher: CoroutineDispatcher,
        private val playerLookupRepository: PlayerLookupRepository,
        private val playerProfileRepository: PlayerProfileRepository,
        private val imageUrlMapper: ImageUrlMapper,
    ) : ViewModel() {
        // This stays null until a player profile image has been loaded.
        private val _playerInfo = MutableStateFlow<String?>(null)

        // The running player profile collection, replaced on each new lookup.
        private var playerProfileJob: Job? = null

        /**
         * Manages the UI state for the "More" menu screen.
         *
         * This flow combines the user's account, the valid roles and the player image
         * into a single UI state.
         *
         * The logic works as follows:
         * 1.  The roles from `userValidRolesFlow` are used only when account data is present
         *     and the roles request succeeded. The 'guest' role is always added.
         * 2.  The menu items from the menu config are filtered by the role keys.
         * 3.  If no menu items remain, the application falls back to a default menu,
         *     ensuring the UI is never empty.
         * 4.  For a logged-in player, the player's image is looked up.
         */

        val moreMenuUiState: StateFlow<MoreUiState> =
            combine(
                userAccountRepository
                    .userAccountFlow,
                userAccountRepository.userValidRolesFlow,
                _playerInfo,
            ) { registeredAccountResponse, validRolesResponse, playerInfo ->
                try {
                    // 1. Determine the user's roles; the guest role is always present.
                    val userRoles = mutableMapOf<String, RoleItem>()
                    // Roles from the response are used only when account data exists and the roles
                    // request succeeded. Otherwise the user has only the guest role.
                    if (registeredAccountResponse.data != null && validRolesResponse.isSuccess()) {
                        validRolesResponse.data?.let { userRoles.putAll(it) }
                    }
                    // This is set after putAll, so a "guest" entry from the response is always
                    // replaced.
                    userRoles["guest"] = getGuestRole()

                    // 2. Keep only active roles other than "ticket", ordered by priority.
                    val filteredUserRoles =
                        userRoles
                            .values
                            .asSequence()
                            .filter { it.key != "ticket" } // Remove the ticket role
                            .filter { it.active == true } // Filters out any role that is not explicitly active.
                            .sortedBy { it.priority ?: Int.MAX_VALUE } // Sort by priority, null last
                    Timber.d("User Roles: ${userRoles.keys}")
                    // 3. Get the menu items for the user's role keys.
                    val menuItems = configManager.menuConfig?.data?.menu
                    // Menu items are matched against all role keys, including "ticket" and
                    // inactive roles. The profile fields below use filteredUserRoles instead.
                    val baseMenuItems: MutableList<MoreMenuItem> = mutableListOf()

                    // Add main menu items
                    menuItems?.items?.let { items ->
                        baseMenuItems.addAll(filterAndMapMenuItems(items, userRoles.keys))
                    }

                    // Add support menu items
                    menuItems?.supportAndSettings?.let { items ->
                        baseMenuItems.addAll(filterAndMapMenuItems(items, userRoles.keys))
                    }

                    // 4. Create the profile type string by:
                    // 1. Keeping the roles that have a priority
                    // 2. Joining their names with spaces
                    // 3. Converting to uppercase

                    val profileType : String = filteredUserRoles
                        .filter {
                            // Only roles with a priority appear in the profile label. For example,
                            // active roles named "Member" (priority 1) and "Debenture" (priority
                            // 2) give "MEMBER DEBENTURE".
                            it.priority != null
                        }
                        .joinToString(" ",
                            transform = { it.name.orEmpty() })
                        .uppercase().trim()

                    // 5. Construct final side menu data
                    // If the filtered menu is empty, fall back to the default menu to ensure Home/Settings are visible.
                    val userData = UserData(
                        userTag = profileType,
                        isUserLoggedIn = userAccountRepository.isUserLoggedIn(),
                        userProfile = registeredAccountResponse.data?.profile,
                        profileHeroStyle = filteredUserRoles.firstOrNull()?.color.getProfileHeroStyle(),
                        userId = registeredAccountResponse.data?.uid,
                        playerHeadshotImageUrl = playerInfo,
                        showMyWQrCode = filteredUserRoles.firstOrNull()?.key != "member",
                    )


                    // An empty result, whether from no config or from no matching items, falls
                    // back to the default menu.
                    val moreMenuItemData = when {
                        baseMenuItems.isNotEmpty() -> baseMenuItems
                        else -> getDefaultMoreMenu()
                    }
                    // This block runs inside the combine transform, so it runs again on every
                    // emission of any of the three flows. That includes the emission caused by
                    // writing _playerInfo. The transform suspends until the lookup emits once.
                    if (userData.isUserLoggedIn && filteredUserRoles.any { it.key == "player" }) {
                        val linkId = registeredAccountResponse.data
                            ?.data
                            ?.systemRole
                            ?.get("player")
                            ?.linkId
                            ?.firstOrNull()
                        // A null linkId is sent to the lookup as an empty string.
                        getPlayerInfo(linkId)
                    }

                    MoreUiState.Success(
                        items = moreMenuItemData,
                        userData = userData,
                        debugMode = false,
                    )
                } catch (e: Exception) {
                    // On error, fall back to the default menu and log the exception.
                    Timber.e(e)
                    // Any exception in the steps above, including the player lookup, yields the
                    // default menu with only the login flag set.
                    MoreUiState.Success(
                        items = getDefaultMoreMenu(),
                        userData = UserData(
                            isUserLoggedIn = userAccountRepository.isUserLoggedIn(),
                        ),
                        debugMode = false,
                    )
                }
            }.flowOn(defaultDispatcher)
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = MoreUiState.Loading,
                )

        /**
         * Filters menu items based on type and user's role keys
         */
        internal fun filterAndMapMenuItems(
            items: List<BaseMenuItem>,
            userRoleKeys: Set<String>,
        ): List<MoreMenuItem> =
            items.filter {
                // An item is shown when any of its types matches a role key. An item with an empty
                // type list is never shown.
                it.type.any { type ->
                    userRoleKeys.contains(type)
                }
            }.mapNotNull {
                // mapNotNull drops items whose id resolves to no destination.
                mapToMoreMenuData(
                    id = it.id,
                    text = it.text,
                    url = it.url,
                    icon = it.icon,
                    isUrlNavigation = !it.url.isNullOrEmpty(),
                )
            }

        /**
         * Provides a default menu for cases where no Contentful data is available
         */
        internal fun getDefaultMoreMenu(): List<MoreMenuItem> =
            getDefaultMoreNavItems().mapNotNull {
                val icon =
                    when (it) {
                        is AppDestination.Home -> "icon-home"
                        is AppDestination.Players -> "icon-players"
                        is AppDestination.Videos -> "icon-video"
                        is AppDestination.News -> "icon-news"
                        is AppDestination.Shop -> "icon-shop"
                        is AppDestination.Map -> "icon-map"
                        is AppDestination.Tours -> "icon-museum"
                        is AppDestination.Tickets -> "icon-ticket"
                        is AppDestination.Help -> "icon-help"
                        is AppDestination.Preferences -> "icon-settings"
                        else -> null
                    }
                val text =
                    when (it) {
                        is AppDestination.Home -> "Home"
                        is AppDestination.Players -> "Players"
                        is AppDestination.Videos -> "Video"
                        is AppDestination.News -> "News"
                        is AppDestination.Shop -> "Shop"
                        is AppDestination.Map -> "Map"
                        is AppDestination.Tours -> "Museum and tours"
                        is AppDestination.Tickets -> "My tickets"
                        is AppDestination.Help -> "Help Centre"
                        is AppDestination.Preferences -> "Settings and consents"
                        else -> null
                    }
                // Destinations without both a known icon and a text are left out of the default
                // menu.
                if (text != null && icon != null) {
                    MoreMenuItem(
                        appDestination = it,
                        icon = IconReferenceMapper.getIconForMenu(icon),
                        text = text,
                        isUrlNavigation = false,
                    )
                } else {
                    null
                }
            }

        /**
         * Maps Contentful menu item data to MoreMenuItem with proper AppDestination
         */
        private fun mapToMoreMenuData(
            id: String,
            text: String?,
            url: String?,
            icon: String?,
            isUrlNavigation: Boolean,
        ): MoreMenuItem? {
            val appDestination =
                if (id != "urlLink") {
                    getAppDestination(id)
                } else {
                    // A link opens in the external browser unless its url contains
                    // "wimbledon.com". A null url also opens externally.
                    AppDestination.UrlLink(id, text, url, icon).apply {
                        url?.let {
                            externalBrowser = !it.contains("wimbledon.com")
                        } ?: run {
                            externalBrowser = true
                        }
                    }
                }

            return if (appDestination != null) {
                MoreMenuItem(
                    appDestination = appDestination,
                    icon = IconReferenceMapper.getIconForMenu(icon),
                    text = text.orEmpty(),
                    isUrlNavigation = isUrlNavigation,
                )
            } else {
                null
            }
        }

        // The guest role is given to every user, so items typed "guest" are always visible.
        internal fun getGuestRole(): RoleItem =
            RoleItem(
                null,
                "guest",
                null,
                false,
                false,
                null,
                null,
                null,
                false,
            )

        // first() stops at the first emission of any kind, because both branches return true. A
        // non-Success response therefore ends the lookup without loading a profile.
        suspend fun getPlayerInfo(id: Long?) {
            Timber.d("linkId:" + id)
            // ── 1. Fire one call with year=2026 and the given link id ──
            playerLookupRepository.setPlayerLinkParams(
                year = 2026,
                linkId = id?.toString() ?: "",
            )

            // ── 2. Take the first emitted response; on Success load the player's profile ──

            playerLookupRepository.updates
                .first { playerAccountApiResponse ->

                    when (playerAccountApiResponse) {
                        is ApiResponse.Success -> {
                            val playerDetails =
                                playerAccountApiResponse
                                    .data
                                    .playerLookupFragment
                            // With no tourId, no profile request is made.
                            val playerId = playerDetails.tourId
                            Timber.d("lookedUpPlayer: ${playerAccountApiResponse.data.playerLookupFragment} tourId:${playerAccountApiResponse.data.playerLookupFragment.tourId}",)
                            // The profile load is launched separately so that this function
                            // returns after the first lookup response. The profile collection that
                            // follows lives until the next lookup replaces it or viewModelScope is cancelled.
                            playerProfileJob?.cancel()
                            playerProfileJob = viewModelScope.launch {
                                playerId?.let {
                                    getPlayerProfileDetails(it)
                                }
                            }
                            true
                        }

                        else -> true
                    }
                }
        }

        // collect does not complete on its own. Every Success emission updates _playerInfo, which
        // makes moreMenuUiState recompute.
        suspend fun getPlayerProfileDetails(playerId: String) {
            Timber.d("profile playerId: $playerId")
            playerProfileRepository.setPlayerProfileParams(
                id = playerId,
                year = 2026,
            )
            playerProfileRepository.updates
                .collect { playerProfileStream ->
                    when (playerProfileStream) {
                        is ApiResponse.Success -> {
                            val playerProfileImage = imageUrlMapper.playerThumbUrlTrans(playerProfileStream.data.id)
                            Timber.d("playerImage: $playerProfileImage")
                            // StateFlow skips values equal to the current one, so the same image
                            // URL arriving again does not re-emit.
                            _playerInfo.value = playerProfileImage
                        }

                        else -> {
                        }
                    }
                }
        } // MyWIB Exit Timeout
        fun refreshUserAccountWithDelay() {
            Timber.d("[refreshUserAccountWithDelay]")
            viewModelScope.launch {
                // The setting is read in seconds and converted to milliseconds, so "3" gives 3000.
                // A missing or non-numeric value gives 1000.
                val myWIBExitTimeout = configManager.getSetting("myWIDExitTimeout", "1")
                    .toLongOrNull()
                    ?.times(1000) ?: 1_000L

                userAccountRepository.refreshUserAccount(delayMs = myWIBExitTimeout)
            }
        }
    }
