/*
 * Renders a tournament draw as a horizontally paged tree of match cards under a collapsing header,
 * and holds the bracket arithmetic that maps a match in one round to its place in another.
 * DrawsScreenRoute collects the view model's filter, round and content flows and passes them to
 * DrawsScreen, which picks a layout per content state and, for Success, creates the saveable page,
 * scroll and chip states that drawsScreenContent reads and writes. drawsScreenContent keeps the
 * header tab pager, the content pager, the vertical scroll and a fractional collapse position in
 * step through snapshotFlow effects. A PendingRoundSelection written to one of two states triggers
 * either an animated or an instant jump to a round. The top-level focus helpers treat match i of
 * one round as feeding match i shr 1 of the next, so moving between rounds is done with bit
 * shifts.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardDraws
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.rememberTextHeight
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks

import timber.log.Timber
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.content.pm.ActivityInfo
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.Dropdown
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItemType
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreRoundChipGroup
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbar
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.tooling.preview.Preview
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchSingles
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment
import kotlin.math.abs

/**
 * Lays out the draws content for each state (loading, error, empty and success). For the success
 * state it sets up the round and match pagers, the scroll state, the effect that restores the
 * default round position, and the card sizing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DrawsScreen(
    filters: DrawsFilterParams,
    roundFilter: DrawsRoundParams,
    contentUiState: DrawsContentUiState,
    callbacks: FilterToolbarCallbacks,
    onNavigationLinkClicked: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Analytics manager for tracking actions
    val analyticsManager = LocalAnalyticsManager.current
    // Key for every rememberSaveable in this function: when the event code changes, those states
    // start over from their initial values. With no event selected the fixed key "draws" is used.
    val screenKey = filters.eventFilter?.code ?: "draws"
    val selectedRoundChipIndexState = rememberSaveable(screenKey) { mutableIntStateOf(0) }
    var selectedRoundChipIndex by selectedRoundChipIndexState
    // Reports the chosen round to analytics whenever the chip index or the list of round names
    // changes. Index 0 is never reported and an index past the end of items is ignored, but a
    // nonzero index set by code, such as the default-round effect further down, is reported like a
    // tap.
    LaunchedEffect(selectedRoundChipIndex, roundFilter.items) {
        roundFilter.items.getOrNull(selectedRoundChipIndex)?.let { itemName ->
            if (selectedRoundChipIndex > 0) {
                analyticsManager.trackAction("Draws Round Filter", itemName)
            }
        }
    }

    // Passed as the header offset in the Loading and Empty layouts; nothing here animates it, so
    // the chip row there stays untranslated.
    val showMatch = remember { Animatable(0f) }

    // Loading and Empty repeat the header so the event filter stays usable while there is no draw
    // to show.
    when (contentUiState) {
        is DrawsContentUiState.Loading -> {
            Timber.d("draws [Loading]")
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                DrawsHeader(
                    params = filters,
                    roundParams = roundFilter,
                    callbacks = callbacks,
                    selectedIndex = selectedRoundChipIndex,
                    onRoundSelected = { selectedRoundChipIndex = it },
                    headerOffset = showMatch
                )

                // The caller's modifier is applied to the loader box, not to the column holding
                // the header.
                Box(
                    modifier = modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressLoader(color = AppColorTokens.Icon.interactive1)
                }
            }
        }

        is DrawsContentUiState.Error -> {
            // Only logs: the error state draws nothing.
            Timber.d("draws [Error]")
        }

        is DrawsContentUiState.Empty -> {
            Timber.d("draws [Empty]")
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                DrawsHeader(
                    params = filters,
                    roundParams = roundFilter,
                    callbacks = callbacks,
                    selectedIndex = selectedRoundChipIndex,
                    onRoundSelected = { selectedRoundChipIndex = it },
                    headerOffset = showMatch,
                )

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(space = SpacingTokens.spacing02, alignment = Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title is shown only when present and not blank.
                    contentUiState.title?.takeIf { it.isNotBlank() }?.let {
                        Text(
                            modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                            text = it,
                            style = TypographyTokens.Heading.Medium.heading10,
                            color = AppColorTokens.TextColor.primary,
                            textAlign = TextAlign.Center
                        )
                    }
                    // A null message falls back to the default empty-draws text; links in the HTML
                    // go to onNavigationLinkClicked.
                    RichTextStyle(
                        modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                        htmlText = contentUiState.message ?: stringResource(R.string.feature_draws_empty_message),
                        styles = TextStyles.CommonRichText,
                        onLinkClick = onNavigationLinkClicked
                    )
                }
            }
        }

        is DrawsContentUiState.Success -> {
            Timber.d("draws [Success] ${contentUiState.favorites}")
            val isFavorite: (String) -> Boolean = remember(contentUiState.favorites) {
                { id -> contentUiState.favorites.contains(id) }
            }
            // These saveable states outlive configuration changes and are handed to
            // drawsScreenContent, where savedPage and scrollPosition become the anchor round and
            // anchor offset.
            val savedPageState = rememberSaveable(screenKey) { mutableIntStateOf(0) }
            var savedPage by savedPageState
            val scrollPositionState = rememberSaveable(screenKey) { mutableIntStateOf(0) }
            val scrollPosition by scrollPositionState
            // The scroll state takes the saved offset only when it is first created; later writes
            // to scrollPositionState do not move it.
            val scrollState = rememberScrollState(scrollPosition)
            val showFilters = remember { mutableStateOf(false) }
            val defaultRoundChipIndexState = rememberSaveable(screenKey) { mutableIntStateOf(0) }
            var defaultRoundChipIndex by defaultRoundChipIndexState
            val hasRestoredDrawPositionState = rememberSaveable(screenKey) { mutableStateOf(false) }
            var hasRestoredDrawPosition by hasRestoredDrawPositionState
            // Handed down as pinnedHeightState, which holds the content height steady while a
            // round change animates.
            val visibleMatch = remember { mutableStateOf<Float?>(null) }

            // Two separate selection channels: pendingScrollTarget becomes drawsScreenContent's
            // pendingRoundState (animated jump, written by chip taps) and
            // pendingDefaultRoundSelection becomes its pendingScrollState (instant jump, written
            // by the default-round effect).
            val pendingScrollTarget = remember { mutableStateOf<PendingRoundSelection?>(null) }
            val pendingDefaultRoundSelectionState = remember { mutableStateOf<PendingRoundSelection?>(null) }
            var pendingDefaultRoundSelection by pendingDefaultRoundSelectionState

            // Clamps the saved page into the current round count. With no rounds lastIndex is -1,
            // so the upper bound becomes 0. Example: savedPage 6 with 5 rounds gives page 4.
            val initialPage = savedPage.coerceIn(0, (contentUiState.matchesPerRound.lastIndex).coerceAtLeast(0))
            // Both pagers start on the same page and read the page count lazily, so a new round
            // list resizes them without recreating them. roundPagerState drives the card tree;
            // matchPagerState drives the round-name bar in the header.
            val roundPagerState = rememberPagerState(
                initialPage = initialPage,
                pageCount = { contentUiState.matchesPerRound.size }
            )
            val matchPagerState = rememberPagerState(
                initialPage = initialPage,
                pageCount = { contentUiState.matchesPerRound.size }
            )
            val density = LocalDensity.current
            val baseHeightPx = rememberTextHeight(
                TypographyTokens.Heading.Medium.heading13,
                "To"
            )

            // Card height depends on whether the event is doubles; it feeds the row pitch, the gap
            // used for roundFraction and the scorecard parameters.
            val dynamicHeight = if (contentUiState.configValues.isDoubles) ScorecardParams.CardHeight.DRAW.doubles else ScorecardParams.CardHeight.DRAW.singles

            val h2hCardHeightPx = with(density) { dynamicHeight.toPx() }
            // Passed as the tree's top padding. It is the same size token as a header round-tab
            // page, which the header draws over the top of the content because headerHeightPx
            // leaves that bar out.
            val thirty7Space = with(density) { SizeTokens.size37.toPx() }
            val space02 = SpacingTokens.spacing02
            val space02Px = with(density) { space02.toPx() }
            val space02PxMore = with(density) { space02.toPx() }

            // The row pitch below is one card height plus this spacing.
            val baseSpacingPx = space02PxMore

            // Passed as visibleColumns: the page width is the available width divided by 2.2, so a
            // little over two rounds show side by side.
            val zoom = 2.2f

            // Becomes the row height of the tree. Example: a 100px card and 8px spacing give 108px
            // rows.
            val scrimPx = h2hCardHeightPx + baseSpacingPx
            // Equals half the card height: with the numbers above, 108 / 2 - 8 / 2 = 50px. Passed
            // as scrollPaddingPx.
            val itemSpaceAlignPx = (scrimPx / 2f) - (baseSpacingPx / 2f)
            val smartDividerWidth = with(density) { 1.dp.toPx() }

            val currentDefaultIndex = roundFilter.defaultIndex
            // Runs when the view model's default round index changes, but applies it at most once
            // per screen key, because hasRestoredDrawPosition is saveable and set here; after a
            // configuration change the user's own position is kept instead of the default.
            LaunchedEffect(currentDefaultIndex) {
                if (roundFilter.defaultIndex > -1 && !hasRestoredDrawPosition) {
                    selectedRoundChipIndex = roundFilter.defaultIndex
                    defaultRoundChipIndex = roundFilter.defaultIndex
                    // indices maps a chip index to its round and match. A missing entry leaves
                    // savedPage unchanged and skips the pending selection, though the chip indices
                    // are still set.
                    val pos = roundFilter.indices[roundFilter.defaultIndex]
                    savedPage = pos?.round ?: savedPage
                    hasRestoredDrawPosition = true
                    Timber.d("draws [LaunchedEffect defaultIndex] roundChip: $selectedRoundChipIndex default: $defaultRoundChipIndex")
                    // The selection goes to the instant-jump channel, so the default round is
                    // shown by snapping rather than animating; a null match index becomes the
                    // first match.
                    pos?.let { p ->
                        pendingDefaultRoundSelection = PendingRoundSelection(
                            chipIndex = roundFilter.defaultIndex,
                            round = p.round,
                            matchIndex = p.matchIndex ?: 0
                        )
                    }
                }
            }

            // RestoreDrawPositionEffect receives the saved page, scroll offset, chip index and
            // restored flag as state objects; the effect restarts only if the pager or scroll
            // state object is replaced.
            LaunchedEffect(roundPagerState, scrollState) {
                RestoreDrawPositionEffect(
                    roundPagerState,
                    scrollState,
                    savedPageState,
                    scrollPositionState,
                    selectedRoundChipIndexState,
                    hasRestoredDrawPositionState
                ).run()
            }

            val flagUrl = contentUiState.configValues.flagUrl
            // Rebuilt when the flag URL, the measured text height or the card height changes;
            // isDoubles is read inside but is not a key on its own.
            val params2 = remember(flagUrl, baseHeightPx, dynamicHeight) {
                ScorecardParams(
                    cardHeight = ScorecardParams.CardHeight.DRAW,
                    flagUrl = flagUrl.orEmpty(),
                    isDoubles = contentUiState.configValues.isDoubles,
                    textHeight = baseHeightPx
                )
            }

            // BoxWithConstraints supplies maxWidth and the max height that drawsScreenContent uses
            // for page width and available height.
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Arguments are positional and the parameter names differ from the local ones:
                // scrimPx arrives as rowHeightPx, h2hCardHeightPx as roundGapPx, zoom as
                // visibleColumns, savedPageState and scrollPositionState as the anchor states,
                // pendingScrollTarget as pendingRoundState and pendingDefaultRoundSelectionState
                // as pendingScrollState. The order must match the parameter list when either side
                // changes.
                drawsScreenContent(
                    density,
                    scrollState,
                    roundPagerState,
                    contentUiState,
                    thirty7Space,
                    scrimPx,
                    roundFilter,
                    selectedRoundChipIndexState,
                    defaultRoundChipIndexState,
                    zoom,
                    h2hCardHeightPx,
                    showFilters,
                    matchPagerState,
                    filters,
                    callbacks,
                    modifier,
                    space02Px,
                    itemSpaceAlignPx,
                    savedPageState,
                    scrollPositionState,
                    pendingScrollTarget,
                    visibleMatch,
                    pendingDefaultRoundSelectionState,
                    smartDividerWidth,
                    { match -> onMatchClick(match.matchId) },
                    params2,
                    { },
                )
            }
        }
    }
}

/**
 * Starts at -1, below any valid list index.
 */
