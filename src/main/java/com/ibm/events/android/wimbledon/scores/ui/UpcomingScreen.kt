/*
 * Renders the upcoming-matches tab of the scores feature. A route composable collects filter
 * state, UI state and a local-time flag from a Hilt view model and hands them to a stateless
 * screen. That screen picks a loading, empty or success layout from the UI state. Success lists
 * each court under a sticky header, and loading and empty hide the filter toolbar when the filters
 * are stubbed. Tapping the toolbar chip opens an event dropdown whose choice goes back through
 * setEventFilter, and the favorites toggle calls toggleFavoritesOnly, so the model's flows re-emit
 * and the screen recomposes.
 */
package com.ibm.events.android.wimbledon.scores.ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.designsystem.components.Dropdown
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItemType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardHeader
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchSingles
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.scores.CourtMatches
import com.ibm.events.android.wimbledon.scores.R
import com.ibm.events.android.wimbledon.scores.ScoresFilters
import com.ibm.events.android.wimbledon.scores.UpcomingUiState
import com.ibm.events.android.wimbledon.scores.UpcomingViewModel

import timber.log.Timber

/**
 * Stateless entry point that takes all of its state as parameters, so previews can drive it just
 * as the route does. onMatchClicked receives a match id string and onNavigationLinkClicked
 * receives the URL string tapped in rich text.
 */
@Composable
fun UpcomingScreen(
    filters: ScoresFilters,
    filterCallbacks: FilterToolbarCallbacks,
    contentUiState: UpcomingUiState,
    onNavigationLinkClicked: (String) -> Unit,
    onMatchClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Error is drawn like Empty, with the filter toolbar and the error's title and message, so
    // filters can still be changed.
    when (contentUiState) {
        // Loading gets neither click callback, because it shows only the toolbar and a spinner.
        UpcomingUiState.Loading ->
            UpcomingScreenLoading(
                filters,
                filterCallbacks,
                modifier,
            )

        is UpcomingUiState.Empty ->
            UpcomingScreenEmpty(
                filters,
                filterCallbacks,
                contentUiState,
                modifier,
                onNavigationLinkClicked,
            )

        is UpcomingUiState.Success ->
            UpcomingScreenSuccess(
                filters,
                filterCallbacks,
                contentUiState,
                modifier,
                onMatchClicked,
            )

        is UpcomingUiState.Error -> {
            // The error's message and title are passed positionally into Empty(message, title),
            // the same order the stub preview uses. A null message therefore falls back to the
            // default empty text inside UpcomingScreenEmpty.
            UpcomingScreenEmpty(
                filters,
                filterCallbacks,
                UpcomingUiState.Empty(contentUiState.message, contentUiState.title),
                modifier,
                onNavigationLinkClicked,
            )
        }
    }
}

/**
 * Success layout with the toolbar on top and a lazy list of courts below. Unlike the loading and
 * empty layouts, it shows the toolbar whatever isStubbed says.
 */
