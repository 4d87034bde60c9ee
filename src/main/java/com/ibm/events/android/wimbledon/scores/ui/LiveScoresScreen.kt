/*
 * Renders the live tennis scores screen. LiveScoresScreenRoute collects filter and UI state from a
 * Hilt view model, builds the toolbar callbacks and hosts the event dropdown, then passes plain
 * values to the stateless LiveScoresScreen. LiveScoresScreen locks portrait and branches on the UI
 * state into loading, empty or success layouts. In the loading and empty layouts, stubbed filters
 * hide the toolbar. The success layout always shows either the toolbar or a search chip, and it
 * measures score column sizes once so every scorecard lines up. The previews feed fixed states and
 * no-op callbacks through the same entry point.
 */
package com.ibm.events.android.wimbledon.scores.ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.designsystem.components.Dropdown
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItemType
import com.ibm.events.android.wimbledon.designsystem.components.chip.Chip
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipVariant
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchSingles
import com.ibm.events.android.wimbledon.domain.scorecard.rememberScoreWidth
import com.ibm.events.android.wimbledon.domain.scorecard.rememberTextHeight
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.scores.LiveScoresUiState
import com.ibm.events.android.wimbledon.scores.LiveScoresViewModel
import com.ibm.events.android.wimbledon.scores.R
import com.ibm.events.android.wimbledon.scores.ScoresFilters
import timber.log.Timber

// Preview callbacks
private val previewCallbacks = FilterToolbarCallbacks({}, {}, {}, {})

/**
 * Live Scores screen that displays live matches with filter toolbar.
 * This is a stateless composable that takes state and callbacks.
 * 
 * @param filters Current filter state
 * @param filterCallbacks Callbacks of the filter toolbar
 * @param contentUiState UI state
 * @param onNavigationLinkClicked Callback invoked with the link when a link inside the empty message is tapped
 * @param onMatchClicked Callback invoked with the match id when a match card is tapped
 * @param modifier Modifier for the screen
 */
@Composable
fun LiveScoresScreen(
    filters: ScoresFilters,
    filterCallbacks: FilterToolbarCallbacks,
    contentUiState: LiveScoresUiState,
    onNavigationLinkClicked: (String) -> Unit,
    onMatchClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // This runs on every composition of the screen itself, so previews and any direct caller are
    // held in portrait too, not only the route.
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    val contentState = contentUiState
    // The Error state emits nothing at all, not even the filter toolbar, so the area stays blank
    // while the state is Error.
    when (contentState) {
        // Loading is matched by equality, without is, while the other three states are matched by
        // type and smart-cast for their layouts.
        LiveScoresUiState.Loading -> LiveScoresScreenLoading(
            filters = filters,
            callbacks = filterCallbacks,
            modifier = modifier,
        )
        is LiveScoresUiState.Empty -> LiveScoresScreenEmpty(
            filters = filters,
            callbacks = filterCallbacks,
            empty = contentState,
            modifier = modifier,
            onNavigationLinkClicked = onNavigationLinkClicked,
        )
        is LiveScoresUiState.Success -> LiveScoresScreenSuccess(
            filters = filters,
            callbacks = filterCallbacks,
            success = contentState,
            modifier = modifier,
            onItemClick = onMatchClicked,
        )
        is LiveScoresUiState.Error -> Unit
    }
}

/**
 * The toolbar sits on top, and below it a full-size column centres its children vertically, so the
 * title and message appear in the middle of the remaining space.
 */
@Composable
private fun LiveScoresScreenEmpty(
    filters: ScoresFilters,
    callbacks: FilterToolbarCallbacks,
    empty: LiveScoresUiState.Empty,
    modifier: Modifier = Modifier,
    onNavigationLinkClicked: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start
    ) {
        // Stubbed filters drop the toolbar entirely. The stub preview uses this, showing only the
        // title and archive message.
        if (!filters.isStubbed) {
            // When no event filter title is set, the chip falls back to the localized all-events
            // string. Here the toolbar carries its own top padding, whereas the loading layout
            // pads the whole column.
            FilterToolbar(
                chipTitle = filters.eventFilterTitle ?: stringResource(R.string.feature_scores_all_events),
                selected = filters.showFavoritesOnly,
                text = filters.searchFilter,
                callbacks = callbacks,
                modifier = Modifier.padding(top = SpacingTokens.spacing06),
                secondary = false,
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                space = SpacingTokens.spacing02,
                alignment = Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null, empty or whitespace-only title such as "  " produces no Text, leaving the
            // message alone in the centre.
            empty.title?.takeIf { it.isNotBlank() }?.let { emptyTitle ->
                Text(
                    text = emptyTitle,
                    modifier = Modifier.padding(
                        horizontal = SpacingTokens.spacing05,
                        vertical = 0.dp
                    ),
                    style = TypographyTokens.Heading.Medium.heading10,
                    color = AppColorTokens.TextColor.primary,
                    textAlign = TextAlign.Center,
                )
            }
            // The message is rendered as HTML and falls back to the default empty-message resource
            // when null. Each tapped link's URL goes straight to onNavigationLinkClicked.
            RichTextStyle(
                modifier = Modifier.padding(
                    horizontal = SpacingTokens.spacing05
                ),
                htmlText = empty.message ?: stringResource(R.string.feature_scores_empty_message),
                styles = TextStyles.CommonRichText,
                onLinkClick = { url -> onNavigationLinkClicked(url) },
            )
        }
    }
}

