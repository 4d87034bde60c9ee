/*
 * Turns the account state, followed player ids, the players list and the news and video feeds into
 * one FollowingTabUiState, and separately loads a chosen gallery. uiState restarts its pipeline on
 * every account emission. A signed-out account yields one NotLoggedIn state. A signed-in one
 * combines four flows and recomputes the state whenever any of them emits. Only the players
 * response decides between Loading, Error and the favourite-player states. Gallery loading is
 * driven by updateGalleryContentId, which feeds galleryUiState through the gallery repository.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.VideosListRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.fragment.GalleryFragment
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper
import com.ibm.events.android.wimbledon.players.util.PlayersUtils
import com.ibm.events.android.wimbledon.util.ImageUrlMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

/**
 * Caps the player carousel: with 14 matching players, only the first 10 by name are kept.
 */
private const val PLAYER_CAROUSEL_THRESHOLD = 10

@HiltViewModel
class FollowingTabViewModel @Inject constructor(
    val configManager: ConfigManager,
    private val favoritesRepository: FavoritesRepository,
    private val playersRepository: PlayersRepository,
    private val imageUrlMapper: ImageUrlMapper,
    private val userAccountRepository: UserAccountRepository,
    private val newsIndexRepository: NewsIndexRepository,
    private val videoListRepository: VideosListRepository,
    private val galleryRepository: GalleryRepository
) : ViewModel() {

    /**
     * Its tournamentYear is passed to the players repository in init below.
     */
    private val messagesMapper = PlayersMessagesMapper(configManager)


    /**
     * Declared before uiState, so it runs during construction ahead of the uiState initializer.
     */
    init {
        // --- Initialize params ---
        playersRepository.setPlayersListParams(messagesMapper.tournamentYear)
    }

    /**
     * transformLatest cancels the inner collection when the account changes, so signing out stops
     * the combine and emits NotLoggedIn instead. WhileSubscribed(5000) keeps the upstream running
     * for 5000 ms after the last collector leaves. A quick resubscribe therefore does not restart
     * it. Until the first value arrives, collectors see Loading.
     */
    val uiState: StateFlow<FollowingTabUiState> = userAccountRepository.userAccountFlow
        .transformLatest { userData ->
            if (userData.data != null) {
                // --- User logged in ---
                val playersFlow = playersRepository.updates


                // combine emits only after all four flows have emitted at least once. Null
                // favourites are filtered out, so until a non-null set arrives the state stays at
                // its current value, initially Loading.
                emitAll(
                    combine(
                        playersFlow,
                        favoritesRepository.favoritesFlow.filterNotNull(),
                        newsIndexRepository.updates,
                        videoListRepository.updates
                    ) { playersResponse, favorites, newsResponse, videosResponse ->

                        when (playersResponse) {
                            is ApiResponse.Success -> {
                                // Keeps non-null player fragments whose id is in favourites and
                                // drops any that toPlayerShortName cannot map. It then sorts by
                                // name before take, so the cut to PLAYER_CAROUSEL_THRESHOLD is
                                // alphabetical, not by response order.
                                val favPlayers = playersResponse.data.players.orEmpty()
                                    .asSequence()
                                    .mapNotNull { it?.playerFragment }
                                    .filter { player -> favorites.contains(player.id) }
                                    .mapNotNull { PlayersUtils.toPlayerShortName(it, imageUrlMapper) }
                                    .sortedBy { it.name }
                                    .take(PLAYER_CAROUSEL_THRESHOLD)
                                    .toList()

                                // A news or video response that is not Success counts as an empty
                                // list. A failed feed therefore leads to the no-content message,
                                // not to Error.
                                val newsList =
                                    (newsResponse as? ApiResponse.Success)?.data?.filterNotNull().orEmpty()
                                val videoList =
                                    (videosResponse as? ApiResponse.Success)?.data?.filterNotNull().orEmpty()

                                // Content tagged "player/<id>" for any followed player
                                val favoriteNews =
                                    (newsList + videoList).filter { content ->
                                        content.tags?.any { tag ->
                                            tag != null && favorites.contains(
                                                tag.replace("player/", "")
                                            )
                                        } == true
                                    }
                                        .sortedByDescending {
                                            // replace strips every "player/" in the tag, so
                                            // "player/abc" matches favourite "abc", and a bare
                                            // "abc" tag matches too. Matched news and videos are
                                            // merged and ordered by date, highest first.
                                            it.date
                                        }

                                // Branches are checked top to bottom. When favPlayers is empty,
                                // the else branch wins even if favoriteNews has items.
                                val state = when {
                                    // Favorite players exist + related content exists
                                    favPlayers.isNotEmpty() && favoriteNews.isNotEmpty() ->
                                        FollowingTabUiState.Success(
                                            title = configManager.getSetting(
                                                "text.following_tab_favourite_players_title",
                                                "Favourite players"
                                            ),
                                            favoritePlayers = favPlayers,
                                            favoriteContents = favoriteNews
                                        )

                                    // Favorite players exist + no related content
                                    favPlayers.isNotEmpty() && favoriteNews.isEmpty() ->
                                        FollowingTabUiState.Success(
                                            title = configManager.getSetting(
                                                "text.following_tab_favourite_players_title",
                                                "Favourite players"
                                            ),
                                            favoritePlayers = favPlayers,
                                            favoriteContents = favoriteNews,
                                            noFavoriteContentsMessage = configManager.getSetting(
                                                "text.following_tab_fav_players_no_content_message",
                                                "No favourite player related content available right now."
                                            )
                                        )

                                    // No favorite players
                                    else -> {
                                        // Also reached when favourites only hold ids missing from
                                        // the players response, or ids whose players fail to map
                                        // to short names.
                                        FollowingTabUiState.NoFavouritePlayer(
                                            errorTitle = configManager.getSetting(
                                                "text.following_tab_fav_players_empty_state_title",
                                                "Not following any players"
                                            ),
                                            errorMessage = configManager.getSetting(
                                                "text.following_tab_fav_players_empty_state_message",
                                                "Follow your favourite players to and stay up to date on their latest updates"
                                            ),
                                            actionButton = configManager.getSetting(
                                                "text.following_tab_fav_players_empty_state_button",
                                                "Add favourite players"
                                            )
                                        )
                                    }
                                }

                                state

                            }

                            is ApiResponse.Error -> {
                                // Only a players failure produces Error, with a fixed title rather
                                // than a setting. Any other players response, such as loading,
                                // maps to Loading.
                                FollowingTabUiState.Error(
                                    errorTitle = "Error",
                                    errorMessage = playersResponse.exception.message ?: "Unknown error"
                                )
                            }

                            else -> FollowingTabUiState.Loading

                        }
                    }
                )
            } else {
                // --- No user logged in ---
                emit(
                    FollowingTabUiState.NotLoggedIn(
                        title = configManager.getSetting(
                            "text.following_tab_no_login_title",
                            "You are not logged in"
                        ),
                        message = configManager.getSetting(
                            "text.following_tab_no_login_message",
                            "Log in to your MyWimbledon account to follow your favourite players and unlock exclusive features."
                        ),
                        buttonText = configManager.getSetting(
                            "text.following_tab_no_login_button",
                            "Sign up or Log in"
                        )
                    )
                )
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = FollowingTabUiState.Loading
        )


    /**
     * Null means no gallery is chosen. galleryUiState skips nulls, so resetting to null keeps the
     * last gallery state.
     */
    private val _galleryContentId = MutableStateFlow<String?>(null)
    val galleryContentId: StateFlow<String?> = _galleryContentId.asStateFlow()

    /**
     * For each non-null id, setSelectedGallery is called first, and then the repository updates
     * are collected until a newer id cancels them. Lazily starts on the first collector and keeps
     * running for the life of viewModelScope. Setting the same id again emits nothing, because a
     * StateFlow drops equal values.
     */
    val galleryUiState: StateFlow<GalleryUiState> = _galleryContentId
        .filterNotNull()
        .transformLatest { galleryId ->
            galleryRepository.setSelectedGallery(galleryId)
            emitAll(galleryRepository.updates)
        }
        .map { response ->
            mapGalleryResponseToUiState(response)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = GalleryUiState.Loading
        )

    // Gallery UI state mapper
    private fun mapGalleryResponseToUiState(response: ApiResponse<GalleryFragment>): GalleryUiState =
        when (response) {
            is ApiResponse.Success<GalleryFragment> -> {
                Timber.d("Gallery Data loaded successfully")
                GalleryUiState.Success(response.data)
            }

            is ApiResponse.Loading -> {
                GalleryUiState.Loading
            }

            is ApiResponse.Error -> {
                // The exception goes only to the log, and the UI state carries no detail. Response
                // types other than the three handled also map to Error.
                Timber.e(response.exception, "Failed to load gallery")
                GalleryUiState.Error
            }

            else -> GalleryUiState.Error
        }

    // Update gallery content ID
    fun updateGalleryContentId(contentId: String?) {
        // Null is accepted but ignored by galleryUiState. An id equal to the current one triggers
        // no reload.
        _galleryContentId.value = contentId
    }

}