@Composable
private fun UpcomingScreenSuccess(
    scoresFilters: ScoresFilters,
    filterToolbarCallbacks: FilterToolbarCallbacks,
    success: UpcomingUiState.Success,
    modifier: Modifier = Modifier,
    onMatchClicked: (String) -> Unit,
) {
    // Each item gets this predicate to test whether a player id is a favorite. Because remember is
    // keyed on the players collection, the lambda is rebuilt only when that collection changes by
    // equality, so items see the same function instance across recompositions.
    val isFavoritePlayer: (String?) -> Boolean = remember(success.favorites.players) { { playerId -> success.favorites.players.contains(playerId) } }
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(AppColorTokens.Background.grey)
                .padding(top = SpacingTokens.spacing06),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
        horizontalAlignment = Alignment.Start,
    ) {
        // Filter Toolbar
        val eventFiltersApplied = scoresFilters.eventFilterTitle ?: stringResource(R.string.feature_scores_all_events)
        // The chip shows the selected event's title, or the localized all-events string when
        // eventFilterTitle is null. The favorites state and the search text come straight from the
        // filters.
        FilterToolbar(
            chipTitle = eventFiltersApplied,
            selected = scoresFilters.showFavoritesOnly,
            text = scoresFilters.searchFilter,
            callbacks = filterToolbarCallbacks,
            secondary = false,
        )

        // Logs the court count each time this layout recomposes.
        Timber.i("There are ${success.courtMatches.size} live courts. ")
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each court adds three kinds of list entries in order: one sticky header, one item
            // per kept match, and a trailing spacer. A court whose matches are all filtered out
            // still shows its header and spacer. For example, a court with 3 matches, 2 of them
            // coded "B" or "K", adds 1 + 2 + 1 = 4 entries.
            success.courtMatches.forEach { stadiumMatches ->
                // Only matches with status code "B" or "K" are listed
                val upcomingMatches =
                    stadiumMatches.matches.filter { matchFragment ->
                        matchFragment.statusCode == "B" || matchFragment.statusCode == "K"
                    }
                // The court name and time stay pinned while that court's matches scroll beneath
                // them. The grey background keeps scrolled items from showing through the header.
                stickyHeader {
                    ScorecardHeader(
                        stadiumMatches.courtName,
                        stadiumMatches.time,
                        modifier
                            .background(AppColorTokens.Background.grey)
                            .padding(bottom = SpacingTokens.spacing04),
                    )
                }
                // Items are addressed by index into upcomingMatches, and the item composable reads
                // its match from the list it is given. No keys are supplied, so item identity
                // follows position in the list.
                items(
                    count = upcomingMatches.size,
                    itemContent = { index ->
                        UpcomingScreenSuccessItem(
                            this,
                            index,
                            upcomingMatches,
                            success,
                            isFavoritePlayer,
                            onMatchClicked,
                        )
                    },
                )
                // Separates this court's last match from the next court's header.
                item {
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
                }
            }
        }
    }
}

/**
 * Loading layout: the toolbar sits above a full-size centred spinner, and columns are spaced by
 * spacing05 rather than the success layout's spacing06.
 */
@Composable
private fun UpcomingScreenLoading(
    filtersState: ScoresFilters,
    filterToolbarCallbacks: FilterToolbarCallbacks,
    modifier: Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(AppColorTokens.Background.grey)
                .padding(top = SpacingTokens.spacing06),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start,
    ) {
        // Stubbed filters hide the toolbar. Otherwise the search text is passed as null, so no
        // search text shows while loading even if one is set.
        if (filtersState.isStubbed.not()) {
            // Filter Toolbar
            val eventFiltersApplied = filtersState.eventFilterTitle ?: stringResource(R.string.feature_scores_all_events)
            FilterToolbar(
                chipTitle = eventFiltersApplied,
                selected = filtersState.showFavoritesOnly,
                text = null,
                callbacks = filterToolbarCallbacks,
                secondary = false,
            )
        }
        // Fills the space left below the toolbar so the spinner sits in its centre.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            ProgressLoader(
                color = AppColorTokens.Icon.interactive1,
            )
        }
    }
}

/**
 * Preview of a message-only Empty state with default filters, so the toolbar shows above the HTML
 * message.
 */
@Preview
@Composable
private fun UpcomingScreenPreviewEmpty() {
    val uiStateEmpty =
        UpcomingUiState.Empty(
            "<b>There are no more matches schedule today</b><br/>" +
                "Try adjusting your filters or check another day. (config)",
        )
    WimbledonTheme {
        val scoresFilters = ScoresFilters()
        UpcomingScreen(
            scoresFilters,
            previewCallbacks,
            uiStateEmpty,
            onNavigationLinkClicked = { /* no-op preview */ },
            onMatchClicked = { /* no-op preview */ },
        )
    }
}

/**
 * Preview of the loading state with default filters, so the toolbar appears above the spinner.
 */
@Preview
@Composable
private fun UpcomingScreenPreviewLoading() {
    val uiStateLoading = UpcomingUiState.Loading
    WimbledonTheme {
        val scoresFilters = ScoresFilters()
        UpcomingScreen(
            scoresFilters,
            previewCallbacks,
            uiStateLoading,
            onNavigationLinkClicked = { /* no-op preview */ },
            onMatchClicked = { /* no-op preview */ },
        )
    }
}

