/*
 * Renders a match-results screen that switches between loading, empty and success layouts
 * according to a results UI state, each topped by a filter toolbar and a horizontal strip of day
 * chips. The route composable collects filter and result flows from a view model, builds toolbar
 * callbacks that send favourites, day and event choices back to it, and overlays an event
 * dropdown. The success layout measures the toolbar and the day strip, shows a loader until those
 * heights are known, then places the match list beneath them and slides the day strip up as the
 * list scrolls. The day strip's list state lives in the top-level screen, so its single initial
 * scroll to the selected day carries across changes of content state.
 */
package com.ibm.events.android.wimbledon.scores.ui

import android.content.pm.ActivityInfo
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.designsystem.components.Dropdown
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItemType
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipDateItem
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreDateChipGroup
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchSingles
import com.ibm.events.android.wimbledon.domain.scorecard.rememberScoreWidth
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.scores.DayFilter
import com.ibm.events.android.wimbledon.scores.R
import com.ibm.events.android.wimbledon.scores.ResultsUiState
import com.ibm.events.android.wimbledon.scores.ResultsViewModel
import com.ibm.events.android.wimbledon.scores.ScoresFilters
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Day filter used only by previews: ten chips with index 1 selected, so previews show a
 * highlighted chip and the initial scroll to it.
 */
private val previewDayFilter = DayFilter(
    items =
        listOf(
            ScoreChipDateItem(dayNumber = "Q1", dateLabel = "1 JUL"),
            ScoreChipDateItem(dayNumber = "Q2", dateLabel = "2 JUL"),
            ScoreChipDateItem(dayNumber = "Q3", dateLabel = "3 JUL"),
            ScoreChipDateItem(dayNumber = "Day 1", dateLabel = "4 JUL"),
            ScoreChipDateItem(dayNumber = "Day 2", dateLabel = "5 JUL"),
            ScoreChipDateItem(dayNumber = "Day 3", dateLabel = "6 JUL"),
            ScoreChipDateItem(dayNumber = "Day 4", dateLabel = "7 JUL"),
            ScoreChipDateItem(dayNumber = "Day 5", dateLabel = "8 JUL"),
            ScoreChipDateItem(dayNumber = "Day 6", dateLabel = "9 JUL"),
            ScoreChipDateItem(dayNumber = "Day 7", dateLabel = "10 JUL"),
        ),
    selectedDay = 1,
)

/**
 * No-op toolbar callbacks shared by every preview.
 */
private val previewCallbacks =
    FilterToolbarCallbacks(
        onChipClick = {},
        onFavoritesToggleClick = {},
        onSearchClick = {},
        onSearchClearClick = {},
    )

/**
 * Draws the toolbar block above the day-chip block, and each block reports its measured pixel
 * height through a callback so callers can lay content out below them. The day block has zIndex 0
 * under the toolbar's zIndex 1 and is translated by dayFilterOffset, so a negative offset slides
 * it up behind the toolbar rather than over it. With the defaults (a fresh Animatable at 0 and
 * no-op height callbacks) the header stays static, which is how the loading and empty layouts use
 * it.
 */
