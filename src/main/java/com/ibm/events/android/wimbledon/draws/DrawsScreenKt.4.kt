package com.ibm.events.android.wimbledon.draws

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
  var titleHeight by remember { mutableFloatStateOf(0f) }
  var filterHeight by remember { mutableFloatStateOf(0f) }
  var maxHeaderOffset by remember { mutableFloatStateOf(0f) }
  val headerOffset = remember { Animatable(0f) }

  // The header offset runs from -maxHeaderOffset (collapsed) to 0 (expanded).
  val collapsedOffset = (headerOffset.value + maxHeaderOffset).coerceIn(0f, maxHeaderOffset)
  val headerHeightPx = filterHeight + collapsedOffset + titleHeight
  val headerHeight = with(density) { headerHeightPx.toDp() }
  val spacingPx = with(density) { SpacingTokens.spacing03.toPx() }
  val availableHeightPx = constraints.maxHeight - headerHeightPx

  // Restarts when maxHeaderOffset changes, so the clamp below always uses the current collapse
  // range.
  LaunchedEffect(scrollState, maxHeaderOffset) {
    var lastScroll = scrollState.value
    snapshotFlow { scrollState.value }.collect { scroll ->
      val delta = (scroll - lastScroll).toFloat()
      lastScroll = scroll
      // While the filter is shown, scrolling leaves the header where it is. lastScroll is still
      // updated first, so the header does not jump by the whole hidden distance once the filter
      // closes.
      if (filterVisibleState.value) return@collect
      // Within spacing03 of the top, the header always expands fully.
      val target = if (scroll <= spacingPx) {
        0f
      } else {
        (headerOffset.value - delta).coerceIn(-maxHeaderOffset, 0f)
      }
      headerOffset.snapTo(target)
    }
  }

  // Keyed on filter visibility because snapshotFlow emits the current settled page on restart. The
  // page that settled while the filter was open is applied once it closes.
  LaunchedEffect(pagerState, scrollState, filterVisibleState.value) {
    snapshotFlow { pagerState.settledPage }.collect { page ->
      if (filterVisibleState.value) return@collect
      selectedRoundState.intValue = page
      focusedRoundState.intValue = page
    }
  }

  // Pages share the width left after the start padding. With visibleColumns 2, each page is half
  // of that.
  val pageWidth = (maxWidth - SpacingTokens.spacing03) / visibleColumns
  // This end padding lets the pager bring even the last page to the start edge.
  val endPadding = maxWidth - pageWidth
  // The caller must pass Success; any other state makes this cast throw.
  val success = contentState as DrawsContentUiState.Success
  val roundCount = success.matchesPerRound.size
  // Without rounds, lastRound is 0 rather than -1, so the clamps below keep a valid range.
  val lastRound = (roundCount - 1).coerceAtLeast(0)
  val collapse = remember { Animatable(pagerState.currentPage.toFloat()) }
  // For example, a gap of 40px and a row height of 80px give 0.25 * 40 / 80 = 0.125. Each match
  // then takes 1.125 rows.
  val roundFraction = 0.25f * roundGapPx / rowHeightPx

  // For example, a collapse value of 1.4 gives floor 1, ceil 2 and t 0.4.
  val collapseState = remember(collapse.value, lastRound) {
    val value = collapse.value.coerceIn(0f, lastRound.toFloat())
    val floorIndex = floor(value).toInt().coerceIn(0, lastRound)
    val ceilIndex = ceil(value).toInt().coerceIn(0, lastRound)
    CollapseState(value, floorIndex, ceilIndex, (value - floorIndex).coerceIn(0f, 1f))
  }

  // Runs on Dispatchers.Default and stays null until done, which shows the loader. It restarts
  // when the rounds or roundFraction change.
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
  // Each match's row is its own index at every collapse level.
  val preindices = precomputed?.preindices
  val heights = precomputed?.heights

  // Keeps collapse inside the valid range when the number of rounds shrinks.
  LaunchedEffect(roundCount) {
    collapse.snapTo(collapse.value.coerceIn(0f, lastRound.toFloat()))
  }

  Box(modifier = Modifier.fillMaxSize()) {
    // Keeps the header round tabs on the same page as the content pager.
    LaunchedEffect(pagerState) {
      snapshotFlow { pagerState.currentPage }.collect { page ->
        headerPagerState.animateScrollToPage(page)
      }
    }

    DrawsHeader(
      filterParams,
      roundParams,
      filterCallbacks,
      selectedRoundState.intValue,
      { round: Int ->
        pendingRoundState.value = PendingRoundSelection(chipIndex = round, round = round, matchIndex = 0)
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

    if (preindices != null && heights != null) {
      val lastIndex = heights.lastIndex
      val floorIndex = collapseState.floor.coerceIn(0, lastIndex)
      val ceilIndex = collapseState.ceil.coerceIn(0, lastIndex)
      val targetIndex = collapse.targetValue.roundToInt().coerceIn(0, lastRound)
      // While animating, size the tree for the target round; otherwise interpolate between rounds.
      val treeRows = if (collapse.isRunning) {
        // Sizing for the target avoids resizing the tree on every animation frame.
        heights[targetIndex]
      } else {
        // For example, heights of 8 and 4.5 rows with t 0.4 give 8 + (4.5 - 8) * 0.4 = 6.6 rows.
        val floorHeight = heights[floorIndex]
        (heights[ceilIndex] - floorHeight) * collapseState.t + floorHeight
      }
      val treeHeightPx = treeRows * rowHeightPx + (topPaddingPx + bottomPaddingPx)
      val treeHeight = with(density) { treeHeightPx.toDp() }
      // A pinned height keeps the content at least as tall as it was before a round selection
      // started.
      val contentHeightPx = max(treeHeightPx, pinnedHeightState.value ?: 0f)
      // The container always fills at least the space below the header.
      val containerHeight = with(density) { max(contentHeightPx, availableHeightPx).toDp() }
      val canScroll = contentHeightPx > availableHeightPx

      // The effects below read current values through these holders without restarting.
      val matchesPerRoundState = rememberUpdatedState(success.matchesPerRound)
      val availableHeightState = rememberUpdatedState(availableHeightPx)
      val treeHeightState = rememberUpdatedState(treeHeightPx)
      val heightsState = rememberUpdatedState(heights)
      val filterVisibleUpdated = rememberUpdatedState(filterVisibleState.value)

      // Jumps straight to the page with no animation. Clearing the value restarts this effect, but
      // it then returns at once.
      LaunchedEffect(pendingScrollState.value) {
        val selection = pendingScrollState.value ?: return@LaunchedEffect
        val target = selection.round.coerceIn(0, lastRound)
        pagerState.scrollToPage(target)
        headerPagerState.scrollToPage(target)
        collapse.snapTo(target.toFloat())
        scrollState.scrollTo(0)
        pendingScrollState.value = null
      }

      // The header and scroll animations run in parallel, while the pager and collapse animations
      // run one after the other. The height is unpinned and the request cleared only after the
      // collapse finishes.
      LaunchedEffect(pendingRoundState.value) {
        val selection = pendingRoundState.value ?: return@LaunchedEffect
        val target = selection.round.coerceIn(0, lastRound)
        // Hold the current height so the content doesn't jump while the rounds animate.
        pinnedHeightState.value = treeHeightState.value
        selectedRoundState.intValue = target
        focusedRoundState.intValue = target
        anchorRoundState.intValue = target
        anchorOffsetState.intValue = 0
        launch { headerPagerState.animateScrollToPage(target) }
        launch { scrollState.animateScrollTo(0) }
        pagerState.animateScrollToPage(target)
        collapse.animateTo(target.toFloat())
        pinnedHeightState.value = null
        pendingRoundState.value = null
      }

      LaunchedEffect(lastRound) {
        // Follows the pager during drags. It stands aside during a pending selection, a collapse
        // animation or an open filter, so those animations are not overridden.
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
              matchesPerRoundState.value.getOrNull(page).orEmpty().forEachIndexed { index, match ->
                val row = rowPositions?.getOrNull(index)?.getOrNull(collapseState.floor) ?: index.toFloat()
                Box(
                  modifier = Modifier
                    .offset { IntOffset(0, (topPaddingPx + row * rowHeightPx).roundToInt()) }
                    .width(pageWidth)
                    .height(with(density) { rowHeightPx.toDp() })
                    .clickable { onMatchClick(match) },
                )
              }
            }
          }
        }
      }
    } else {
      // Shown until the precomputed heights and rows are ready.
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