private fun createRoundIndexState(): MutableIntState =
    mutableIntStateOf(value = -1)

private fun readRoundIndex(state: MutableIntState): Int =
    state.intValue

private fun writeRoundIndex(
    state: MutableIntState,
    value: Int
) {
    state.intValue = value
}

private fun writeTabIndex(
    state: MutableIntState,
    value: Int
) {
    state.intValue = value
}

private fun createTabIndexState(): MutableIntState =
    mutableIntStateOf(value = 0)

private fun readTabIndex(state: MutableIntState): Int =
    state.intValue

private fun writeScrollIndex(
    state: MutableIntState,
    value: Int
) {
    state.intValue = value
}

private fun readFlag(state: MutableState<Boolean>): Boolean =
    state.value

private fun writeFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

private fun createPendingIndexState(): MutableIntState =
    mutableIntStateOf(value = -1)

private fun readPendingIndex(state: MutableIntState): Int =
    state.intValue

private fun writePendingIndex(
    state: MutableIntState,
    value: Int
) {
    state.intValue = value
}

private fun createVisibleFlagState(): MutableState<Boolean> =
    mutableStateOf(value = false)

private fun readVisibleFlag(state: MutableState<Boolean>): Boolean =
    state.value

private fun writeVisibleFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

private fun readFloatValue(state: MutableState<Float?>): Float? =
    state.value