@Composable
private fun ResultsHeader(
    filters: ScoresFilters,
    callbacks: FilterToolbarCallbacks,
    dayFilterListState: LazyListState,
    onDaySelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    dayFilterOffset: Animatable<Float, AnimationVector1D> = remember { Animatable(0f) },
    onHeaderHeightChanged: (Float) -> Unit = {},
    onDayFilterHeightChanged: (Float) -> Unit = {},
) {
    // zIndex 1 on the whole header keeps it drawn above the match list that ResultsScreenSuccess
    // places after it in the same Box.
    Column(
        modifier = modifier.fillMaxWidth().zIndex(1f),
    ) {
        // Header with measurement callback
        Column(
            modifier =
                Modifier
                    .zIndex(1f)
                    .background(color = AppColorTokens.Background.grey)
                    .onSizeChanged { size ->
                        onHeaderHeightChanged(size.height.toFloat())
                    },
        ) {
            Spacer(modifier = Modifier.height(SizeTokens.size24))
            // Falls back to the localized all-events label when the filters carry no event title.
            FilterToolbar(
                filters.eventFilterTitle ?: stringResource(id = R.string.feature_scores_all_events),
                filters.showFavoritesOnly,
                null,
                callbacks,
            )
            Spacer(modifier = Modifier.height(SizeTokens.size16))
        }
        // Day filter section with measurement callback
        Column(
            modifier =
                Modifier
                    .zIndex(0f)
                    .graphicsLayer {
                        // translationY is read inside graphicsLayer, so each snapTo of the offset
                        // only moves the strip at draw time. It does not recompose or re-measure
                        // the header, and the reported height stays the untranslated height.
                        translationY = dayFilterOffset.value
                    }.background(color = AppColorTokens.Background.grey)
                    .onSizeChanged { size ->
                        onDayFilterHeightChanged(size.height.toFloat())
                    },
        ) {
            // With no day items this column has no children and reports a height of 0.
            // ResultsScreenSuccess treats that as "no day strip" rather than "not yet measured".
            if (filters.dayFilter.items.isNotEmpty()) {
                ScoreDateChipGroup(
                    days = filters.dayFilter.items,
                    selectedDay = filters.dayFilter.selectedDay,
                    onDaySelected = onDaySelected,
                    state = dayFilterListState,
                    contentPadding = PaddingValues(horizontal = SpacingTokens.spacing05),
                )
                Spacer(modifier = Modifier.height(SizeTokens.size24))
            }
        }
    }
}

/**
 * Picks the layout for the current content state and owns the state that must outlive those
 * switches: the day-strip list state and the one-shot initial-scroll flag. The Success branch also
 * creates the match list state and wraps the favourites callback so that toggling favourites also
 * sends the list back to its top.
 */
@Composable
fun ResultsScreen(
    filters: ScoresFilters,
    filterCallbacks: FilterToolbarCallbacks,
    onDaySelected: (Int) -> Unit,
    contentUiState: ResultsUiState,
    onNavigationLinkClicked: (String) -> Unit,
    onMatchClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Created above the when, so the day strip keeps its scroll position while content moves
    // between Loading, Empty and Success.
    val dayFilterState = rememberLazyListState()
    // Saved with rememberSaveable, so the initial scroll is not repeated when the screen's saved
    // state is restored.
    var didInitialScroll by rememberSaveable { mutableStateOf(false) }
    // Null when selectedDay is not a valid index into the items. For example, selectedDay 1 with
    // an empty item list gives null. The value is recomputed whenever the items or the selection
    // change.
    val validIndex =
        remember(filters.dayFilter.items, filters.dayFilter.selectedDay) {
            filters.dayFilter.selectedDay.takeIf {
                it in filters.dayFilter.items.indices
            }
        }

    // Keyed on validIndex so the effect runs again when items arrive. Trace: on first composition
    // there are no items, validIndex is null and nothing happens; items load, validIndex becomes
    // 1, the strip animates to item 1 and the flag is set. After that, later selection changes
    // never auto-scroll.
    LaunchedEffect(validIndex, didInitialScroll) {
        if (!didInitialScroll && validIndex != null) {
            // selectedDay equals validIndex here, because validIndex is non-null only when it
            // holds selectedDay.
            dayFilterState.animateScrollToItem(filters.dayFilter.selectedDay)
            didInitialScroll = true
        }
    }

    when (contentUiState) {
        ResultsUiState.Loading -> {
            ResultsScreenLoading(
                filters = filters,
                callbacks = filterCallbacks,
                dayFilterListState = dayFilterState,
                onDaySelected = onDaySelected,
                modifier = modifier,
            )
        }

        is ResultsUiState.Error -> {
        }

        is ResultsUiState.Empty -> {
            ResultsScreenEmpty(
                filters = filters,
                callbacks = filterCallbacks,
                dayFilterListState = dayFilterState,
                onDaySelected = onDaySelected,
                empty = contentUiState,
                modifier = modifier,
                onLinkClicked = onNavigationLinkClicked,
            )
        }

        is ResultsUiState.Success -> {
            // Remembered only while the state stays Success. Leaving Success and coming back gives
            // a new list state positioned at the top.
            val coroutineScope = rememberCoroutineScope()
            val contentListState = rememberLazyListState()
            // copy keeps the other callbacks unchanged. The wrapper launches a jump to the first
            // item, because scrollToItem suspends, and then calls the original favourites handler,
            // so the newly filtered results start at the top.
            val localCallbacks =
                filterCallbacks.copy(
                    onFavoritesToggleClick = {
                        coroutineScope.launch {
                            contentListState.scrollToItem(0)
                        }
                        filterCallbacks.onFavoritesToggleClick()
                    },
                )
            ResultsScreenSuccess(
                filters = filters,
                callbacks = localCallbacks,
                dayFilterListState = dayFilterState,
                onDaySelected = onDaySelected,
                success = contentUiState,
                contentListState = contentListState,
                modifier = modifier,
                onMatchClicked = onMatchClicked,
            )
        }
    }
}