/**
 * Preview with isStubbed set, which hides the toolbar and leaves only the title and the linked
 * rich-text message.
 */
@Preview
@Composable
private fun UpcomingScreenPreviewStub() {
    val uiStateStub =
        UpcomingUiState.Empty(
            "<p>Order of Play available from 22 June 2025 <a href='https://www.tournament.example/en_GB/atoz/schedule.html'>View 2025 Schedule</a></p>",
            "Upcoming",
        )
    WimbledonTheme {
        val scoresFilters = ScoresFilters(isStubbed = true)
        UpcomingScreen(
            scoresFilters,
            previewCallbacks,
            uiStateStub,
            onNavigationLinkClicked = { /* no-op preview */ },
            onMatchClicked = { /* no-op preview */ },
        )
    }
}

/**
 * Builds two courts, each holding two copies of the sample match with distinct ids. The copies
 * appear only if previewMatchSingles carries a status code that the success filter keeps.
 */
@Preview
@Composable
private fun UpcomingScreenPreviewSuccess() {
    val upcomingMatchesCourt1 =
        listOf(
            previewMatchSingles.copy(
                matchId = "1",
            ),
            previewMatchSingles.copy(
                matchId = "2",
            ),
        )
    val upcomingMatchesCourt2 =
        listOf(
            previewMatchSingles.copy(
                matchId = "3",
            ),
            previewMatchSingles.copy(
                matchId = "4",
            ),
        )
    // Simple Previews of the broad UI
    val uiStateSuccess =
        UpcomingUiState.Success(
            listOf(
                CourtMatches(
                    "Centre Court",
                    "11:00am BST",
                    0,
                    upcomingMatchesCourt1,
                ),
                CourtMatches(
                    "No 1 Court",
                    "11:00am BST",
                    0,
                    upcomingMatchesCourt2,
                ),
            ),
        )
    WimbledonTheme {
        val scoresFilters = ScoresFilters()
        UpcomingScreen(
            scoresFilters,
            previewCallbacks,
            uiStateSuccess,
            onNavigationLinkClicked = { /* no-op preview */ },
            onMatchClicked = { /* no-op preview */ },
        )
    }
}

/**
 * Shared no-op toolbar callbacks for all the previews.
 */
private val previewCallbacks =
    FilterToolbarCallbacks(
        onChipClick = { /* Preview - No Operation */ },
        onFavoritesToggleClick = { /* Preview - No Operation */ },
        onSearchClick = { /* Preview - No Operation */ },
        onSearchClearClick = { /* Preview - No Operation */ },
    )

/**
 * Empty layout, also used for errors. The top padding is set on the toolbar rather than on the
 * column, so a stubbed screen has no gap above its centred text.
 */
@Composable
private fun UpcomingScreenEmpty(
    scoresFilters: ScoresFilters,
    filterToolbarCallbacks: FilterToolbarCallbacks,
    uiState: UpcomingUiState.Empty,
    modifier: Modifier = Modifier,
    onNavigationLinkClicked: (String) -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(AppColorTokens.Background.grey),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start,
    ) {
        if (scoresFilters.isStubbed.not()) {
            // Filter Toolbar
            val eventFiltersApplied = scoresFilters.eventFilterTitle ?: stringResource(R.string.feature_scores_all_events)
            FilterToolbar(
                chipTitle = eventFiltersApplied,
                selected = scoresFilters.showFavoritesOnly,
                text = scoresFilters.searchFilter,
                callbacks = filterToolbarCallbacks,
                modifier = Modifier.padding(top = SpacingTokens.spacing06),
                secondary = false,
            )
        }

        // Centres the title and message vertically, with spacing02 between them, in whatever space
        // the toolbar leaves.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is drawn only when it is present and not blank.
            uiState.title?.let {
                if (it.isNotBlank()) {
                    Text(
                        text = it,
                        modifier =
                            Modifier
                                .padding(horizontal = SpacingTokens.spacing05),
                        color = AppColorTokens.TextColor.primary,
                        textAlign = TextAlign.Center,
                        style = TypographyTokens.Heading.Medium.heading10,
                    )
                }
            }
            // The message is parsed as HTML. When it is null, the localized default empty message
            // is used instead, and link taps forward their URL to onNavigationLinkClicked.
            RichTextStyle(
                modifier =
                    Modifier
                        .padding(horizontal = SpacingTokens.spacing05),
                htmlText = uiState.message ?: stringResource(R.string.feature_scores_empty_message),
                styles = TextStyles.CommonRichText,
                onLinkClick = { url ->
                    onNavigationLinkClicked(url)
                },
            )
        }
    }
}