private fun writeFloatValue(
    state: MutableState<Float?>,
    value: Float?
) {
    state.value = value
}

private fun readPendingRoundSelection(
    state: MutableState<PendingRoundSelection?>
): PendingRoundSelection? = state.value

private fun writePendingRoundSelection(
    state: MutableState<PendingRoundSelection?>,
    selection: PendingRoundSelection?
) {
    state.value = selection
}

private fun readSelectionDraft(
    state: MutableState<PendingRoundSelection?>
): PendingRoundSelection? = state.value

private fun writeSelectionDraft(
    state: MutableState<PendingRoundSelection?>,
    selection: PendingRoundSelection?
) {
    state.value = selection
}

/**
 * The cast throws ClassCastException for any state other than Success; the result is the number of
 * per-round lists.
 */
private fun countMatchesInContent(content: DrawsContentUiState): Int {
    val success = content as DrawsContentUiState.Success

    return success.matchesPerRound.size
}

/**
 * Same cast and same result as countMatchesInContent.
 */
private fun countMatchesInState(state: DrawsContentUiState): Int {
    val success = state as DrawsContentUiState.Success

    return success.matchesPerRound.size
}

// Connects the draws screen to its view model, filter state, analytics and event dropdown.
@Composable
fun DrawsScreenRoute(
    onNavigationLinkClicked: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DrawsViewModel = hiltViewModel(),
    eventId: String? = null,
) {
    // Requests portrait orientation through LockScreenOrientation for as long as the route is
    // composed.
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    val filters by viewModel.filters.collectAsStateWithLifecycle()
    val roundFilter by viewModel.roundFilter.collectAsStateWithLifecycle()
    val contentUiState by viewModel.contentUiState.collectAsStateWithLifecycle()
    var showEventDropdown by remember { mutableStateOf(false) }
    val selectedEventIndex by viewModel.selectedEventIndex.collectAsStateWithLifecycle()
    val eventFilterItems = filters.eventFilterItems
    val analyticsManager = LocalAnalyticsManager.current

    // Track the screen whenever the selected event changes
    LaunchedEffect(filters.eventFilter?.long) {
        // Only a non-blank long event name is tracked; the screen name gets the event name
        // appended as a tag.
        filters.eventFilter?.long?.takeIf { it.isNotBlank() }?.let { eventName ->
            analyticsManager.trackScreen("Draws", "Draws".appendTag(eventName))
        }
    }

    // Preselect the requested event once the event filter items are available
    LaunchedEffect(eventId, eventFilterItems) {
        // Re-runs whenever the id or the event list changes, so the requested event is applied
        // again each time a new list arrives; nothing happens while the list is empty.
        if (!eventId.isNullOrBlank() && eventFilterItems.isNotEmpty()) {
            viewModel.setEventFilterById(eventId)
        }
    }

    // Positional callbacks: the first, the chip click in FilterToolbarCallbacks' order, opens the
    // event dropdown; the favorites and search actions do nothing on this screen.
    val filterToolbarCallbacks = FilterToolbarCallbacks(
        { showEventDropdown = true },
        { },
        { },
        { },
    )

    Box(modifier = modifier) {
        // DrawsScreen gets no modifier here; the route's modifier is applied to the surrounding
        // Box instead.
        DrawsScreen(
            filters,
            roundFilter,
            contentUiState,
            filterToolbarCallbacks,
            onNavigationLinkClicked,
            { matchId -> onMatchClick(matchId) },
        )

        // Single-select dropdown over the event list; onSelect reads index 0 of the selection, so
        // it expects at least one entry, and it closes the dropdown before changing the filter.
        Dropdown(
            expanded = showEventDropdown,
            title = stringResource(R.string.feature_draws_all_events),
            items = eventFilterItems,
            itemType = DropdownItemType.SINGLE_SELECT,
            selection = listOf(selectedEventIndex),
            onSelect = { selectedIndices ->
                showEventDropdown = false
                viewModel.setEventFilter(selectedIndices[0])
            },
            onDismissRequest = { showEventDropdown = false },
        )
    }
}

/**
 * The slot of the winning team, taken from the team's won flag or the match's winner code ("1" or "2").
 */
internal fun winnerTeamSlot(match: MatchFragment): TeamSlot? {
  val team1Won = match.team1?.firstOrNull()?.matchTeamFragment?.won == true || match.winner == "1"
  val team2Won = match.team2?.firstOrNull()?.matchTeamFragment?.won == true || match.winner == "2"
  // When both teams qualify as winner, Top is returned because it is checked first.
  return when {
    team1Won -> TeamSlot.Top
    team2Won -> TeamSlot.Bottom
    else -> null
  }
}

/**
 * Whether [target]'s match index lies in the [tappedHalf] of [targetMatches]. True when no half is
 * tapped or there are no target matches.
 */
internal fun targetMatchesTappedHalf(
    target: DestinationFocus,
    targetMatches: List<MatchFragment>,
    tappedHalf: TeamSlot?,
): Boolean {
  val half = tappedHalf ?: return true
  if (targetMatches.isEmpty()) return true
  // Integer halving puts the odd extra match in the bottom half: with 5 matches, indices 0 and 1
  // are Top and 2 to 4 are Bottom.
  val endOfTop = targetMatches.size / 2
  return when (half) {
    TeamSlot.Top -> target.matchIndex < endOfTop
    TeamSlot.Bottom -> target.matchIndex >= endOfTop
  }
}

/**
 * The vertical centre of a team's row within a match card, in pixels: a quarter of the card height
 * for the top team and three quarters for the bottom team.
 */