/**
 * Shows the header, unless the filters are stubbed, above a vertically centred title and rich-text
 * message. A null or blank title is left out, and a null message falls back to a localized
 * default. Links tapped in the message are passed on as URL strings through onLinkClicked.
 */
@Composable
private fun ResultsScreenEmpty(
    filters: ScoresFilters,
    callbacks: FilterToolbarCallbacks,
    dayFilterListState: LazyListState,
    onDaySelected: (Int) -> Unit,
    empty: ResultsUiState.Empty,
    modifier: Modifier = Modifier,
    onLinkClicked: (String) -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = AppColorTokens.Background.grey),
    ) {
        // With isStubbed set, neither the toolbar nor the day strip is drawn, so only the message
        // remains.
        if (!filters.isStubbed) {
            ResultsHeader(
                filters = filters,
                callbacks = callbacks,
                dayFilterListState = dayFilterListState,
                onDaySelected = onDaySelected,
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            empty.title?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    modifier =
                        Modifier.padding(
                            horizontal = SpacingTokens.spacing05,
                        ),
                    color = AppColorTokens.TextColor.primary,
                    textAlign = TextAlign.Center,
                    style = TypographyTokens.Heading.Medium.heading10,
                )
            }
            // The message is given as HTML text and rendered with the shared rich-text styles.
            RichTextStyle(
                modifier =
                    Modifier.padding(
                        horizontal = SpacingTokens.spacing05,
                    ),
                htmlText = empty.message ?: stringResource(R.string.feature_scores_empty_message),
                styles = TextStyles.CommonRichText,
                onLinkClick = { url -> onLinkClicked(url) },
            )
        }
    }
}

/**
 * Uses the same static header as the empty layout, with a progress loader centred in the remaining
 * space.
 */
@Composable
private fun ResultsScreenLoading(
    filters: ScoresFilters,
    callbacks: FilterToolbarCallbacks,
    dayFilterListState: LazyListState,
    onDaySelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = AppColorTokens.Background.grey),
    ) {
        if (!filters.isStubbed) {
            ResultsHeader(
                filters = filters,
                callbacks = callbacks,
                dayFilterListState = dayFilterListState,
                onDaySelected = onDaySelected,
            )
        }
        // The Box fills the height left under the header; the loader's own Center alignment
        // overrides the Box's TopStart.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            ProgressLoader(
                modifier = Modifier.align(Alignment.Center),
                color = AppColorTokens.Icon.interactive1,
            )
        }
    }
}

/**
 * Preview of the empty state with an HTML message and no title.
 */
