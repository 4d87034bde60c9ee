/*
 * Renders the tournament draws screen: a filter toolbar above a content area that shows a spinner,
 * an error text, an empty-state view or the bracket, depending on the UI state. In the bracket, a
 * horizontal pager shows one page per round. Each match scorecard is placed at a row position
 * taken from precomputed tables, blended between collapse levels, then scaled and shifted by
 * gesture-driven values. Connector lines are drawn behind the cards. A chip index
 * (selectedRoundIndex) and the pager's page (a round) are kept in sync in both directions by two
 * effects.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardDraws
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

/**
 * Holds the round selection and gesture values as local Compose state; the caller only supplies
 * data, filter callbacks and the click and link handlers.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DrawsScreen(
    filterParams: DrawsFilterParams,
    roundParams: DrawsRoundParams,
    state: DrawsContentUiState,
    filterCallbacks: FilterToolbarCallbacks,
    onMatchClick: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so every scorecard gets the same params instance across recompositions.
    val drawsScorecardParams = remember { ScorecardParams(section = "draws") }

    // This is a chip index into roundParams.indices, not a round number, and it is saveable so it
    // survives configuration changes; the pending selection below uses plain remember and is lost
    // on recreation.
    var selectedRoundIndex by rememberSaveable { mutableIntStateOf(0) }
    // The in-content round selector writes here instead of to selectedRoundIndex, and the effect
    // below commits it once the indices agree.
    var pendingRoundSelection by remember { mutableStateOf<PendingRoundSelection?>(null) }

    // Casts without a check; it is passed only to scorecards built inside the Success branch.
    val isFavorite: (String) -> Boolean = { id ->
        (state as DrawsContentUiState.Success).favorites.contains(id)
    }

    // Nothing here writes this value; it is only the fallback first page when the selected chip
    // has no entry in the indices.
    val savedPage by rememberSaveable { mutableIntStateOf(0) }

    val roundIndices = roundParams.indices
    // Re-runs whenever the indices or the pending selection change, so a selection that does not
    // yet match waits for new indices instead of being dropped.
    LaunchedEffect(roundIndices, pendingRoundSelection) {
        val pending = pendingRoundSelection ?: return@LaunchedEffect
        val position = roundIndices.getOrNull(pending.position) ?: return@LaunchedEffect
        // Commits only when the entry at the pending position still has the pending round;
        // otherwise the pending value stays set.
        if (position.round == pending.round) {
            selectedRoundIndex = pending.position
            pendingRoundSelection = null
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        // The toolbar's round callback sets selectedRoundIndex directly, skipping the
        // pending-selection check used by the in-content selector.
        ScoresToolbar(
            filterParams = filterParams,
            callbacks = filterCallbacks,
            selectedRoundIndex = selectedRoundIndex,
            onRoundSelected = { index -> selectedRoundIndex = index },
        )

        // weight(1f) lets the content take all the height left below the toolbar.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(AppColorTokens.Background.inverse01),
        ) {
            when (state) {
                is DrawsContentUiState.Loading -> Box(Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = AppColorTokens.Shared.tennisCourtYellow,
                    )
                }
                is DrawsContentUiState.Error -> Box(Modifier.fillMaxSize().padding(SpacingTokens.spacing04)) {
                    // Shows the state's message as-is, centred, in the failure colour.
                    Text(
                        text = state.message,
                        color = AppColorTokens.Semantic.failed,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
                is DrawsContentUiState.Empty -> DrawsEmptyState(
                    state = state,
                    onLinkClick = { url -> onOpenUrl(url) },
                )
                is DrawsContentUiState.Success -> BoxWithConstraints(Modifier.fillMaxSize()) {
                    // Needed to convert between pixel values from the precomputed tables and dp
                    // sizes.
                    val density = LocalDensity.current
                    // These three values are remembered per Success composition and are updated
                    // only through the gesture callbacks below.
                    var collapseProgress by remember { mutableFloatStateOf(0f) }
                    var verticalOffset by remember { mutableFloatStateOf(0f) }
                    var bracketScale by remember { mutableFloatStateOf(1f) }
                    // Keyed on state, so the tables are rebuilt only when a new Success state
                    // arrives.
                    val precomputed by remember(state) { derivedStateOf { precomputeOnce(state) } }
                    val pageWidth = maxWidth
                    val pageHeight = maxHeight

                    Column(Modifier.fillMaxSize()) {
                        val rounds by remember(state) { derivedStateOf { state.matchesPerRound } }
                        // Offset and scale are smoothed by animation, while collapseProgress is
                        // applied directly each frame.
                        val animatedOffset by animateFloatAsState(verticalOffset, label = "drawsOffset")
                        val animatedScale by animateFloatAsState(bracketScale, label = "drawsScale")
                        val roundHeights by remember(precomputed) { derivedStateOf { precomputed.roundHeights } }
                        // True for any progress above zero; the pager uses it to block swiping
                        // mid-collapse.
                        val isCollapsing by remember { derivedStateOf { collapseProgress > 0f } }

                        // Selecting a chip with no entry in the indices does nothing; a missing
                        // matchIndex is recorded as 0.
                        DrawsRoundSelector(
                            indices = roundParams.indices,
                            selectedRoundIndex = selectedRoundIndex,
                            onRoundSelected = { index ->
                                val position = roundParams.indices[index] ?: return@DrawsRoundSelector
                                pendingRoundSelection = PendingRoundSelection(
                                    index,
                                    position.round,
                                    position.matchIndex ?: 0,
                                )
                            },
                        )

                        // Indexed as [page][collapse level][match row] in rowY below.
                        val rowPositions = precomputed.rowPositions
                        // Yields the floor and ceil collapse levels around the current progress
                        // and the fraction t between them.
                        val collapse = precomputed.collapseStateAt(collapseProgress)
                        val offsetPx = animatedOffset
                        val scale = animatedScale
                        // Heights are treated as pixels and converted to dp; with no rounds the
                        // box height is 0.
                        val bracketHeight = with(density) { (roundHeights.maxOrNull() ?: 0f).toDp() }
                        val connectorOffsetPx = precomputed.connectorOffset
                        // Connector strokes are one dp wide whatever the screen density.
                        val strokeWidthPx = with(density) { 1.dp.toPx() }
                        // The initial page is read only when the pager state is first created;
                        // later chip changes move the pager through the effect below, and the page
                        // count follows the number of rounds.
                        val pagerState = rememberPagerState(initialPage = roundParams.indices[selectedRoundIndex]?.round ?: savedPage) { rounds.size }
                        // selectedRoundIndex is a chip index; the pager's pages are rounds.
                        LaunchedEffect(selectedRoundIndex) {
                            // A chip index with no entry leaves the pager where it is.
                            val page = roundParams.indices[selectedRoundIndex]?.round ?: return@LaunchedEffect
                            // Skipping when already on the page prevents a needless animation
                            // after a swipe has just set the chip.
                            if (pagerState.currentPage != page) {
                                pagerState.animateScrollToPage(page)
                            }
                        }
                        // Runs after a swipe or animation settles and maps the settled round back
                        // to a chip.
                        LaunchedEffect(pagerState.settledPage) {
                            val page = pagerState.settledPage
                            // This guard stops the two effects from driving each other: when the
                            // selected chip already points at this round nothing changes;
                            // otherwise the first chip whose round matches is chosen.
                            if (roundParams.indices[selectedRoundIndex]?.round != page) {
                                roundParams.indices.entries.firstOrNull { it.value.round == page }?.let { selectedRoundIndex = it.key }
                            }
                        }

                        // The gesture wrapper reports raw collapse, offset and scale values that
                        // feed the state above.
                        DrawsBracketGestures(
                            onCollapseProgressChange = { progress -> collapseProgress = progress },
                            onOffsetChange = { offset -> verticalOffset = offset },
                            onScaleChange = { newScale -> bracketScale = newScale },
                        ) {
                            // Alternating backgrounds by page parity mark the round columns while
                            // swiping.
                            HorizontalPager(state = pagerState, userScrollEnabled = !isCollapsing) { page ->
                                Box(
                                    modifier = Modifier
                                        .width(pageWidth)
                                        .height(pageHeight)
                                        .background(
                                            if (page % 2 == 0) AppColorTokens.Background.inverse01
                                            else AppColorTokens.Background.inverse01Hover,
                                        ),
                                ) {
                                    // Y of a match row, interpolated between the two nearest collapse levels
                                    val rowY: (Int) -> Float = { index ->
                                        val floorY = rowPositions[page][collapse.floor][index]
                                        val y = if (collapse.t != 0f && collapse.floor != collapse.ceil) {
                                            // For example, floor y 100, ceil y 40 and t 0.25 give
                                            // 100 + (40 − 100) × 0.25 = 85; with scale 2 and
                                            // offset −10 the row lands at 160.
                                            floorY + (rowPositions[page][collapse.ceil][index] - floorY) * collapse.t
                                        } else {
                                            floorY
                                        }
                                        scale * y + offsetPx
                                    }
                                    // Connectors and cards share this box, so lines and scorecards
                                    // use the same rowY coordinates.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(bracketHeight)
                                            .drawWithCache {
                                                // Stub geometry depends only on the box size, so it
                                                // is computed in the cache block and reused across
                                                // draws.
                                                val width = size.width
                                                // For a width of 400 px, a stub is 40 px, right
                                                // stubs run from 360 to 399, and the vertical joiner
                                                // sits at x 399.
                                                val stubLength = width * 0.1f
                                                val rightStubStart = width - stubLength
                                                val rightEdge = width - 1f
                                                onDrawBehind {
                                                    // Read when drawing, so it counts the matches on
                                                    // this page, not the selected round.
                                                    val matchCount = state.matchesPerRound[page].size
                                                    // Incoming stubs from the previous round
                                                    if (page > 0) {
                                                        // Every match after the first round gets a left stub
                                                        // at its row height, shifted by the connector
                                                        // offset.
                                                        for (index in 0 until matchCount) {
                                                            val y = rowY(index) + connectorOffsetPx
                                                            drawLine(
                                                                Color.White,
                                                                Offset(0f, y),
                                                                Offset(stubLength, y),
                                                                strokeWidthPx,
                                                            )
                                                        }
                                                    }
                                                    val nextRound = page + 1
                                                    // The last round has no next round, so no right-hand
                                                    // connectors are drawn for it.
                                                    if (nextRound >= state.matchesPerRound.size) return@onDrawBehind
                                                    val nextCount = state.matchesPerRound[nextRound].size
                                                    val currentCount = state.matchesPerRound[page].size
                                                    // Join each pair of matches that feeds one match of the next round
                                                    for (pairIndex in 0 until nextCount) {
                                                        // Matches 2p and 2p+1 of this round feed match p of
                                                        // the next; with 8 matches and 4 in the next round
                                                        // the pairs are (0,1), (2,3), (4,5) and (6,7).
                                                        val topIndex = pairIndex * 2
                                                        val bottomIndex = topIndex + 1
                                                        // A pair whose bottom match is missing, such as the
                                                        // last one of an odd count, is skipped.
                                                        if (bottomIndex < currentCount) {
                                                            val topY = rowY(topIndex) + connectorOffsetPx
                                                            val bottomY = rowY(bottomIndex) + connectorOffsetPx
                                                            drawLine(
                                                                Color.White,
                                                                Offset(rightStubStart, topY),
                                                                Offset(rightEdge, topY),
                                                                strokeWidthPx,
                                                            )
                                                            drawLine(
                                                                Color.White,
                                                                Offset(rightStubStart, bottomY),
                                                                Offset(rightEdge, bottomY),
                                                                strokeWidthPx,
                                                            )
                                                            // min and max order the ends, so the joiner is drawn
                                                            // correctly even if the bottom row sits above the
                                                            // top one.
                                                            drawLine(
                                                                Color.White,
                                                                Offset(rightEdge, min(topY, bottomY)),
                                                                Offset(rightEdge, max(topY, bottomY)),
                                                                strokeWidthPx,
                                                            )
                                                        }
                                                    }
                                                }
                                            },
                                    ) {
                                        // All cards start at the top of the box; each is moved
                                        // only by translationY in its graphics layer, which shifts
                                        // drawing without changing layout.
                                        state.matchesPerRound[page].forEachIndexed { index, match ->
                                            val y = rowY(index)
                                            ScorecardDraws(
                                                match,
                                                Modifier
                                                    .padding(horizontal = SpacingTokens.spacing03)
                                                    .graphicsLayer { translationY = y },
                                                isFavorite,
                                                drawsScorecardParams,
                                                onMatchClick = { matchId: String? ->
                                                    if (matchId != null) {
                                                        // Clicks that carry a null match id are dropped
                                                        // before this log and the callback.
                                                        Timber.d("[DrawsScreen] onMatchClick matchId: $matchId")
                                                        onMatchClick(matchId)
                                                    }
                                                },
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun DrawsScreenEmptyPreview() {
    // Previews only the empty-state view, with a markup message and a no-op link handler.
    val empty = DrawsContentUiState.Empty(
        "<b>2025 Draw not available</b><p>The draw has not been released for 2025. Check back later. (config)</p>",
    )
    // Wrapped in the app theme so the preview uses the design-system colours and typography.
    WimbledonTheme {
        DrawsEmptyState(state = empty, onLinkClick = {})
    }
}
