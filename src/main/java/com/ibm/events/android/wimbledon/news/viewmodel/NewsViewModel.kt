/*
 * Drives the news list, an article page with an optional match scorecard, and a gallery overlay
 * from repository flows and user selections. The list state combines the news index, the selected
 * category and player, followed players, favourites and login status into one NewsUiState,
 * filtering and sorting articles on each emission. An article loads when its id is set: the page
 * is fetched and, when it holds a "resultScorecard" component, so is the match it points to, and
 * both feed NewsArticleUiState. Setting a gallery id selects it in the gallery repository and maps
 * its updates to GalleryUiState. Every exposed state is a StateFlow that runs upstream while
 * collected and for five seconds after the last collector leaves.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.model.SlamTrackerMatch
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.SlamTrackerMatchRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.fragment.GalleryFragment
import com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment
import com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetTeamScoreFragment
import com.ibm.events.android.wimbledon.fragment.MatchScoresFragment
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.players.util.PlayerData
import com.ibm.events.android.wimbledon.players.util.PlayersUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

/**
 * Hilt supplies every dependency; configManager is the only one that is not private.
 */
@HiltViewModel
class NewsViewModel
    @Inject
    constructor(
        val configManager: ConfigManager,
        private val newsIndexRepository: NewsIndexRepository,
        private val cmsPageRepository: CMSPageRepository,
        private val favoritesRepository: FavoritesRepository,
        private val galleryRepository: GalleryRepository,
        private val userAccountRepository: UserAccountRepository,
        private val playersRepository: PlayersRepository,
        private val slamTrackerMatchRepository: SlamTrackerMatchRepository,
        private val analyticsManager: AnalyticsManager,
    ) : ViewModel() {
        // Last id passed to contentIdChanged; it starts null, so the first call always reports a
        // change.
        private var lastContentId: String? = null

        // Held in the view model rather than in composition, so the list scroll position lasts as
        // long as the view model does.
        val lazyNewsListState = LazyListState()

        // Non-exclusive content is always open; exclusive content needs a logged-in user, checked
        // at call time rather than read from the account flow.
        fun canAccessContent(isExclusive: Boolean) = !isExclusive || userAccountRepository.isUserLoggedIn()

        // Each article gets its own Compose scroll state
        private val articleScrollStates = mutableMapOf<String, androidx.compose.foundation.ScrollState>()

        // Entries are created lazily at offset 0 and never removed in this class, so returning to
        // an article restores its scroll position.
        fun getArticleScrollState(articleId: String): androidx.compose.foundation.ScrollState = articleScrollStates.getOrPut(articleId) { androidx.compose.foundation.ScrollState(0) }

        // Each article gets its own carousel scroll state
        private val carouselScrollStates = mutableMapOf<String, LazyListState>()

        // Same lazy per-id caching as the article scroll states, keyed by the same article id.
        fun getCarouselScrollState(articleId: String): LazyListState = carouselScrollStates.getOrPut(articleId) { LazyListState() }

        fun isUserLoggedIn() = userAccountRepository.isUserLoggedIn()

        // Reports whether this id differs from the previous call and records it. Example: calls
        // with "A", "A", "B" return true, false, true.
        fun contentIdChanged(contentId: String): Boolean {
            if (contentId != lastContentId) {
                lastContentId = contentId
                return true
            }
            return false
        }

        // States of the news list; only Success carries data.
        sealed interface NewsUiState {
            data object Loading : NewsUiState

            data object NoInternet : NewsUiState

            data object NoResults : NewsUiState

            data object Error : NewsUiState

            /**
             * selectedCategory and selectedPlayer echo the filters that produced items; emptyState
             * is set only when filtering left nothing.
             */
            data class Success(
                val items: List<ContentSummaryFragment> = emptyList(),
                val categories: List<ChipItem> = emptyList(),
                val favouritePlayers: List<ChipItem> = emptyList(),
                val selectedCategory: String? = null,
                val selectedPlayer: String? = null,
                val emptyState: EmptyState? = null,
            ) : NewsUiState
        }

        // Null means no category is chosen, which filterNewsItems treats the same as "Latest".
        private val _selectedCategory =
            MutableStateFlow<String?>(
                null,
            )
        val selectedCategory: StateFlow<String?> = _selectedCategory.asStateFlow()
        // Player name used within "My Players"; null or "All players" means no player filter.
        private val _selectedPlayer = MutableStateFlow<String?>(null)
        val selectedPlayer: StateFlow<String?> = _selectedPlayer.asStateFlow()

        // Followed players as short-name PlayerData sorted by name. Any non-Success players
        // response yields an empty list, and so does an empty favourites set.
        private val favoritePlayers: StateFlow<List<PlayerData>> =
            combine(
                playersRepository.updates.distinctUntilChanged(),
                favoritesRepository.favoritesFlow.filterNotNull().distinctUntilChanged(),
            ) { players, favorites ->
                val list = (players as? ApiResponse.Success)?.data?.players?.mapNotNull { it?.playerFragment }?.filter { player -> player.id in favorites }
                // Entries for which toPlayerShortName returns null are dropped before sorting.
                list?.mapNotNull { PlayersUtils.toPlayerShortName(it) }?.sortedBy { it.name } ?: emptyList()
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue = emptyList())

        // The six flows go to the array form of combine, so each index below must match the order
        // listed here. A change in any one of them re-runs the whole mapping with the latest value
        // of the others.
        val newsUiState: StateFlow<NewsUiState> =
            combine(
                newsIndexRepository.updates.distinctUntilChanged(),
                selectedCategory,
                selectedPlayer,
                favoritePlayers,
                favoritesRepository.favoritesFlow.filterNotNull(),
                userAccountRepository.userAccountFlow.map { it.data != null }.distinctUntilChanged(),
            ) { array ->
                val response = array[0] as ApiResponse<List<ContentSummaryFragment?>>
                // Null entries are dropped. For non-Success responses this list is empty, which is
                // why the when below checks Loading and Error before emptiness.
                val newsItems = (response as? ApiResponse.Success)?.data?.filterNotNull() ?: emptyList()
                val category = array[1] as? String
                val player = array[2] as? String
                val favPlayers = (array[3] as? List<PlayerData>) ?: emptyList()
                // Favourite ids, used both for tag matching in "My Players" and to re-filter the
                // favourite player chips.
                val favorites = array[4] as Set<String>
                // True when the account flow carries non-null data.
                val isLoggedIn = array[5] as? Boolean ?: false
                when {
                    response is ApiResponse.Loading -> NewsUiState.Loading
                    response is ApiResponse.Error -> NewsUiState.Error
                    // An empty index gives NoResults whatever filter is chosen, so the
                    // filter-specific empty states below only apply when the index has items.
                    newsItems.isEmpty() -> {
                        NewsUiState.NoResults
                    }

                    else -> {
                        // Filtering runs on the full list each time, so switching back to a wider
                        // category restores items without a new fetch.
                        val filteredItems = filterNewsItems(newsItems, category, player, favPlayers, favorites)
                        // Category chips come from all items, not the filtered ones, so the chip
                        // row stays the same whatever is selected.
                        val distinctCats =
                            newsItems.mapNotNull {
                                it.category
                                    ?.contentCategoryFragment
                                    ?.categoryName
                            }
                                .distinct()
                                .sorted()
                        // Example: item categories Interviews, Features, Interviews give chips
                        // Latest, Features, Interviews. "Latest" always comes first and does not
                        // come from the data.
                        val topcats = listOf("Latest") + distinctCats

                        // Only the "Latest" chip is built with true as its second argument. Player
                        // chips keep the favPlayers order, which is by name.
                        NewsUiState.Success(
                            filteredItems,
                            topcats.map { ChipItem(it, it == "Latest") },
                            favPlayers.filter { player -> player.id in favorites }
                                .mapNotNull { it.name }.map { ChipItem(it) },
                            category,
                            player,
                            if (filteredItems.isEmpty()) getEmptyState(category, isLoggedIn, favPlayers.isEmpty()) else null,
                        )
                    }
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NewsUiState.Loading)

        // A non-null category is reported to analytics before the state changes, with a blank
        // value sent as "Latest"; clearing to null is not tracked. Example: "" is tracked as
        // "Latest" and stored as "".
        fun updateSelectedCategory(category: String?) {
            category?.let {
                analyticsManager.trackAction("News Filter", it.ifBlank { "Latest" })
            }
            _selectedCategory.value = category
        }

        // Not tracked; the new name only affects filtering while the category is "My Players".
        fun updateSelectedPlayer(player: String?) {
            _selectedPlayer.value = player
        }

        // Returns items in descending date order, narrowed by category, and for "My Players" by
        // followed-player tags.
        private fun filterNewsItems(
            items: List<ContentSummaryFragment>,
            category: String?,
            player: String?,
            favPlayers: List<PlayerData>,
            favIds: Set<String>,
        ): List<ContentSummaryFragment> {
            // Sorting happens before any branch, so every result shares the same order.
            val sortedItems = items.sortedByDescending { it.date }

            return when {
                // Null, empty and "Latest" all mean no category filter.
                category.isNullOrEmpty() || category == "Latest" -> sortedItems
                category == "My Players" -> {
                    // Items are linked to players by tags of the form "player/<id>". Example:
                    // favourite ids {"p1"} match items tagged "player/p1".
                    val favPlayerTags = favIds.map { "player/$it" }.toSet()
                    val allFavPlayers =
                        sortedItems.filter { item ->
                            item.tags?.any { tag -> tag in favPlayerTags } == true
                        }
                    // Null, empty or "All players" keeps every item tagged with any followed
                    // player.
                    if (player.isNullOrEmpty() || player == "All players") {
                        allFavPlayers
                    } else {
                        // The chip carries a display name, so the id is found by matching that
                        // name against favPlayers.
                        val playerId = favPlayers.firstOrNull { it.name == player }
                        // When no favourite has that name, the id is null and the tag built here
                        // is "player/null".
                        val selectedPlayerTag = "player/${playerId?.id}"
                        allFavPlayers.filter { selectedPlayerTag in (it.tags ?: emptyList()) }
                    }
                }
                else -> {
                    // Any other value is matched exactly against each item's category name.
                    sortedItems.filter { it.category?.contentCategoryFragment?.categoryName == category }
                }
            }
        }

        // Picks the title, message, button text and action for an empty filtered list. Each text
        // comes from configManager, with the given string as fallback.
        private fun getEmptyState(
            category: String?,
            isUserLoggedIn: Boolean,
            favPlayersIsNullOrEmpty: Boolean,
        ): EmptyState {
            // The comparison ignores case here, while filterNewsItems matches "My Players"
            // exactly.
            val isMyPlayersCategory = category.equals("My Players", ignoreCase = true)
            // Order matters: a logged-out user gets the login prompt even when no players are
            // followed.
            return if (isMyPlayersCategory) {
                when {
                    !isUserLoggedIn -> {
                        EmptyState(
                            title =
                                configManager.getSetting(
                                    "text.feature_news_error_not_logged_in_title",
                                    "You’re not logged in",
                                ),
                            message =
                                configManager.getSetting(
                                    "text.feature_news_error_not_logged_in_message",
                                    "To follow your favourite players, you need to be logged in to myWimbledon account.",
                                ),
                            buttonText =
                                configManager.getSetting(
                                    "text.feature_news_error_not_logged_in_button",
                                    "Join/Login",
                                ),
                            action = EmptyStateAction.SHOW_LOGIN,
                        )
                    }
                    // Reached only when logged in; the caller passes whether the favourite player
                    // list is empty.
                    favPlayersIsNullOrEmpty -> {
                        EmptyState(
                            title =
                                configManager.getSetting(
                                    "text.feature_news_error_not_following_players_title",
                                    "You’re not following any players",
                                ),
                            message =
                                configManager.getSetting(
                                    "text.feature_news_error_not_following_players_message",
                                    "Follow your favourite players to view their latest updates",
                                ),
                            buttonText =
                                configManager.getSetting(
                                    "text.feature_news_error_not_following_players_button",
                                    "Add favourite players",
                                ),
                            action = EmptyStateAction.ADD_FAV_PLAYERS,
                        )
                    }
                    else -> {
                        // Logged in and following players, yet none of their tagged news passed
                        // the filter. This case shares the message and button keys of the
                        // not-following case.
                        EmptyState(
                            title =
                                configManager.getSetting(
                                    "text.feature_news_error_no_player_news_title",
                                    "No news available for this player",
                                ),
                            message =
                                configManager.getSetting(
                                    "text.feature_news_error_not_following_players_message",
                                    "Follow your favourite players to view their latest updates",
                                ),
                            buttonText =
                                configManager.getSetting(
                                    "text.feature_news_error_not_following_players_button",
                                    "Add favourite players",
                                ),
                            action = EmptyStateAction.ADD_FAV_PLAYERS,
                        )
                    }
                }
            } else {
                // Any category other than "My Players" lands here.
                EmptyState(
                    title =
                        configManager.getSetting(
                            "text.feature_news_error_no_category_news_title",
                            "No news available",
                        ),
                    message =
                        configManager.getSetting(
                            "text.feature_news_error_no_category_news_message",
                            "There are no news articles for this category.",
                        ),
                    buttonText =
                        configManager.getSetting(
                            "text.feature_news_error_go_back_button",
                            "Go back",
                        ),
                    action = EmptyStateAction.GO_BACK,
                )
            }
        }

        // Texts are already resolved from config when built; the screen only shows them and acts
        // on action.
        data class EmptyState(
            val title: String,
            val message: String,
            val buttonText: String,
            val action: EmptyStateAction,
        )

        // Tells the empty-state button which flow to start.
        enum class EmptyStateAction {
            SHOW_LOGIN,
            ADD_FAV_PLAYERS,
            GO_BACK,
        }

        // States of one article page; matchData is set only when a scorecard match has loaded.
        sealed interface NewsArticleUiState {
            data object Loading : NewsArticleUiState

            data object NoResults : NewsArticleUiState

            data object Error : NewsArticleUiState

            data class Success(
                val data: PageFragment,
                val matchData: MatchFragment? = null,
            ) : NewsArticleUiState
        }

        // Success with null galleryData stands for a NoData response.
        sealed interface GalleryUiState {
            data object Loading : GalleryUiState

            data object Error : GalleryUiState

            data class Success(
                val galleryData: GalleryFragment?,
            ) : GalleryUiState
        }

        // Gallery specific state
        private val _galleryContentId = MutableStateFlow<String?>(null)
        // Null means no gallery is open. It is filtered out of galleryUiState, which therefore
        // keeps its last value after closing.
        val galleryContentId: StateFlow<String?> = _galleryContentId.asStateFlow()
        // transformLatest cancels collection for the old id when a new id arrives, so only the
        // latest gallery's updates reach the state.
        val galleryUiState: StateFlow<GalleryUiState> =
            _galleryContentId
                .filterNotNull()
                .transformLatest { id ->
                    galleryRepository.setSelectedGallery(id)
                    // The selection is set before collecting, so the updates collected below
                    // belong to the chosen gallery.
                    galleryRepository
                        .updates
                        .map {
                            // Response types not listed here map to Error.
                            when (it) {
                                is ApiResponse.Loading -> GalleryUiState.Loading
                                is ApiResponse.Error -> GalleryUiState.Error
                                is ApiResponse.NoData -> GalleryUiState.Success(null)
                                is ApiResponse.Success -> GalleryUiState.Success(it.data)
                                else -> GalleryUiState.Error
                            }
                        }
                        .run { emitAll(this) }
                }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), GalleryUiState.Loading)

        // Setting the same id again does not re-emit, because a StateFlow skips equal values.
        fun updateGalleryContentId(contentId: String?) {
            _galleryContentId.value = contentId
        }

        // Only clears the id; see galleryContentId for how this affects galleryUiState.
        fun closeGalleryViewer() = updateGalleryContentId(null)

        // Runs the caller's callback and has no other effect.
        fun viewAllClicked(onViewAllClicked: () -> Unit) = onViewAllClicked()

        // Related content tapped on an article: as on the news list, locked content asks for a
        // login, galleries open in the overlay, videos and articles navigate.
        fun contentClicked(
            item: EditorialShortlistItem,
            onVideoClick: (String, String) -> Unit,
            onArticleClick: (String) -> Unit,
            onShowLoginDialog: (String) -> Unit,
        ) {
            // Items without an id are ignored.
            val contentId = item.id ?: return
            if (!canAccessContent(item.isExclusive)) {
                // "Article" is passed to the login dialog whatever the item's media type is.
                onShowLoginDialog("Article")
                return
            }
            when (item.mediaType) {
                MediaType.GALLERY -> updateGalleryContentId(contentId)
                // Videos open with an empty string as the second argument.
                MediaType.VIDEO -> onVideoClick(contentId, "")
                else -> onArticleClick(contentId)
            }
        }

        // Article specific state
        private val _articleId = MutableStateFlow<String?>(null)
        // Fetches the page for the latest non-null id; a new id cancels collection of the previous
        // fetch. The flow starts as Loading until the first emission.
        private val articleResponseFlow: StateFlow<ApiResponse<PageFragment>> =
            _articleId
                .filterNotNull()
                .transformLatest { id ->
                    cmsPageRepository
                        .fetchPage(id)
                        .collect { emit(it) }
                }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ApiResponse.Loading)

        // Finds the match for the page's scorecard. It emits NoData when the page, or any
        // non-Success response, has no "resultScorecard" component. Otherwise, when the link is
        // non-empty, it configures the match repository and relays its updates until the page
        // response changes.
        private val scorecardMatchResponseFlow: Flow<ApiResponse<SlamTrackerMatch>> =
            articleResponseFlow
                .transformLatest { pageData ->
                    val scorecardFragment =
                        (pageData as? ApiResponse.Success)?.data?.body?.mapNotNull {
                            // Body entries without a content component are skipped; when there are
                            // several scorecards, the first one is used.
                            it?.contentComponentFragment
                        }?.firstOrNull { it.type == "resultScorecard" }

                    // The component's link holds the match id and its text the year.
                    val providedMatchId = scorecardFragment?.link

                    when {
                        // Also covers Loading and Error page responses, since they have no body to
                        // search.
                        scorecardFragment == null -> emit(ApiResponse.NoData)
                        !providedMatchId.isNullOrEmpty() -> {
                            // When the component has no text, the "scoreYear" setting is used,
                            // with its own fallback.
                            slamTrackerMatchRepository.setMatchParams(providedMatchId, scorecardFragment.text ?: configManager.getSetting("scoreYear", "2026"))
                            slamTrackerMatchRepository
                                .updates
                                .collect { emit(it) }
                        }
                    }
                }

        // Copies a SlamTrackerMatch into the MatchFragment shape the article UI takes. Fields with
        // no source are null, and each nested type gets a fixed typename literal. Each team
        // becomes a one-element list; when the source team is null, that entry has every field
        // null.
        private fun toMatchFragment(match: SlamTrackerMatch): MatchFragment {
            return MatchFragment(
                __typename = "Match",
                broadcaster = null,
                comment = null,
                conjunction = null,
                courtId = match.courtId,
                courtName = match.courtName,
                epoch = match.epoch?.toLong(),
                duration = match.duration,
                eventCode = match.eventCode,
                eventName = match.eventName,
                flags =
                    match.flags?.let {
                        // Only the upset flag is copied.
                        MatchFragment.Flags(
                            "MatchFlags",
                            MatchFlagsFragment("MatchFlags", it.upset),
                        )
                    },
                lastServeSpeed = match.lastServeSpeed,
                matchId = match.matchId ?: "",
                notBefore = null,
                order = null,
                roundCode = match.roundCode,
                roundName = match.roundName,
                roundNameShort = match.roundNameShort,
                score =
                    match.score?.let { score ->
                        MatchFragment.Score(
                            "MatchScores",
                            MatchScoresFragment(
                                "MatchScores",
                                gameScore = score.gameScore,
                                setDurations = score.setDurations,
                                tennisSets =
                                    score.tennisSets?.map { set ->
                                        MatchScoresFragment.TennisSet(
                                            "MatchScoreTennisSet",
                                            MatchScoreTennisSetFragment(
                                                "MatchScoreTennisSet",
                                                set.set,
                                                team1 =
                                                    set.team1?.let {
                                                        // A side missing from a set stays null instead of
                                                        // getting an empty score.
                                                        MatchScoreTennisSetFragment.Team1(
                                                            "MatchScoreTennisSetTeamScore",
                                                            MatchScoreTennisSetTeamScoreFragment(
                                                                "MatchScoreTennisSetTeamScore",
                                                                it.score,
                                                                it.scoreDisplay,
                                                                it.tiebreak,
                                                                it.tiebreakDisplay,
                                                            ),
                                                        )
                                                    },
                                                team2 =
                                                    set.team2?.let {
                                                        MatchScoreTennisSetFragment.Team2(
                                                            "MatchScoreTennisSetTeamScore",
                                                            MatchScoreTennisSetTeamScoreFragment(
                                                                "MatchScoreTennisSetTeamScore",
                                                                it.score,
                                                                it.scoreDisplay,
                                                                it.tiebreak,
                                                                it.tiebreakDisplay,
                                                            ),
                                                        )
                                                    },
                                            ),
                                        )
                                    },
                                setsWon = score.setsWon,
                            ),
                        )
                    },
                server = match.server,
                shortCourtName = match.shortCourtName,
                shortEventName = match.shortEventName,
                statsLevel = match.statsLevel,
                status = match.status,
                statusCode = match.statusCode,
                team1 =
                    listOf(
                        MatchFragment.Team1(
                            "MatchTeam",
                            MatchTeamFragment(
                                "MatchTeam",
                                challengesAvailable = match.team1?.challengesAvailable,
                                challengesUsed = match.team1?.challengesUsed,
                                displayNameA = match.team1?.displayNameA,
                                displayNameB = match.team1?.displayNameB,
                                entryStatus = match.team1?.entryStatus,
                                firstNameA = match.team1?.firstNameA,
                                firstNameB = match.team1?.firstNameB,
                                idA = match.team1?.idA,
                                idB = match.team1?.idB,
                                lastNameA = match.team1?.lastNameA,
                                lastNameB = match.team1?.lastNameB,
                                nationA = match.team1?.nationA,
                                nationB = match.team1?.nationB,
                                seed = match.team1?.seed,
                                totalSetsWon = match.team1?.totalSetsWon,
                                won = match.team1?.won,
                            ),
                        ),
                    ),
                team2 =
                    listOf(
                        MatchFragment.Team2(
                            "MatchTeam",
                            MatchTeamFragment(
                                "MatchTeam",
                                challengesAvailable = match.team2?.challengesAvailable,
                                challengesUsed = match.team2?.challengesUsed,
                                displayNameA = match.team2?.displayNameA,
                                displayNameB = match.team2?.displayNameB,
                                entryStatus = match.team2?.entryStatus,
                                firstNameA = match.team2?.firstNameA,
                                firstNameB = match.team2?.firstNameB,
                                idA = match.team2?.idA,
                                idB = match.team2?.idB,
                                lastNameA = match.team2?.lastNameA,
                                lastNameB = match.team2?.lastNameB,
                                nationA = match.team2?.nationA,
                                nationB = match.team2?.nationB,
                                seed = match.team2?.seed,
                                totalSetsWon = match.team2?.totalSetsWon,
                                won = match.team2?.won,
                            ),
                        ),
                    ),
                winner = match.winner,
                null,
                null,
                null,
                null,
                null,
            )
        }

        // combine waits until both flows have emitted once. The page response decides the outcome
        // first; the scorecard response only matters when the page has a scorecard component.
        val articleUiState: StateFlow<NewsArticleUiState> =
            combine(articleResponseFlow, scorecardMatchResponseFlow) { articleResponse, scorecardMatchResponse ->
                when (articleResponse) {
                    is ApiResponse.Error -> {
                        // Logged only at debug level; the UI gets Error without the cause.
                        Timber.d(articleResponse.exception)
                        NewsArticleUiState.Error
                    }
                    is ApiResponse.Loading -> NewsArticleUiState.Loading
                    is ApiResponse.NoData -> NewsArticleUiState.NoResults
                    is ApiResponse.Success -> {
                        val page = articleResponse.data
                        // Recomputed from the page here rather than taken from
                        // scorecardMatchResponseFlow, so a page without a scorecard ignores any
                        // match response still held.
                        val hasScorecard =
                            page.body?.mapNotNull { it?.contentComponentFragment }?.any { it.type == "resultScorecard" } ?: false

                        if (!hasScorecard) {
                            NewsArticleUiState.Success(data = page)
                        } else {
                            // A match that is still loading keeps the whole article in Loading; an
                            // Error or NoData match falls back to the page alone.
                            when (scorecardMatchResponse) {
                                is ApiResponse.Success -> {
                                    // Serialises the whole match to JSON for the debug log on
                                    // every success.
                                    Timber.d("Article Data: Score Result ${Gson().toJson(scorecardMatchResponse.data)}")
                                    NewsArticleUiState.Success(
                                        data = page,
                                        matchData = toMatchFragment(scorecardMatchResponse.data),
                                    )
                                }
                                is ApiResponse.Error -> {
                                    // The page still shows, without match data, when the match
                                    // fails to load.
                                    Timber.e(scorecardMatchResponse.exception, "Article Data: Score Result Error")
                                    NewsArticleUiState.Success(data = page)
                                }
                                is ApiResponse.Loading -> NewsArticleUiState.Loading
                                else -> NewsArticleUiState.Success(
                                    data = page,
                                )
                            }
                        }
                    }
                    else -> NewsArticleUiState.Error
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), NewsArticleUiState.Loading)

        // Only a different id is written, which restarts articleResponseFlow and, through it, the
        // scorecard lookup.
        fun loadNewsArticle(contentId: String) {
            if (_articleId.value != contentId) {
                _articleId.value = contentId
            }
        }
    }