@Preview
@Composable
private fun ResultsScreenPreviewEmpty() {
    val uiState =
        ResultsUiState.Empty(
            message = "<b>No matches found for this date</b><br/>Try adjusting your filters or check another day. (config)",
        )

    WimbledonTheme() {
        ResultsScreen(
            filters =
                ScoresFilters(
                    dayFilter = previewDayFilter,
                ),
            filterCallbacks = previewCallbacks,
            onDaySelected = {},
            contentUiState = uiState,
            onNavigationLinkClicked = {},
            onMatchClicked = {},
        )
    }
}

/**
 * Preview of the loading state.
 */
@Preview
@Composable
private fun ResultsScreenPreviewLoading() {
    val uiState = ResultsUiState.Loading
    WimbledonTheme() {
        ResultsScreen(
            filters =
                ScoresFilters(
                    dayFilter = previewDayFilter,
                ),
            filterCallbacks = previewCallbacks,
            onDaySelected = {},
            contentUiState = uiState,
            onNavigationLinkClicked = {},
            onMatchClicked = {},
        )
    }
}

/**
 * Preview with isStubbed true, so no header is drawn and only the titled message with its link
 * appears.
 */
@Preview
@Composable
private fun ResultsScreenPreviewStub() {
    val uiState =
        ResultsUiState.Empty(
            title = "Completed Matches",
            message =
                "<p>Results available from 23 June 2025" +
                    " <a href='https://www.results.example/en_GB/draws_archive/index.html'>View Results Archive</a>" +
                    "</p>",
        )

    WimbledonTheme() {
        ResultsScreen(
            filters =
                ScoresFilters(
                    dayFilter = previewDayFilter,
                    isStubbed = true,
                ),
            filterCallbacks = previewCallbacks,
            onDaySelected = {},
            contentUiState = uiState,
            onNavigationLinkClicked = {},
            onMatchClicked = {},
        )
    }
}

/**
 * Preview of the success state with four copies of the sample singles match, each given a distinct
 * matchId.
 */
@Preview
@Composable
private fun ResultsScreenPreviewSuccess() {
    val uiState =
        ResultsUiState.Success(
            matches =
                listOf(
                    previewMatchSingles.copy(matchId = "1"),
                    previewMatchSingles.copy(matchId = "2"),
                    previewMatchSingles.copy(matchId = "3"),
                    previewMatchSingles.copy(matchId = "4"),
                ),
        )
    WimbledonTheme() {
        ResultsScreen(
            filters =
                ScoresFilters(
                    dayFilter = previewDayFilter,
                ),
            filterCallbacks = previewCallbacks,
            onDaySelected = {},
            contentUiState = uiState,
            onNavigationLinkClicked = {},
            onMatchClicked = {},
        )
    }
}

/**
 * Entry point wired to the view model. It locks portrait orientation, reports a screen view,
 * collects the filter and results flows, and hosts the event dropdown above the screen. Toolbar
 * callbacks open the dropdown and toggle favourites, the search callbacks do nothing, and match
 * clicks go to onSlamTrackerClicked.
 */
