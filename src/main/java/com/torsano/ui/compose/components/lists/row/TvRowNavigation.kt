/*
 * Turns D-pad key-down events on a TV row into changes to rowState.tvSelectedIndex, an exit from
 * the row, or a tile selection. When navigationLocked is set, right, left and select all do
 * nothing. The handler returns false in every case, so events are never marked consumed.
 */
package com.torsano.ui.compose.components.lists.row

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.torsano.ui.compose.TileModel
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.min

internal class TvRowKeyEventHandler(
    private val navigationLocked: Boolean,
    private val rowState: StorytellerRowState,
    private val tileModels: ImmutableList<TileModel>,
    private val maxVisibleTiles: Int,
    private val focusManager: FocusManager,
    private val onTileSelected: (String) -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Key-up and other event types are ignored, so one press moves the selection only once.
        if (event.type != KeyEventType.KeyDown) {
            return false
        }
        when (event.key) {
            Key.DirectionRight -> {
                if (navigationLocked) {
                    return false
                }
                val nextPosition = rowState.tvSelectedIndex + 1
                // The index is capped at the smaller of the tile count and maxVisibleTiles. With
                // 10 tiles and a maximum of 4, the index stops at 3, because a next position of 4
                // is not below 4.
                if (nextPosition >= min(tileModels.size, maxVisibleTiles)) {
                    return false
                }

                rowState.tvSelectedIndex += 1
            }

            Key.DirectionLeft -> {
                if (navigationLocked) {
                    return false
                }
                if (rowState.tvSelectedIndex == 0) {
                    // From the first tile, left moves focus out of the row instead of letting the
                    // index go negative.
                    focusManager.moveFocus(FocusDirection.Exit)
                } else {
                    rowState.tvSelectedIndex -= 1
                }
            }

            Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                if (navigationLocked) {
                    return false
                }
                // Expects tvSelectedIndex to be within tileModels. Placeholder tiles and tiles
                // with a null id are not selected.
                tileModels[rowState.tvSelectedIndex]
                    .takeIf { !it.placeholder }
                    ?.id?.let { onTileSelected(it) }
            }
        }
        // Returns false even after a move or selection has been handled.
        return false
    }
}