/**
 * Stateful route that wires the view model's flows and actions to UpcomingScreen and owns the
 * event dropdown's open state.
 */
@Composable
fun UpcomingScreenRoute(
    onNavigationLinkClicked: (String) -> Unit,
    onSlamTrackerClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: UpcomingViewModel = hiltViewModel(),
) {
    // Holds the screen in portrait orientation while this route is composed.
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    // Reports a screen view under "Scores", tagged with "Upcoming".
    TrackScreenView("Scores", "Scores".appendTag("Upcoming"))

    // These flows are collected only while the lifecycle is at least STARTED, and each emission
    // recomposes the route.
    val scoresFiltersState by model.scoresFiltersUpcoming.collectAsStateWithLifecycle()
    val uiState by model.upcomingUiState.collectAsStateWithLifecycle()
    // The local-time flag is collected here but used only for logging.
    val localeTime by model.useLocalTime.collectAsStateWithLifecycle()
    Timber.d("[UpcomingScreenRoute] $localeTime")
    // All Events and List Of Events
    val eventFilterList: List<DropdownItem> = scoresFiltersState.eventFilterItems
    // Controls visibility of Event Filter Dropdown
    val isEventDropdownVisible = remember { mutableStateOf(false) }
    // The dropdown's selection is read from this value, which each recomposition takes afresh from
    // scoresFiltersState.
    var eventSelection = scoresFiltersState.eventSelected
    // remember captures showFavoritesOnly only on first composition; after that, only the toggle
    // callback changes this value.
    val toggleFavoriteFilter = remember { mutableStateOf(scoresFiltersState.showFavoritesOnly) }
    // Callbacks are rebuilt on each recomposition. The chip opens the event dropdown, the
    // favorites toggle flips local state and tells the model, and both search actions do nothing
    // on this route.
    val filterToolbarCallbacks =
        FilterToolbarCallbacks(
            onChipClick = { isEventDropdownVisible.value = true },
            onFavoritesToggleClick = {
                toggleFavoriteFilter.value = toggleFavoriteFilter.value.not()
                model.toggleFavoritesOnly()
            },
            onSearchClick = { /* no-op for this route */ },
            onSearchClearClick = { /* no-op for this route */ },
        )
    // Box stacks the dropdown over the screen, both anchored at the top start.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        UpcomingScreen(
            scoresFiltersState,
            filterToolbarCallbacks,
            uiState,
            onNavigationLinkClicked = onNavigationLinkClicked,
            onMatchClicked = { matchId -> onSlamTrackerClicked(matchId) },
            Modifier,
        )

        val eventFilterTitle = stringResource(R.string.feature_scores_events)
        // Single-select event picker. onSelect uses only the first selected index, closes the menu
        // and passes the index to the model; picking the third entry gives [2], so
        // setEventFilter(2) is called. Dismissing closes the menu without changing the filter.
        Dropdown(
            title = eventFilterTitle,
            expanded = isEventDropdownVisible.value,
            items = eventFilterList,
            itemType = DropdownItemType.SINGLE_SELECT,
            selection = listOf(eventSelection),
            onSelect = { selectedIndices ->
                eventSelection = selectedIndices[0]
                isEventDropdownVisible.value = false
                model.setEventFilter(selectedIndices[0])
            },
            onDismissRequest = { isEventDropdownVisible.value = false },
        )
    }
}