@Suppress("NonSkippableComposable")
@Composable
fun ResultsScreenRoute(
    onNavigationLinkClicked: (String) -> Unit,
    onSlamTrackerClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: ResultsViewModel = hiltViewModel(),
) {
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    TrackScreenView("Scores", "Scores".appendTag("Results"))
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns.
    val scoresFilters by model.scoresFiltersResults.collectAsStateWithLifecycle()
    val uiState by model.resultsUiState.collectAsStateWithLifecycle()
    val items = scoresFilters.eventFilterItems
    // Plain remember: the dropdown's open state survives recomposition but not restoration of
    // saved state.
    var eventSortShowing by remember { mutableStateOf(false) }
    var eventSelected = scoresFilters.eventSelected
    var showFavoritesOnly by remember { mutableStateOf(scoresFilters.showFavoritesOnly) }

    // Rebuilt on each recomposition. The lambdas capture the delegated state holders, so they
    // always read and write current values.
    val filterToolbarCallbacks =
        FilterToolbarCallbacks(
            onChipClick = { eventSortShowing = true },
            onFavoritesToggleClick = {
                showFavoritesOnly = !showFavoritesOnly
                model.toggleFavoritesOnly()
            },
            onSearchClick = {},
            onSearchClearClick = {},
        )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // A day index chosen in the strip goes straight to model.setDayFilter; the screen receives
        // the updated selection back through scoresFilters.
        ResultsScreen(
            filters = scoresFilters,
            filterCallbacks = filterToolbarCallbacks,
            onDaySelected = { index -> model.setDayFilter(index) },
            contentUiState = uiState,
            onNavigationLinkClicked = onNavigationLinkClicked,
            onMatchClicked = onSlamTrackerClicked,
            modifier = Modifier,
        )
        // Drawn after the screen in the Box so it sits on top, in single-select mode with the
        // current event as the only selection. On select, the first selected index becomes the
        // event filter and the dropdown closes; dismissing only closes it.
        Dropdown(
            title = stringResource(R.string.feature_scores_events),
            items = items,
            expanded = eventSortShowing,
            itemType = DropdownItemType.SINGLE_SELECT,
            selection = listOf(eventSelected),
            onSelect = { selectedIndices ->
                eventSelected = selectedIndices[0]
                eventSortShowing = false
                model.setEventFilter(selectedIndices[0])
            },
            onDismissRequest = {
                eventSortShowing = false
            },
        )
    }
}

/**
 * Lays the match list behind the header, which is placed on top of it: the list gets top padding
 * equal to the toolbar height and content padding equal to the day-strip height, so the first card
 * starts below both. A collector watches the list scroll and snaps the day strip's offset so the
 * strip moves up with the first card and stays hidden once the list is past it. A loader takes the
 * list's place until the heights have been measured.
 */