internal fun teamRowCenterOffsetPx(teamSlot: TeamSlot, cardHeightPx: Float): Float =
  cardHeightPx * when (teamSlot) {
    // Example: a 120px card gives 30px for Top and 90px for Bottom.
    TeamSlot.Top -> 0.25f
    TeamSlot.Bottom -> 0.75f
  }

/**
 * The slot whose team has a player in [targetPlayerIds], or null when neither team has one.
 */
internal fun teamSlotContaining(
    match: MatchFragment,
    targetPlayerIds: Set<String>,
): TeamSlot? = when {
  // Top is checked first, so a match where both teams hold a target player resolves to Top.
  match.playerIds(TeamSlot.Top).any { it in targetPlayerIds } -> TeamSlot.Top
  match.playerIds(TeamSlot.Bottom).any { it in targetPlayerIds } -> TeamSlot.Bottom
  else -> null
}

private suspend fun syncRoundTitlePager(
    contentPagerState: PagerState,
    roundTitlePagerState: PagerState,
) {
    // Only changes in the offset fraction trigger the flow; the content page is read when each
    // value arrives, and scrollToPage copies both into the title pager so it follows mid-swipe
    // positions.
    snapshotFlow {
        contentPagerState.currentPageOffsetFraction
    }
        .collect { pageOffsetFraction ->
            roundTitlePagerState.scrollToPage(
                page = contentPagerState.currentPage,
                pageOffsetFraction = pageOffsetFraction,
            )
        }
}

/**
 * defaultIndex 2 selects the third entry of items.
 */
private val previewRounds = DrawsRoundParams(
    defaultIndex = 2,
    items = listOf("1R", "2R", "1R", "2R", "3R", "4R", "QF", "SF", "F"),
    splitNumber = 4,
)

// No-op event-filter callbacks for the previews.
private val previewCallbacks = FilterToolbarCallbacks(
    onChipClick = {},
    onFavoritesToggleClick = {},
    onSearchClick = {},
    onSearchClearClick = {},
)

/**
 * Pinned header: page title, event-filter toolbar, round chips and round pager.
 * Reports the measured heights of its sections through the size callbacks.
 */
