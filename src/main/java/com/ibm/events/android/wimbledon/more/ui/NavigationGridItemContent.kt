/*
 * Draws one menu grid tile by index: it looks the item up in the shared list, casts it to
 * MoreMenuItem and builds a NavigationTile. The tile's semantics come from
 * NavigationGridItemSemantics and its click from NavigationTileClick. Both are remembered, so they
 * are rebuilt only when their keys change.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.viewmodel.MoreMenuItem
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTile

/** Menu grid content. */
internal class NavigationGridItemContent(
    private val items: List<Any?>,
    private val onItemClick: (AppDestination) -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // Every entry at an index passed here must be a MoreMenuItem, or the cast throws
        // ClassCastException.
        val item = items[index] as MoreMenuItem
        // Items opened by URL show the launch icon; all others show a right arrow.
        NavigationTile(
            modifier =
                Modifier
                    .semantics(
                        mergeDescendants = false,
                        properties = remember(index) { NavigationGridItemSemantics(index) },
                    ),
            icon = item.icon,
            title = item.text,
            linkIcon = if (item.isUrlNavigation) IconsLibrary.launch else IconsLibrary.arrowRight,
            onClick = remember(onItemClick, item) { NavigationTileClick(onItemClick, item) },
        )
    }
}