@Preview
@Composable
private fun LiveScoresScreenEmptyPreview() {
    // Default ScoresFilters are not stubbed, so this preview shows the toolbar above the centred
    // message.
    val empty = LiveScoresUiState.Empty("<b>There are no live matches right now</b><br/>Try adjusting your filters or check another day. (config)")
    WimbledonTheme {
        LiveScoresScreen(
            filters = ScoresFilters(),
            filterCallbacks = previewCallbacks,
            contentUiState = empty,
            onNavigationLinkClicked = {},
            onMatchClicked = {},
        )
    }
}

/**
 * The toolbar (unless stubbed) sits above a box that fills the rest of the height, with the loader
 * centred in it.
 */
@Composable
private fun LiveScoresScreenLoading(
    filters: ScoresFilters,
    callbacks: FilterToolbarCallbacks,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey)
            .padding(top = SpacingTokens.spacing06),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!filters.isStubbed) {
            FilterToolbar(
                chipTitle = filters.eventFilterTitle ?: stringResource(R.string.feature_scores_all_events),
                selected = filters.showFavoritesOnly,
                text = filters.searchFilter,
                callbacks = callbacks,
                secondary = false,
            )
        }

        // Because this box fills the remaining space below the toolbar, the loader is centred in
        // that space rather than on the whole screen.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ProgressLoader(
                color = AppColorTokens.Icon.interactive1,
            )
        }
    }
}

@Preview
@Composable
private fun LiveScoresScreenLoadingPreview() {
    val loading = LiveScoresUiState.Loading
    WimbledonTheme {
        LiveScoresScreen(
            filters = ScoresFilters(),
            filterCallbacks = previewCallbacks,
            contentUiState = loading,
            onNavigationLinkClicked = {},
            onMatchClicked = {},
        )
    }
}

@Preview
@Composable
private fun LiveScoresScreenPreviewSuccess() {
    // These are four copies of one sample match with distinct match ids, so each card's click
    // reports a different id.
    val success = LiveScoresUiState.Success(
        listOf(
            previewMatchSingles.copy(matchId = "1"),
            previewMatchSingles.copy(matchId = "2"),
            previewMatchSingles.copy(matchId = "3"),
            previewMatchSingles.copy(matchId = "4"),
        )
    )
    WimbledonTheme {
        LiveScoresScreen(
            filters = ScoresFilters(),
            filterCallbacks = previewCallbacks,
            contentUiState = success,
            onNavigationLinkClicked = {},
            onMatchClicked = {},
        )
    }
}

/**
 * isStubbed = true hides the toolbar, so this previews the pre-event layout with a linked archive
 * message.
 */
@Preview
@Composable
private fun LiveScoresScreenStubPreview() {
    val empty = LiveScoresUiState.Empty(
        "<p>Live scores available from 23 June 2025 <a href='https://www.tennis-event.example/en_GB/draws_archive/index.html'>View Results Archive</a></p>",
        "Scores"
    )
    WimbledonTheme {
        LiveScoresScreen(
            filters = ScoresFilters(isStubbed = true),
            filterCallbacks = previewCallbacks,
            contentUiState = empty,
            onNavigationLinkClicked = {},
            onMatchClicked = {},
        )
    }
}