@Composable
internal fun DrawsHeader(
    params: DrawsFilterParams,
    roundParams: DrawsRoundParams,
    callbacks: FilterToolbarCallbacks,
    selectedIndex: Int,
    onRoundSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    headerOffset: Animatable<Float, AnimationVector1D> = remember { Animatable(0f) },
    onTopBarHeightChange: (Float) -> Unit = {},
    onToolbarHeightChange: (Float) -> Unit = {},
    onRoundChipsHeightChange: (Float) -> Unit = {},
    pagerState: PagerState = rememberPagerState(pageCount = { 0 }),
    hasValidRound: Boolean = false,
    pageWidth: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    roundTabs: List<String> = emptyList()
) {
    // Sections with zIndex 1 are drawn over the chip row (zIndex 0), so when headerOffset moves
    // the chips up by a negative value they slide beneath the toolbar rather than over it.
    // Everything below the top bar, toolbar included, is left out when params.isStubbed is true.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // top bar
        WimTopBar(
            modifier = Modifier
                .zIndex(1f)
                .background(AppColorTokens.Background.grey)
                .onSizeChanged { onTopBarHeightChange(it.height.toFloat()) },
            title = stringResource(id = R.string.feature_draws_title),
            type = TopBarType.Large(LargeTopBarType.TEXT_AND_LOGOS)
        ) {
        }
        // hide top content when show stubbed ui
        if (!params.isStubbed) {
            // toolbar filter bar
            Column(
                modifier = Modifier
                    .zIndex(1f)
                    .background(AppColorTokens.Background.grey)
                    .onSizeChanged { onToolbarHeightChange(it.height.toFloat()) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The chip title falls back to the all-events string when no event is chosen.
                FilterToolbar(
                    chipTitle = params.eventFilter?.long
                        ?: stringResource(id = R.string.feature_draws_all_events),
                    selected = params.showFavoritesOnly,
                    text = params.searchFilter,
                    callbacks = callbacks,
                    Modifier,
                    false,
                    false
                )
                Spacer(Modifier.height(SizeTokens.size16))
            }

            // round chips
            Column(
                modifier = Modifier
                    .zIndex(0f)
                    .graphicsLayer {
                        // The offset is read inside graphicsLayer, so changes only redraw the
                        // layer; the height reported by onSizeChanged stays the untranslated
                        // height.
                        translationY = headerOffset.value
                    }
                    .background(AppColorTokens.Background.grey)
                    .onSizeChanged { onRoundChipsHeightChange(it.height.toFloat()) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With no round names the column is empty and reports zero height, which leaves
                // drawsScreenContent no room to collapse the header.
                if (roundParams.items.isNotEmpty()) {
                    ScoreRoundChipGroup(
                        modifier = Modifier.padding(
                            horizontal = SpacingTokens.spacing05
                        ),
                        rounds = roundParams.items,
                        selectedIndex = selectedIndex,
                        splitIndex = roundParams.splitNumber,
                        onRoundSelected = onRoundSelected
                    )
                    Spacer(Modifier.height(SizeTokens.size24))
                }
            }

            // round pager, moved with the chip row and shown only for a valid round
            val pagerBarModifier = Modifier
                .zIndex(1f)
                .graphicsLayer {
                    // Moves by the same offset as the chip row; alpha 0 hides the bar but keeps
                    // its space in the layout.
                    translationY = headerOffset.value
                }
                .alpha(if (hasValidRound) 1f else 0f)

            // User scrolling is off, so this pager moves only when the content pager drives it;
            // page size and end padding match the content pager so each tab sits above its column.
            HorizontalPager(
                state = pagerState,
                modifier = pagerBarModifier,
                contentPadding = PaddingValues(
                    start = SpacingTokens.spacing03,
                    end = endPadding
                ),
                pageSize = PageSize.Fixed(pageWidth),
                userScrollEnabled = false
            ) { page ->
                DrawsHeaderPage(roundTabs, page)
            }
        }
    }
}

/** Reports the measured height of the modified element, in pixels. */
private fun Modifier.reportHeight(onHeightChanged: (Float) -> Unit): Modifier =
    onSizeChanged { size -> onHeightChanged(size.height.toFloat()) }

/** Shifts the modified element vertically by the current value of [offset]. */
private fun Modifier.translateBy(offset: Animatable<Float, *>): Modifier =
    graphicsLayer { translationY = offset.value }

/** One page of the header's pager; pages alternate between two background shades. */
@Composable
internal fun DrawsHeaderPage(labels: List<String>, page: Int) {
    // labels[page] throws if the pager has more pages than labels; drawsScreenContent passes one
    // label per round. Page 0 uses inverse01, page 1 the hover shade, and so on alternately.
    Text(
        text = labels[page],
        modifier = Modifier
            .fillMaxWidth()
            .height(SizeTokens.size37)
            .background(
                if (page % 2 == 0) AppColorTokens.Background.inverse01
                else AppColorTokens.Background.inverse01Hover
            )
            .padding(
                start = SpacingTokens.spacing03,
                top = SpacingTokens.spacing03,
                end = SpacingTokens.spacing03,
                bottom = SpacingTokens.spacing04,
            ),
        color = AppColorTokens.TextColor.inverse,
        style = TypographyTokens.Heading.Medium.heading12,
    )
}

/** Content of the draws screen: collapsing header, round collapse state and the round pager. */
@Composable
internal fun BoxWithConstraintsScope.drawsScreenContent(
  density: Density,
  scrollState: ScrollState,
  pagerState: PagerState,
  contentState: DrawsContentUiState,
  topPaddingPx: Float,
  rowHeightPx: Float,
  roundParams: DrawsRoundParams,
  selectedRoundState: MutableIntState,
  focusedRoundState: MutableIntState,
  visibleColumns: Float,
  roundGapPx: Float,
  filterVisibleState: MutableState<Boolean>,
  headerPagerState: PagerState,
  filterParams: DrawsFilterParams,
  filterCallbacks: FilterToolbarCallbacks,
  modifier: Modifier,
  bottomPaddingPx: Float,
  scrollPaddingPx: Float,
  anchorRoundState: MutableIntState,
  anchorOffsetState: MutableIntState,
  pendingRoundState: MutableState<PendingRoundSelection?>,
  pinnedHeightState: MutableState<Float?>,
  pendingScrollState: MutableState<PendingRoundSelection?>,
  pageSpacing: Float,
  onMatchClick: (MatchFragment) -> Unit,
  scorecardParams: ScorecardParams,
  onPlayerClick: (String) -> Unit,
) {
  // Section heights in pixels as reported by DrawsHeader; the chip row's height becomes the
  // furthest the header can collapse.
  var titleHeight by remember { mutableFloatStateOf(0f) }
  var filterHeight by remember { mutableFloatStateOf(0f) }
  var maxHeaderOffset by remember { mutableFloatStateOf(0f) }
  // Its own header offset, separate from the one DrawsScreen keeps for Loading and Empty.
  val headerOffset = remember { Animatable(0f) }

  // The header offset runs from -maxHeaderOffset (collapsed) to 0 (expanded).
  val collapsedOffset = (headerOffset.value + maxHeaderOffset).coerceIn(0f, maxHeaderOffset)
  val headerHeightPx = filterHeight + collapsedOffset + titleHeight
  val headerHeight = with(density) { headerHeightPx.toDp() }
  val spacingPx = with(density) { SpacingTokens.spacing03.toPx() }
  // Height left for the tree under the header; the tree scrolls vertically only when it is taller
  // than this.
  val availableHeightPx = constraints.maxHeight - headerHeightPx

  // Collapses the header as content scrolls down and expands it as soon as the user scrolls up.
  // Example: maxHeaderOffset 120 and offset 0, scrolling from 50 to 80 gives delta 30 and offset
  // -30; scrolling back to 70 gives -20. Within spacing03 of the top it snaps fully open.
  LaunchedEffect(scrollState, maxHeaderOffset) {
    var lastScroll = scrollState.value
    snapshotFlow { scrollState.value }.collect { scroll ->
      val delta = (scroll - lastScroll).toFloat()
      // lastScroll is updated before the early return, so scrolling while filters show causes no
      // jump once they close.
      lastScroll = scroll
      if (filterVisibleState.value) return@collect
      val target = if (scroll <= spacingPx) {
        0f
      } else {
        (headerOffset.value - delta).coerceIn(-maxHeaderOffset, 0f)
      }
      headerOffset.snapTo(target)
    }
  }

  // When a swipe settles, picks the chip for that round: the current chip stays if it already maps
  // to the page, which keeps the chosen half of a split round; otherwise the first map entry for
  // the page, failing that the page number itself. Restarts when filter visibility changes.
  LaunchedEffect(pagerState, scrollState, filterVisibleState.value) {
    snapshotFlow { pagerState.settledPage }.collect { page ->
      if (filterVisibleState.value) return@collect
      val current = selectedRoundState.intValue
      val chip = if (roundParams.indices[current]?.round == page) {
        current
      } else {
        roundParams.indices.entries.firstOrNull { it.value?.round == page }?.key ?: page
      }
      selectedRoundState.intValue = chip
      // The chip also goes to the focused state, which is DrawsScreen's default-chip index.
      focusedRoundState.intValue = chip
    }
  }

  // Example: with 352.dp left after the start padding, 2.2 visible columns give 160.dp pages. An
  // end padding of maxWidth minus one page lets the last round scroll to the start edge.
  val pageWidth = (maxWidth - SpacingTokens.spacing03) / visibleColumns
  val endPadding = maxWidth - pageWidth
  // The cast throws for any state other than Success; DrawsScreen calls this only from its Success
  // branch.
  val success = contentState as DrawsContentUiState.Success
  val roundCount = success.matchesPerRound.size
  val lastRound = (roundCount - 1).coerceAtLeast(0)
  // Fractional round position the tree is collapsed to; it starts at the current page and is kept
  // between 0 and the last round.
  val collapse = remember { Animatable(pagerState.currentPage.toFloat()) }
  // Extra row fraction per match: a quarter of the card height over the row pitch. Example: a
  // 100px card and 108px rows give 0.25 × 100 / 108 ≈ 0.23.
  val roundFraction = 0.25f * roundGapPx / rowHeightPx

  // Splits the collapse value into neighbouring rounds and a blend factor. Example: 1.4 gives
  // floor 1, ceil 2 and t 0.4; exactly 2.0 gives floor and ceil 2 and t 0. Keyed on
  // collapse.value, so it is recomputed on every animation frame.
  val collapseState = remember(collapse.value, lastRound) {
    val value = collapse.value.coerceIn(0f, lastRound.toFloat())
    val floorIndex = floor(value).toInt().coerceIn(0, lastRound)
    val ceilIndex = ceil(value).toInt().coerceIn(0, lastRound)
    CollapseState(value, floorIndex, ceilIndex, (value - floorIndex).coerceIn(0f, 1f))
  }

  // Builds per-round heights and row tables on Dispatchers.Default; the value stays null until the
  // first result, which shows the loader and hides the header's round bar. Example: 16 matches at
  // 0.23 give 16 × 1.23 ≈ 19.7 rows. Each inner row array holds the match index for every round,
  // so a match's row is the same whatever round the tree is collapsed to.
  val precomputed by produceState<Precomputed?>(null, success.matchesPerRound, roundFraction) {
    value = withContext(Dispatchers.Default) {
      val rounds = (contentState as? DrawsContentUiState.Success)?.matchesPerRound.orEmpty()
      Precomputed(
        heights = FloatArray(rounds.size) { round -> rounds[round].size * (1f + roundFraction) },
        preindices = Array(rounds.size) { round ->
          Array(rounds[round].size) { index -> FloatArray(rounds.size) { index.toFloat() } }
        },
      )
    }
  }
  val preindices = precomputed?.preindices
  val heights = precomputed?.heights

  // Re-clamps the collapse position when the number of rounds changes, so floor and ceil stay
  // valid indices.
  LaunchedEffect(roundCount) {
    collapse.snapTo(collapse.value.coerceIn(0f, lastRound.toFloat()))
  }

  Box(modifier = Modifier.fillMaxSize()) {
    // Keeps the header round tabs on the same page as the content pager.
    LaunchedEffect(pagerState) {
      // The header tab pager animates to whatever page the content pager reports as current.
      snapshotFlow { pagerState.currentPage }.collect { page ->
        headerPagerState.animateScrollToPage(page)
      }
    }

    // A chip tap only records a PendingRoundSelection; the animated effect below performs the
    // jump. A chip missing from indices is treated as its own round number and the first match.
    DrawsHeader(
      filterParams,
      roundParams,
      filterCallbacks,
      selectedRoundState.intValue,
      { round: Int ->
        val position = roundParams.indices[round]
        pendingRoundState.value = PendingRoundSelection(
          chipIndex = round,
          round = position?.round ?: round,
          matchIndex = position?.matchIndex ?: 0
        )
      },
      headerOffset = headerOffset,
      onTopBarHeightChange = { titleHeight = it },
      onToolbarHeightChange = { filterHeight = it },
      onRoundChipsHeightChange = { maxHeaderOffset = it },
      pagerState = headerPagerState,
      hasValidRound = precomputed != null,
      pageWidth = pageWidth,
      endPadding = endPadding,
      roundTabs = success.matchesPerRound.map { it.firstOrNull()?.roundName ?: "" },
    )

    // The tree is drawn only once both precomputed tables exist.
    if (preindices != null && heights != null) {
      val lastIndex = heights.lastIndex
      val floorIndex = collapseState.floor.coerceIn(0, lastIndex)
      val ceilIndex = collapseState.ceil.coerceIn(0, lastIndex)
      // Target round of a running collapse animation, rounded and clamped.
      val targetIndex = collapse.targetValue.roundToInt().coerceIn(0, lastRound)
      // While animating, size the tree for the target round; otherwise interpolate between rounds.
      val treeRows = if (collapse.isRunning) {
        heights[targetIndex]
      } else {
        // Example: heights 19.7 and 9.85 with t 0.4 give 19.7 + (9.85 - 19.7) × 0.4 ≈ 15.8 rows.
        val floorHeight = heights[floorIndex]
        (heights[ceilIndex] - floorHeight) * collapseState.t + floorHeight
      }
      // Rows times the row pitch plus the top padding (size37) and bottom padding (spacing02).
      // Example: 15.8 rows of 108px give about 1706px before padding.
      val treeHeightPx = treeRows * rowHeightPx + (topPaddingPx + bottomPaddingPx)
      val treeHeight = with(density) { treeHeightPx.toDp() }
      // A pinned height stops the content from shrinking mid-animation; the container is never
      // shorter than the space under the header, so the page boxes reach the bottom of the screen
      // even for short rounds.
      val contentHeightPx = max(treeHeightPx, pinnedHeightState.value ?: 0f)
      val containerHeight = with(density) { max(contentHeightPx, availableHeightPx).toDp() }
      // Vertical scrolling is allowed only when the content is taller than the available height.
      val canScroll = contentHeightPx > availableHeightPx

      // rememberUpdatedState lets long-running effects and the pager's item lambdas read the
      // latest values without restarting.
      val matchesPerRoundState = rememberUpdatedState(success.matchesPerRound)
      val availableHeightState = rememberUpdatedState(availableHeightPx)
      val treeHeightState = rememberUpdatedState(treeHeightPx)
      val heightsState = rememberUpdatedState(heights)
      val filterVisibleUpdated = rememberUpdatedState(filterVisibleState.value)

      // Instant jump used for the default round: snaps both pagers and the collapse to the target,
      // scrolls to the top, then clears the request. The round is clamped to the current range.
      LaunchedEffect(pendingScrollState.value) {
        val selection = pendingScrollState.value ?: return@LaunchedEffect
        val target = selection.round.coerceIn(0, lastRound)
        pagerState.scrollToPage(target)
        headerPagerState.scrollToPage(target)
        collapse.snapTo(target.toFloat())
        scrollState.scrollTo(0)
        // Clearing the state restarts this effect, which then returns at the null check.
        pendingScrollState.value = null
      }

      // Animated jump used for chip taps. The height is pinned first and the chips and anchor
      // states are updated; the header pager and scroll animate in child coroutines while this one
      // waits for the content pager and then the collapse; only then is the height released and
      // the request cleared. A new request cancels the running one and starts over.
      LaunchedEffect(pendingRoundState.value) {
        val selection = pendingRoundState.value ?: return@LaunchedEffect
        val target = selection.round.coerceIn(0, lastRound)
        // Hold the current height so the content doesn't jump while the rounds animate.
        pinnedHeightState.value = treeHeightState.value
        selectedRoundState.intValue = selection.chipIndex
        focusedRoundState.intValue = selection.chipIndex
        anchorRoundState.intValue = target
        // The anchor states are DrawsScreen's saveable savedPage and scrollPosition, so restored
        // state points at this round with the top in view.
        anchorOffsetState.intValue = 0
        launch { headerPagerState.animateScrollToPage(target) }
        launch { scrollState.animateScrollTo(0) }
        pagerState.animateScrollToPage(target)
        collapse.animateTo(target.toFloat())
        pinnedHeightState.value = null
        pendingRoundState.value = null
      }

      // While nothing else drives it, the collapse position follows the content pager
      // continuously. Example: page 1 dragged 30% towards page 2 gives 1.3. Skipped while a chip
      // jump is pending, the collapse is animating or filters are shown.
      LaunchedEffect(lastRound) {
        snapshotFlow { pagerState.currentPage + pagerState.currentPageOffsetFraction }.collect { position ->
          if (pendingRoundState.value != null || collapse.isRunning || filterVisibleUpdated.value) return@collect
          collapse.snapTo(position.coerceIn(0f, lastRound.toFloat()))
        }
      }

      Box(
        modifier = Modifier
          .fillMaxSize()
          .padding(top = headerHeight),
      ) {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(containerHeight)
            .verticalScroll(scrollState, enabled = canScroll && !collapse.isRunning),
        ) {
          // Same page size and end padding as the header pager, so the round tabs sit above their
          // columns.
          HorizontalPager(
            state = pagerState,
            modifier = Modifier.background(AppColorTokens.Background.inverse01),
            contentPadding = PaddingValues(start = SpacingTokens.spacing03, end = endPadding),
            pageSize = PageSize.Fixed(pageWidth),
            verticalAlignment = Alignment.Top,
          ) { page ->
            val rowPositions = preindices.getOrNull(page)
            Box(
              modifier = Modifier
                .width(pageWidth)
                .height(containerHeight),
            ) {
              // Reads matches through the updated state so the item lambda uses the newest list.
              matchesPerRoundState.value.getOrNull(page).orEmpty().forEachIndexed { index, match ->
                val row = rowPositions?.getOrNull(index)?.getOrNull(collapseState.floor) ?: index.toFloat()
                // The row comes from preindices for this page, match and collapse floor, falling
                // back to the match index when any lookup misses. The offset lambda runs at layout
                // time; example: row 3 with 108px rows and top padding P places the card at P +
                // 324px.
                Box(
                  modifier = Modifier
                    .offset { IntOffset(0, (topPaddingPx + row * rowHeightPx).roundToInt()) }
                    .width(pageWidth)
                    .height(with(density) { rowHeightPx.toDp() })
                    .clickable { onMatchClick(match) },
                ) {
                  // Both the surrounding clickable and the scorecard's own onClick call
                  // onMatchClick for the same match; favorites are read straight from the Success
                  // state.
                  ScorecardDraws(match, isFavorite = { it in success.favorites }, params = scorecardParams, onClick = { onMatchClick(match) })
                }
              }
            }
          }
        }
      }
    } else {
      // Loader while the row tables are computed; this branch applies the caller's modifier.
      Box(
        modifier = modifier
          .fillMaxSize()
          .padding(top = headerHeight)
          .background(AppColorTokens.Background.white),
        contentAlignment = Alignment.Center,
      ) {
        ProgressLoader(color = AppColorTokens.Icon.interactive1)
      }
    }
  }
}

