/*
 * Forwards a tile click to the shared callback, passing that tile item's destination.
 */
package com.ibm.events.android.wimbledon.more.ui

import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.viewmodel.MoreMenuItem

/** Click handler that passes the tile's destination on. */
internal class NavigationTileClick(
    private val onItemClick: (AppDestination) -> Unit,
    private val data: MoreMenuItem,
) : () -> Unit {
    override fun invoke() {
        // The destination is read from the stored item each time the tile is clicked.
        onItemClick(data.appDestination)
    }
}
