/*
 * Renders a horizontal lazy row of tiles. Its height is either fixed from the font scale or left
 * to the parent. On television devices it adds key and focus handling that moves a selected index
 * held in the shared row state. StorytellerRow derives the visible-tile count, an optional fixed
 * height and a round-tile height, and passes them with the tiles to StorytellerRowContent.
 * AnimateTvNewSelectedItemEffect re-runs its block whenever TV focus or the selected index
 * changes. The round-height helper prefers the bounded constraint height and falls back to the
 * measured height.
 */
package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.DynamicHeightType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.conditional
import com.torsano.ui.compose.TileModel
import com.torsano.ui.compose.components.lists.animation.rememberLazyListStateScrollAnimation
import com.torsano.ui.util.ContextChecks

import kotlin.math.max

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A maxVisibleTiles below 1 turns the limit off, and the default of Int.MAX_VALUE keeps every
 * tile.
 */
@Composable
fun StorytellerRow(
    // Modifier
    modifier: Modifier = Modifier,

    // State
    state: StorytellerRowState,

    tiles: ImmutableList<TileModel>,

    // Tile Info
    showTileTitles: Boolean,
    isRound: Boolean,
    maxVisibleTiles: Int = Int.MAX_VALUE,

    theme: UiTheme.Theme,

    selectedUrl: String?,
    shouldAnimate: () -> Boolean,

    isSelectable: Boolean,
    showEyebrow: Boolean,

    onClearSelection: (url: String) -> Unit,
    onUpdateInteraction: (Boolean) -> Unit,

    userScrollEnabled: Boolean,

    visibleTiles: VisibleTiles,

    onTileSelected: (url: String) -> Unit = {},
    settingsTheme: SettingsTheme?,
    type: DynamicHeightType = DynamicHeightType.AUTOMATIC,
) {
    // The wrapped state is used only when the theme asks for reorder animation; otherwise the row
    // scrolls with the shared state's own list state.
    val lazyListState = if (theme.lists.animateTilesOnReorder) rememberLazyListStateScrollAnimation(
        state.lazyListState
    ) else state.lazyListState

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // A plain map rather than Compose state, so writes from the content do not trigger
    // recomposition; it lives for the whole composition of this row.
    val tileHeights = remember { mutableMapOf<Any, Int>() }
    val selectedTileOpacity = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val localDensity = LocalDensity.current
    val fontScale = localDensity.fontScale

    val titleLineHeight = with(localDensity) {
        theme.tiles.title.lineHeight.sp.toDp()
    }

    // Scale the number of visible tiles down as the font grows, keeping at least one
    val updatedVisibleTiles = remember(visibleTiles, fontScale) {
        val base = visibleTiles.visibleTiles
        if (base != null) {
            // For example, 4 visible tiles at font scale 2 become 2f, and at font scale 8 the 0.5f
            // result is raised to 1f.
            VisibleTiles(
                visibleTiles = max(1f, base.toFloat() / fontScale)
            )
        } else {
            visibleTiles
        }
    }

    // AUTOMATIC gives 150dp times the clamped font scale, e.g. 1.3 gives 195dp and 3.0 is clamped
    // to 2.5 for 375dp. DYNAMIC yields null, so no height modifier is applied and the parent
    // decides.
    val autoDp = remember(type, updatedVisibleTiles, fontScale, screenWidth) {
        when (type) {
            DynamicHeightType.AUTOMATIC -> 150.dp * fontScale.coerceIn(0.5f, 2.5f)
            DynamicHeightType.DYNAMIC -> null
        }
    }

    // Only the first tile's placeholder flag is checked, and it is recomputed whenever a new tiles
    // list instance arrives.
    val showPlaceholderTiles = remember(tiles) {
        mutableStateOf(tiles.isNotEmpty() && tiles.first().placeholder)
    }

    // Written by onSizeChanged after each layout, so it is null until the row has been measured
    // once.
    var rowHeight by remember { mutableStateOf<Dp?>(null) }
    val isTvFocused = remember { mutableStateOf(false) }

    // For example, a limit of 3 keeps the first three tiles, while 0 or a negative value passes
    // the whole list through.
    val limitedTiles = if (maxVisibleTiles < 1) tiles else {
        tiles.take(maxVisibleTiles).toImmutableList()
    }

    AnimateTvNewSelectedItemEffect(
        isTvFocused.value,
        state,
        lazyListState
    )

    // A change in type or visible count discards and rebuilds everything inside this block, so the
    // lazy row content starts fresh for the new sizing.
    key(type, updatedVisibleTiles.visibleTiles) {
        BoxWithConstraints(
            modifier = modifier
                .conditional(autoDp != null) {
                    height(autoDp!!)
                }
                .onSizeChanged { size ->
                    rowHeight = with(localDensity) { size.height.toDp() }
                }
                .pointerInput(Unit) {
                    // Because pointerInput is keyed on Unit, the tap detector is set up once and
                    // is not restarted when later recompositions pass a new onUpdateInteraction.
                    detectTapGestures(onPress = onTapHandler(onUpdateInteraction))
                }
                .conditional(ContextChecks.isTelevision(context)) {
                    // The handler receives the full tile list together with maxVisibleTiles rather
                    // than the trimmed list. The focus callback feeds isTvFocused, which in turn
                    // drives AnimateTvNewSelectedItemEffect.
                    tvRowNavigation(
                        this,
                        showPlaceholderTiles.value,
                        tiles,
                        state,
                        maxVisibleTiles,
                        focusManager,
                        onTileSelected
                    ) { hasFocus ->
                        isTvFocused.value = hasFocus
                    }
                }
        ) {
            // Gives null unless the tiles are round and visible-tiles mode is off, and in that
            // case the content falls back to its own sizing.
            val effectiveRoundHeight = resolveAutomaticRoundRowHeight(
                rowMaxHeight = maxHeight,
                measuredRowHeight = rowHeight,
                isRound = isRound,
                isVisibleTilesEnabled = updatedVisibleTiles.isEnabled
            )

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                state = lazyListState,
                horizontalArrangement = Arrangement.spacedBy(theme.lists.row.tileSpacing.dp),
                contentPadding = PaddingValues(
                    start = theme.lists.row.startInset.dp,
                    end = theme.lists.row.endInset.dp
                ),
                userScrollEnabled = userScrollEnabled,
                content = StorytellerRowContent(
                    limitedTiles,
                    theme,
                    selectedUrl,
                    effectiveRoundHeight,
                    updatedVisibleTiles,
                    screenWidth,
                    isRound,
                    state,
                    showTileTitles,
                    isSelectable,
                    showEyebrow,
                    tileHeights,
                    settingsTheme,
                    shouldAnimate,
                    onClearSelection,
                    selectedTileOpacity,
                    titleLineHeight,
                    isTvFocused,
                    onTileSelected
                )
            )
        }
    }
}