// Preview composables for the empty, loading and stub draws states, together with their sample
// round and callback data and their no-op handlers.
private const val PREVIEW_DRAW_VERSION = 2

/**
 * defaultIndex 4 selects the fifth entry, "3R".
 */
private val previewStateRounds =
    DrawsRoundParams(
        items = listOf("1R", "2R", "1R", "2R", "3R", "4R", "QF", "SF", "F"),
        defaultIndex = 4,
    )

// Themed content of DrawsScreenEmptyPreview.
@Composable
private fun DrawsScreenEmptyPreviewContent(empty: DrawsContentUiState.Empty) {
    DrawsScreen(
        filters = DrawsFilterParams(),
        roundFilter = previewStateRounds,
        contentUiState = empty,
        callbacks = previewCallbacks,
        onNavigationLinkClicked = {},
        onMatchClick = {},
    )
}

/**
 * The information state shown when there are no draws yet, built from a fixed HTML message.
 */
@Preview
@Composable
private fun DrawsScreenEmptyStub() {
    val empty = DrawsContentUiState.Empty(
        "<p>Qualifying draws will be available from Sunday 21 June</br>Main draws will be available from Friday 26 June (config)</p>",
        "Draws",
    )
    WimbledonTheme {
        DrawsScreen(
            filters = DrawsFilterParams(),
            roundFilter = previewStateRounds,
            contentUiState = empty,
            callbacks = previewCallbacks,
            onNavigationLinkClicked = {},
            onMatchClick = {},
        )
    }
}