@Composable
private fun LiveScoresScreenSuccess(
    filters: ScoresFilters,
    callbacks: FilterToolbarCallbacks,
    success: LiveScoresUiState.Success,
    modifier: Modifier = Modifier,
    onItemClick: (String) -> Unit,
) {
    // The predicate is remembered and keyed on the favourite players, so it is rebuilt only when
    // that collection changes by equality. A new Success with equal players keeps the old lambda,
    // which gives the same answers.
    val isFavourite: (String?) -> Boolean = remember(success.favorites.players) {
        { playerId -> success.favorites.players.contains(playerId) }
    }
    // All sizes below are measured from sample strings once per composition of this screen. They
    // are handed to every Scorecard, so all cards share identical column widths and heights
    // instead of each card measuring its own.
    val categoryStyle = TypographyTokens.Heading.Medium.heading12.copy(lineHeight = 1.2.em)
    val tag04 = TypographyTokens.Tag.tag04
    // This is the set-score column width, measured from the category style and the tag04 style
    // with an extra SizeTokens.size2.
    val scoreWidth = rememberScoreWidth(
        categoryStyle,
        "6",
        tag04,
        SizeTokens.size2
    )
    val textHeight = rememberTextHeight(
        categoryStyle,
        "5",
    )
    // The point column is sized from "AD" in the category style, with no secondary style and
    // padding of twice spacing02.
    val pointWidth = rememberScoreWidth(
        categoryStyle,
        "AD",
        null,
        SpacingTokens.spacing02 * 2
    )
    // The point text height is measured with the smaller tag04 style, unlike the set score height
    // above.
    val pointTextHeight = rememberTextHeight(
        tag04,
        "1",
    )

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey)
            .padding(top = SpacingTokens.spacing06),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
        horizontalAlignment = Alignment.Start,
    ) {
        // Filter toolbar - show search chip instead of toolbar when search is active
        Box {
            // An active search replaces the whole toolbar with a closable chip showing the search
            // text. Tapping it calls onSearchClearClick. The stubbed flag is not consulted in this
            // layout.
            if (filters.searchFilter != null) {
                // Show search chip instead of normal toolbar
                Chip(
                    text = filters.searchFilter,
                    chipVariant = ChipVariant.Large(trailingIcon = IconsLibrary.close),
                    action = { callbacks.onSearchClearClick() },
                )
            } else {
                // Show normal toolbar
                FilterToolbar(
                    chipTitle = filters.eventFilterTitle ?: stringResource(R.string.feature_scores_all_events),
                    selected = filters.showFavoritesOnly,
                    text = filters.searchFilter,
                    callbacks = callbacks,
                    secondary = false,
                )
            }
        }

        // This logs on every recomposition of the success layout, not once per new match list.
        Timber.i("There are ${success.matches.size} live matches. ")

        // The list fills the width, with side padding of spacing05 and a bottom padding of
        // spacing06 so the last card clears the screen edge.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = SpacingTokens.spacing05,
                top = 0.dp,
                end = SpacingTokens.spacing05,
                bottom = SpacingTokens.spacing06
            ),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each card's click wraps its own matchId, so onItemClick receives the id of the
            // tapped card.
            items(success.matches) { match ->
                Scorecard(
                    match = match,
                    scoreWidth = scoreWidth,
                    textHeight = textHeight,
                    pointWidth = pointWidth,
                    pointTextHeight = pointTextHeight,
                    isFavourite = isFavourite,
                    configValues = success.configValues,
                    onClick = { onItemClick(match.matchId) }
                )
            }
        }
    }
}

/**
 * Live Scores screen route that connects the stateless screen with ViewModel.
 */
@Composable
fun LiveScoresScreenRoute(
    onNavigationLinkClicked: (String) -> Unit,
    onSlamTrackerClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LiveScoresViewModel = hiltViewModel<LiveScoresViewModel>()
) {
    // The route locks portrait as well, before any state is collected.
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // This reports the screen view to analytics with the screen name and its live subsection.
    TrackScreenView("Scores", "Scores:Live")
    
    // Both flows are collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the route.
    val filters by viewModel.scoresFiltersLive.collectAsStateWithLifecycle()
    val uiState by viewModel.liveScoresUiState.collectAsStateWithLifecycle()

    // Filter dropdown visibility and favourites toggle are kept locally
    var showFilterSheet by remember { mutableStateOf(false) }
    // This is a plain var, not remembered state, so it is re-read from filters.eventSelected on
    // every recomposition. The dropdown's selection therefore follows the view model once
    // setEventFilter updates the filters.
    var selectedEventIndex = filters.eventSelected
    // The remember has no key, so this keeps the value from the first composition. Later changes
    // to filters.showFavoritesOnly do not reset it, only the toggle callback flips it.
    var currentFavoritesOnly by remember { mutableStateOf(filters.showFavoritesOnly) }

    val items = filters.eventFilterItems

    // The first lambda opens the event dropdown and the second flips favourites locally and in the
    // view model. The last two do nothing. The object is rebuilt on each recomposition.
    val callbacks = FilterToolbarCallbacks(
        { showFilterSheet = true },
        {
            // The local flag is flipped before the view model call, so the local flag changes even
            // though the screen itself reads showFavoritesOnly from the collected filters.
            currentFavoritesOnly = !currentFavoritesOnly
            viewModel.toggleFavoritesOnly()
        },
        {},
        {}
    )

    // The Box layers the dropdown over the screen. Choosing an entry takes selection[0] as the
    // event index, closes the dropdown and passes that index to setEventFilter. Dismissing only
    // closes it.
    Box(modifier = modifier) {
        LiveScoresScreen(
            filters = filters,
            filterCallbacks = callbacks,
            contentUiState = uiState,
            onNavigationLinkClicked = onNavigationLinkClicked,
            onMatchClicked = { matchId -> onSlamTrackerClicked(matchId) },
        )

        // Event filter dropdown
        Dropdown(
            expanded = showFilterSheet,
            title = stringResource(R.string.feature_scores_events),
            items = items,
            itemType = DropdownItemType.SINGLE_SELECT,
            selection = listOf(selectedEventIndex),
            onSelect = { selection ->
                selectedEventIndex = selection[0]
                showFilterSheet = false
                viewModel.setEventFilter(selection[0])
            },
            onDismissRequest = { showFilterSheet = false }
        )
    }
}
