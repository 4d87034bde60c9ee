/*
 * Shows a list's tiles either as a lazy grid with pull-to-refresh or as a grid that does not
 * scroll, and both use the same composable for each tile. Each tile has its own scale animatable.
 * A LaunchedEffect runs the selection bounce, and TileFocusCallback passes taps on. The theme's
 * grid settings supply the columns, the spacing and the top and bottom insets.
 */
package com.torsano.ui.compose.components.lists.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.TileModel
import com.torsano.ui.compose.components.lists.grid.noscroll.NonScrollableGridCells
import com.torsano.ui.compose.components.lists.grid.noscroll.VerticalNonScrollableGrid
import com.torsano.ui.compose.components.lists.grid.ptr.PullToRefreshBox
import com.torsano.ui.compose.components.lists.row.TileFocusCallback
import com.torsano.ui.compose.components.lists.row.tileSelectionEffect
import com.torsano.ui.compose.components.tiles.StorytellerSquareTile
import kotlinx.collections.immutable.ImmutableList

/**
 * The list's tiles in the theme's columns and spacing, up to the display limit (below 1: all). A
 * scrollable grid scrolls by itself and refreshes on a pull; otherwise it lays out at full
 * height inside its parent's scroller. The height of a tile is reported for search scrolling, and
 * the tile the list marks as selected plays its selection bounce.
 */
@Composable
internal fun StorytellerGrid(
    state: StorytellerGridState,
    isRefreshing: Boolean,
    isDark: Boolean,
    theme: UiTheme.Theme,
    selectedId: String?,
    shouldAnimate: () -> Boolean,
    isStory: Boolean,
    isInSearch: Boolean,
    onClearSelection: () -> Unit,
    tiles: ImmutableList<TileModel>,
    onTileClick: (String) -> Unit,
    modifier: Modifier,
    isScrollableGrid: Boolean,
    listMarker: String,
    userScrollEnabled: Boolean,
    onTileHeight: (Dp) -> Unit,
    displayLimit: Int,
    onRefresh: () -> Unit,
    settingsTheme: SettingsTheme?,
) {
    val grid = theme.lists.grid
    // take keeps the first displayLimit tiles, or all of them when the list is shorter; for
    // example, 10 tiles with a limit of 6 show the first 6, and a limit of 0 shows all 10.
    val shown = if (displayLimit < 1) tiles else tiles.take(displayLimit)
    val density = LocalDensity.current
    // Shared by every tile: tileSelectionEffect sets it true for the length of a bounce and false
    // afterwards, and each tap callback is given it too.
    val selecting = remember { mutableStateOf(false) }
    // A single tile lambda serves both branches; only index 0 reports its height, converted from
    // pixels with the current density (for example, 300px at density 2 gives 150dp).
    val tile: @Composable (Int, TileModel) -> Unit = { index, item ->
        val animatable = remember(index) { Animatable(1f) }
        LaunchedEffect(selectedId, index) {
            // Runs again whenever selectedId or the index changes; only the tile whose id equals
            // selectedId bounces, and only when shouldAnimate returns true. Afterwards
            // onClearSelection is called without the id.
            tileSelectionEffect(selectedId, item, index, animatable, shouldAnimate, { onClearSelection() }, selecting)
        }
        StorytellerSquareTile(
            modifier = Modifier
                .scale(animatable.value)
                .onSizeChanged { if (index == 0) onTileHeight(with(density) { it.height.toDp() }) },
            imageUrl = item.url,
            title = item.title,
            eyebrowText = item.eyebrowText,
            showEyebrow = isInSearch,
            unread = item.unread,
            live = item.live,
            alwaysLiveUnread = item.alwaysLiveUnread,
            liveChipText = item.customLiveChipText,
            theme = theme,
            placeholder = item.placeholder,
            showUnreadIndicator = item.showUnreadIndicator,
            showTitle = item.showTitle,
            isFocused = false,
            onClick = TileFocusCallback(animatable, onTileClick, item, selecting),
        )
    }
    // The one theme spacing is used for both the gaps between columns and the gaps between rows.
    val spacing = grid.tileSpacing.dp
    if (isScrollableGrid) {
        // In this branch, pull-to-refresh is always enabled, and isRefreshing controls its
        // indicator.
        PullToRefreshBox(enabled = true, isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(grid.columns),
                state = state.lazyGridState,
                contentPadding = PaddingValues(top = grid.topInset.dp, bottom = grid.bottomInset.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalArrangement = Arrangement.spacedBy(spacing),
                userScrollEnabled = userScrollEnabled,
            ) {
                // Tile ids are the item keys, so each tile keeps its item state when the list
                // reorders; the ids must be unique, because a lazy grid rejects duplicate keys.
                itemsIndexed(shown, key = { _, item -> item.id }) { index, item -> tile(index, item) }
            }
        }
    } else {
        // In this branch the insets become padding on the modifier instead of content padding, and
        // the grid state, userScrollEnabled and onRefresh are not used.
        VerticalNonScrollableGrid(
            columns = NonScrollableGridCells.Fixed(grid.columns),
            modifier = modifier.padding(top = grid.topInset.dp, bottom = grid.bottomInset.dp),
            horizontal = Arrangement.spacedBy(spacing),
            vertical = Arrangement.spacedBy(spacing),
        ) {
            // Every shown tile is composed here at once, with no lazy loading.
            shown.forEachIndexed { index, item -> tile(index, item) }
        }
    }
}