/**
 * The loading state of the draws screen.
 */
@Preview
@Composable
private fun DrawsScreenLoadingPreview() {
    WimbledonTheme {
        DrawsScreen(
            filters = DrawsFilterParams(),
            roundFilter = previewStateRounds,
            contentUiState = DrawsContentUiState.Loading,
            callbacks = previewCallbacks,
            onNavigationLinkClicked = {},
            onMatchClick = {},
        )
    }
}

@Preview
@Composable
private fun DrawsScreenSuccessPreview() {
    // One list per round: 16, 8, 4, 2 and 1 matches.
    val success = DrawsContentUiState.Success(
        listOf(
            listOf(
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
            ),
            listOf(
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
            ),
            listOf(
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
                previewMatchSingles,
            ),
            listOf(
                previewMatchSingles,
                previewMatchSingles,
            ),
            listOf(previewMatchSingles),
        ),
    )
    WimbledonTheme {
        DrawsScreen(
            DrawsFilterParams(),
            previewRounds,
            success,
            previewCallbacks,
            { _ -> },
            {},
        )
    }
}

/**
 * Finds the match and team slot in [round] that sit at the vertical centre of the viewport.
 */
internal fun captureDrawFocus(
    matchesPerRound: List<List<MatchFragment>>,
    round: Int,
    scrollY: Int,
    viewportHeightPx: Float,
    topPaddingPx: Float,
    stepPx: Float,
): DrawFocus? {
    // A missing round is treated as empty; an empty round or a non-positive step returns null.
    val matches = matchesPerRound.getOrNull(round) ?: emptyList()
    if (matches.isEmpty() || stepPx <= 0f) return null
    // Viewport centre in tree coordinates. Example: a 1000px viewport, scroll 300 and top padding
    // 40 give 760; with 108px steps floor(760 / 108) is match 7, and 760 - 756 = 4 is under 54, so
    // the slot is Top. A centre above the tree floors to a negative index, which is clamped to 0.
    val centerY = viewportHeightPx / 2f + scrollY - topPaddingPx
    val matchIndex = floor(centerY / stepPx).toInt().coerceIn(0, matches.lastIndex)
    val slot = if (centerY - matchIndex * stepPx < stepPx / 2f) TeamSlot.Top else TeamSlot.Bottom
    return DrawFocus(round, matchIndex, slot, matches[matchIndex].playerIds(slot))
}