/**
 * Keys on both the focus flag and state.tvSelectedIndex, so moving the selection or gaining or
 * losing focus cancels the running block and starts a new one.
 */
@Composable
fun AnimateTvNewSelectedItemEffect(
    isTvFocused: Boolean,
    state: StorytellerRowState,
    lazyListState: LazyListState
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(
        isTvFocused,
        state.tvSelectedIndex,
        tvNewSelectedItemEffect(
            isTvFocused,
            scope,
            lazyListState,
            state
        )
    )
}

/**
 * The key and focus modifiers come before focusable, so they see the events and focus changes of
 * the focus target that focusable adds to the row.
 */
private fun tvRowNavigation(
    modifier: Modifier,
    isShowingPlaceholders: Boolean,
    tiles: ImmutableList<TileModel>,
    state: StorytellerRowState,
    maxVisibleTiles: Int,
    focusManager: FocusManager,
    onTileSelected: (url: String) -> Unit,
    onFocusEvent: (hasFocus: Boolean) -> Unit,
): Modifier =
    modifier
        .onKeyEvent(
            TvRowKeyEventHandler(
                isShowingPlaceholders,
                state,
                tiles,
                maxVisibleTiles,
                focusManager,
                onTileSelected
            )
        )
        .onFocusChanged(
            TvRowFocusChangeHandler(onFocusEvent)
        )
        .focusable(true)

/**
 * With a title, two title lines are taken off the height. For example, a 150dp row with 20dp lines
 * gives 110dp, while a 30dp row would give -10dp and is floored to 0dp.
 */
fun calculateAutomaticRoundTileWidth(
    rowHeight: Dp,
    showTitle: Boolean,
    titleLineHeight: Dp
): Dp {
    if (!showTitle) return rowHeight

    val computed = rowHeight - titleLineHeight * 2
    return if (computed > 0.dp) computed else 0.dp
}

/**
 * If the row is inside an unbounded parent, maxHeight is infinite, so the measured height is used
 * instead. That is null on the first pass, before onSizeChanged has run.
 */
fun resolveAutomaticRoundRowHeight(
    rowMaxHeight: Dp,
    measuredRowHeight: Dp?,
    isRound: Boolean,
    isVisibleTilesEnabled: Boolean
): Dp? {
    if (!isRound || isVisibleTilesEnabled) return null
    // Rejects infinite, NaN and non-positive heights, so only a usable finite height is returned.
    val boundedMaxHeight = rowMaxHeight.takeIf { !it.value.isInfinite() && !it.value.isNaN() && it > 0.dp }
    if (boundedMaxHeight != null) return boundedMaxHeight
    return measuredRowHeight?.takeIf { !it.value.isInfinite() && !it.value.isNaN() && it > 0.dp }
}