@Composable
private fun ResultsScreenSuccess(
    filters: ScoresFilters,
    callbacks: FilterToolbarCallbacks,
    dayFilterListState: LazyListState,
    onDaySelected: (Int) -> Unit,
    success: ResultsUiState.Success,
    contentListState: LazyListState,
    modifier: Modifier = Modifier,
    onMatchClicked: (String) -> Unit,
) {
    // Remembered on the favourite players, so every scorecard gets the same lambda instance until
    // that collection changes.
    val isFavoritePlayer =
        remember(success.favorites.players) {
            { playerId: String? -> success.favorites.players.contains(playerId) }
        }

    val overallScoreFont = TypographyTokens.Heading.Medium.heading12
    // Column widths are measured once from sample strings ("6" with a secondary font and width,
    // "AD" with double spacing02) and shared by every scorecard, so score columns line up across
    // cards.
    val setScoresColumnWidth =
        rememberScoreWidth(
            font = overallScoreFont,
            maxLength = "6",
            secondaryFont = TypographyTokens.Tag.tag04,
            secondaryWidth = SizeTokens.size2,
        )
    val overallScoreColumnWidth =
        rememberScoreWidth(
            font = overallScoreFont,
            maxLength = "AD",
            secondaryFont = null,
            secondaryWidth = SpacingTokens.spacing02 * 2,
        )

    val density = LocalDensity.current
    Box(
        modifier =
            modifier.fillMaxSize().background(color = AppColorTokens.Background.grey),
        contentAlignment = Alignment.TopStart,
    ) {
        // A value of 0 means not yet measured. Both heights are set by the header's size
        // callbacks.
        var headerHeightPx by remember { mutableFloatStateOf(0f) }
        var dayFilterHeightPx by remember { mutableFloatStateOf(0f) }
        // Vertical translation of the day strip in pixels: 0 is fully shown and -dayFilterHeightPx
        // is fully hidden.
        val dayFilterOffsetPx = remember { Animatable(0f) }
        // Scroll distance, 3dp in pixels, the first item must pass before the strip starts to
        // move.
        val headerBottomPaddingPx =
            with(density) {
                3.dp.toPx()
            }

        // Animate day selector based on list scroll
        LaunchedEffect(contentListState, dayFilterHeightPx) {
            if (dayFilterHeightPx != 0f) {
                // Last scroll position seen by the collector
                var lastIndex = contentListState.firstVisibleItemIndex
                var lastOffset = contentListState.firstVisibleItemScrollOffset
                // snapshotFlow emits a new pair only when the first visible index or its scroll
                // offset changes.
                snapshotFlow {
                    contentListState.firstVisibleItemIndex to contentListState.firstVisibleItemScrollOffset
                }.collect { (index, offset) ->
                    when (index) {
                        // Trace with a 3px threshold: at offset 2 the adjustment is -1, so the
                        // strip stays at 0; at offset 40 the adjustment is 37, so the strip moves
                        // to -40, keeping pace with the list.
                        0 -> {
                            // Only start hiding day selector after scrolled + header Height
                            val offsetAdjustment = offset - headerBottomPaddingPx
                            dayFilterOffsetPx.snapTo(
                                targetValue = if (offsetAdjustment > 0) -offset.toFloat() else 0f,
                            )
                        }
                        // Once item 1 leads the list, the strip snaps to fully hidden. This covers
                        // flings that skip the index-0 offsets that would have pushed it up
                        // gradually.
                        1 -> {
                            // Make sure the day selector is always hidden
                            dayFilterOffsetPx.snapTo(-dayFilterHeightPx)
                        }
                        else -> {
                            // Do nothing. The day selector is already hidden
                        }
                    }
                    lastIndex = index
                    lastOffset = offset
                }
            }
        }
        ResultsHeader(
            filters = filters,
            callbacks = callbacks,
            dayFilterListState = dayFilterListState,
            onDaySelected = onDaySelected,
            dayFilterOffset = dayFilterOffsetPx,
            onHeaderHeightChanged = { headerHeightPx = it },
            onDayFilterHeightChanged = { dayFilterHeightPx = it },
        )
        // When not stubbed, the loader shows while the toolbar is unmeasured, or while day items
        // exist but the strip is unmeasured. An empty strip legitimately reports 0 and does not
        // block the list. For example, with no items and a 120px header, the list shows with 0
        // content padding.
        if (!filters.isStubbed &&
            (headerHeightPx <= 0f || (filters.dayFilter.items.isNotEmpty() && dayFilterHeightPx <= 0f))
        ) {
            // Show loading until measurements are ready
            ProgressLoader(
                modifier = Modifier.align(Alignment.Center),
                color = AppColorTokens.Icon.interactive1,
            )
        } else {
            // Logs the match count at info level each time this branch composes.
            Timber.i("There are ${success.matches.size} completed matches. ")

            // The toolbar height is applied as modifier padding, so the list's viewport starts
            // below the toolbar and cards disappear at its bottom edge. The day-strip height is
            // applied as content padding, which scrolls with the content and lets the strip slide
            // away with the first card.
            LazyColumn(
                modifier =
                    Modifier.padding(
                        start = SpacingTokens.spacing05,
                        top = with(density) { headerHeightPx.toDp() },
                        end = SpacingTokens.spacing05,
                        bottom = SpacingTokens.spacing06,
                    ),
                state = contentListState,
                contentPadding =
                    PaddingValues(
                        top = with(density) { dayFilterHeightPx.toDp() },
                    ),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val matches = success.matches
                // Each card gets the shared column widths, the favourite-player check, the config
                // values and the click handler.
                items(matches) { match ->
                    MatchScorecard(
                        match = match,
                        setScoresColumnWidth = setScoresColumnWidth,
                        overallScoreColumnWidth = overallScoreColumnWidth,
                        isFavoritePlayer = isFavoritePlayer,
                        configValues = success.configValues,
                        onClick = onMatchClicked,
                    )
                }
            }
        }
    }
}