/**
 * Scroll offset that puts the target at the viewport centre, clamped to the scrollable range.
 * Example: target 900, viewport 1000 and world 3000 give 400; a world shorter than the viewport
 * gives 0.
 */
internal fun centeredScrollFor(
    targetContentCenterY: Float,
    viewportHeightPx: Float,
    worldHeightPx: Float,
): Int =
    (targetContentCenterY - viewportHeightPx / 2f)
        .coerceIn(0f, max(worldHeightPx - viewportHeightPx, 0f))
        .roundToInt()

// Position of a match when every match of its round is spread over 2^page slots.
private fun expandedIndex(page: Int, index: Int): Float {
    // Example: page 2 gives a span of 4 slots, so index 1 sits at 4 + 1.5 = 5.5, the centre of
    // slots 4 to 7. Page 0 returns the index unchanged.
    val span = 1 shl page
    return index * span + (span - 1) / 2f
}

/**
 * Row of a match from round page when the view is centred on currentPage. Rounds at or after it
 * spread out by their distance; earlier rounds sit beside their descendant in the current round,
 * offset by spreadIndex.
 */
internal fun indexAtCurrentPage(page: Int, index: Int, currentPage: Int, spreadIndex: Float): Float {
    if (page >= currentPage) {
        return expandedIndex(page - currentPage, index)
    }
    val depth = currentPage - page
    // Earlier rounds are pushed above or below their later-round match, depending on their half.
    val side = if (((index shr (depth - 1)) and 1) == 0) -1f else 1f
    // Example: currentPage 2, page 0, index 5 (binary 101), spread 0.3: depth 2, bit 1 of 5 is 0
    // so side is -1, the descendant is 5 shr 2 = 1, giving 1 - 0.3 = 0.7.
    return side * spreadIndex + expandedIndex(0, index shr depth)
}

internal fun MatchFragment.playerIds(teamSlot: TeamSlot): Set<String> {
    // Uses the first team entry of the slot; a missing team or fragment gives an empty set, and
    // blank ids are dropped.
    val team: MatchTeamFragment? = when (teamSlot) {
        TeamSlot.Top -> team1?.firstOrNull()?.matchTeamFragment
        TeamSlot.Bottom -> team2?.firstOrNull()?.matchTeamFragment
    }
    return setOfNotNull(team?.idA, team?.idB).filter { !it.isBlank() }.toSet()
}

/**
 * Works out which match and slot of [targetRound] corresponds to [focus], following the
 * focused players where possible and falling back to the bracket position otherwise.
 */
internal fun resolveDestinationFocus(
    matchesPerRound: List<List<MatchFragment>>,
    focus: DrawFocus,
    targetRound: Int,
): DestinationFocus? {
    val matches = matchesPerRound.getOrNull(targetRound) ?: emptyList()
    if (matches.isEmpty()) return null
    // forward is true only for a later target round; the same round takes the backward branch.
    val forward = targetRound > focus.round
    // Going forward, the winner's ids are used when the winner is known and has ids; otherwise the
    // focused ids are kept.
    val ids = if (forward) {
        // Moving forward follows the winner of the focused match, if known.
        val sourceMatch = matchesPerRound.getOrNull(focus.round)?.getOrNull(focus.matchIndex)
        sourceMatch?.let { winnerTeamSlot(it) }
            ?.let { slot -> sourceMatch.playerIds(slot) }
            ?.takeIf { it.isNotEmpty() }
            ?: focus.playerIds
    } else {
        focus.playerIds
    }
    // The first match in the target round, in list order, whose team holds any of the ids decides
    // the result.
    if (ids.isNotEmpty()) {
        matches.forEachIndexed { index, match ->
            val slot = teamSlotContaining(match, ids)
            if (slot != null) {
                return DestinationFocus(index, slot)
            }
        }
    }
    // Bracket fallback when no player match is found. Going forward each round halves the index,
    // and the bit just below the shift tells whether the match feeds the top or bottom slot.
    // Example: round 0 match 5 to round 2: 5 shr 2 = 1 and (5 shr 1) and 1 = 0, so Top.
    val distance = abs(targetRound - focus.round)
    val matchIndex = if (forward) {
        (focus.matchIndex shr distance).coerceIn(0, matches.lastIndex)
    } else {
        // Going back the index doubles per round and a Bottom focus moves into the second half of
        // the span. Example: round 3 match 2 Bottom to round 1: distance 2, offset 1 shl 1 = 2,
        // index (2 shl 2) + 2 = 10. Results are clamped to the target round.
        val offset = if (focus.teamSlot == TeamSlot.Top) 0 else 1 shl (distance - 1).coerceAtLeast(0)
        ((focus.matchIndex shl distance) + offset).coerceIn(0, matches.lastIndex)
    }
    val slot = if (forward) {
        val bit = if (distance != 0) (focus.matchIndex shr (distance - 1)) and 1 else 0
        if (bit == 0) TeamSlot.Top else TeamSlot.Bottom
    } else {
        focus.teamSlot
    }
    return DestinationFocus(matchIndex, slot)
}

internal fun roundFilterForPosition(
    h: Int,
    contentCenterY: Int,
    stepPxInt: Int,
    indices: Map<Int, DrawsFilterReversePosition>,
    halfCount: Int,
): Int {
    // h is the round; a round missing from indices gives chip 0.
    val position = indices[h] ?: return 0
    // A round with a single chip returns it. For a split round the top chip applies while the
    // centre is above halfCount rows. Example: halfCount 8 and 108px steps put the boundary at
    // 864, so a centre of 900 picks the bottom chip.
    val bottom = position.bottom ?: return position.top
    // Rounds split in two halves pick the chip of the half currently in view.
    return if (contentCenterY < halfCount * stepPxInt) position.top else bottom
}

internal fun tappedHalfForRoundButton(
    chipIndex: Int,
    targetRound: Int,
    reverseIndices: Map<Int, DrawsFilterReversePosition>,
): TeamSlot? {
    // Tells which half of a split round the tapped chip stands for; unsplit or unknown rounds, and
    // chips that are neither the top nor the bottom chip, give null.
    val position = reverseIndices[targetRound] ?: return null
    if (position.bottom == null) return null
    if (chipIndex == position.top) return TeamSlot.Top
    val bottom = position.bottom
    if (bottom == null || chipIndex != bottom) return null
    return TeamSlot.Bottom
}
