/*
 * Supplies the content of a lazy row as a function object applied to a LazyListScope. It emits one
 * item per tile model and gives each item a scale Animatable that tileSelectionEffect drives
 * whenever the selection or slot changes. Each item then builds a modifier chain of scale,
 * optional reorder placement animation, z-order, focus sizing and explicit size, and renders
 * either a round or a square tile. The item shares focusState, rowFocusState and
 * rowState.tvSelectedIndex with the row's key and focus handlers.
 */
package com.torsano.ui.compose.components.lists.row

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.conditional
import com.torsano.ui.compose.TileModel
import com.torsano.ui.compose.components.tiles.StorytellerRoundTile
import com.torsano.ui.compose.components.tiles.StorytellerSquareTile
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds every input an item needs, so the lambda handed to the lazy list carries no state of its
 * own. tileHeights is kept but not read here.
 */
internal class StorytellerRowContent(
    private val tileModels: ImmutableList<TileModel>,
    private val theme: UiTheme.Theme,
    private val selectedId: String?,
    private val tileWidth: Dp?,
    private val visibleTiles: VisibleTiles,
    private val tileHeight: Dp,
    private val roundTiles: Boolean,
    private val rowState: StorytellerRowState,
    private val showTileTitles: Boolean,
    private val isSelectable: Boolean,
    private val showEyebrow: Boolean,
    private val tileHeights: MutableMap<Any, Int>,
    private val settingsTheme: SettingsTheme?,
    private val shouldAnimate: () -> Boolean,
    private val onTileEffect: (String) -> Unit,
    private val focusState: MutableState<Boolean>,
    private val titleLineHeight: Dp,
    private val rowFocusState: MutableState<Boolean>,
    private val onTileClick: (id: String) -> Unit,
) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // Items get keys only when reorder animation is on, and animateItem needs keys to follow
        // moved items. Otherwise items are tracked by position. The contentType lambda gives every
        // item the same null type.
        lazyList.itemsIndexed(
            items = tileModels,
            key = if (theme.lists.animateTilesOnReorder) TileKey else null,
            contentType = { _, _ -> null },
        ) { index, item ->
            val animatable = remember(index) { Animatable(1f) }
            // Restarts only when the selected id or slot index changes, not when a different item
            // lands at the same index.
            LaunchedEffect(selectedId, index) {
                // Runs in the effect's coroutine with this slot's animatable, so it can change the
                // tile's scale and call onTileEffect and focusState for the selected tile.
                tileSelectionEffect(
                    selectedId = selectedId,
                    tile = item,
                    index = index,
                    animatable = animatable,
                    shouldAnimate = shouldAnimate,
                    onTileEffect = onTileEffect,
                    focusState = focusState,
                )
            }

            // Both values are read from the theme per item and also serve as keys for the
            // remembered focus modifier below.
            val startInset = theme.lists.row.startInset.dp
            val spacing = theme.lists.row.tileSpacing.dp

            // Stays null whenever tileWidth is null, and that null case skips the size modifier.
            // The non-null tileWidth goes in as the rowHeight argument.
            val calculatedWidth = tileWidth?.let {
                calculateAutomaticRoundTileWidth(
                    rowHeight = it,
                    item.showTitle,
                    titleLineHeight,
                )
            }

            // Scale comes first, starting at 1f, which is full size. While reorder animation is
            // on, unread tiles sit at zIndex -1 and all other tiles at 1, so moving unread tiles
            // are drawn beneath their neighbours.
            Modifier
                .scale(animatable.value)
                .then(
                    if (theme.lists.animateTilesOnReorder) Modifier.animateItem(
                        placementSpec = tween(
                            durationMillis = 200,
                            easing = LinearEasing,
                        ),
                    ) else Modifier,
                )
                .then(if (item.unread && theme.lists.animateTilesOnReorder) Modifier.zIndex(-1f) else Modifier.zIndex(1f))
                .conditional(
                    visibleTiles.isEnabled,
                    remember(visibleTiles, theme, tileHeight, startInset, spacing) {
                        // Applied only when visibleTiles.isEnabled. It is remembered on its
                        // inputs, so the same instance is reused until one of them changes.
                        TileFocusModifier(visibleTiles, theme, tileHeight, startInset, spacing)
                    },
                )
                .conditional(
                    calculatedWidth != null && calculatedWidth > 0.dp,
                    remember(tileWidth, calculatedWidth) {
                        // Runs only when calculatedWidth is above 0.dp. That also means tileWidth
                        // is non-null, because calculatedWidth is derived from it. tileWidth
                        // becomes the height and calculatedWidth the width.
                        TileSizeModifier(
                            tileWidth,
                            calculatedWidth,
                        )
                    },
                )
                .let { modifier ->
                    if (roundTiles) {
                        // The round tile tracks its own focus and has no seen state in the tile
                        // model; a placeholder hides the indicators and takes no taps.
                        StorytellerRoundTile(
                            modifier = modifier,
                            profileImage = item.profileImage,
                            title = item.shortTitle,
                            unread = item.unread,
                            live = item.live,
                            seen = false,
                            special = item.alwaysLiveUnread,
                            chipText = item.customLiveChipText,
                            hideIndicators = item.placeholder,
                            dark = theme.darkMode,
                            theme = theme,
                            showTitle = item.showTitle,
                            visibleTiles = visibleTiles,
                            onClick = TileFocusCallback(
                                animatable,
                                onTileClick,
                                item,
                                focusState,
                            ),
                        )
                    } else {
                        // isFocused holds only while the row has focus and this index equals
                        // rowState.tvSelectedIndex. For example, with tvSelectedIndex 2 only the
                        // third tile shows focus. Like the round tile, it gets a TileFocusCallback
                        // built from this slot's animatable, the click handler, the item and
                        // focusState.
                        StorytellerSquareTile(
                            modifier = modifier,
                            imageUrl = item.url,
                            title = item.title,
                            eyebrowText = item.eyebrowText,
                            showEyebrow = showEyebrow,
                            unread = item.unread,
                            live = item.live,
                            alwaysLiveUnread = item.alwaysLiveUnread,
                            liveChipText = item.customLiveChipText,
                            theme = theme,
                            placeholder = item.placeholder,
                            showUnreadIndicator = item.showUnreadIndicator,
                            showTitle = item.showTitle,
                            isFocused = rowFocusState.value && rowState.tvSelectedIndex == index,
                            onClick = TileFocusCallback(
                                animatable,
                                onTileClick,
                                item,
                                focusState,
                            ),
                        )
                    }
                }
        }
    }
}
