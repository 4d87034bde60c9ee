/*
 * Stacks one standalone navigation tile above a titled group of two tiles, in a start-aligned
 * column spaced by the spacing08 token. The single tile takes its title and icon directly. The
 * group takes them as a list of NavigationTileData, together with a section title and link text.
 * All click callbacks are empty lambdas.
 */
package com.ibm.events.android.wimbledon.pal.components.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Sample content for navigation tile components.
 */
object ComposableSingletonsNavigationTileKt {
    /**
     * Composes a single navigation tile and a tile group.
     */
    @Composable
    fun composeNavigationContent() {
        // Unlike the amenities sample, this column passes no fill or padding modifier, so it wraps
        // its content and gets any margins from where it is placed.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing08),
            horizontalAlignment = Alignment.Start
        ) {
            // Single tile
            NavigationTile(
                title = "Tennis",
                icon = IconsLibrary.tennis,
                onClick = {}
            )

            // Secondary grid (2 tiles)
            NavigationTileGroup(
                sectionTitle = "Grid",
                sectionLink = "View all",
                tileData = listOf(
                    NavigationTileData(
                        title = "Tickets",
                        icon = IconsLibrary.ic_tickets
                    ),
                    NavigationTileData(
                        title = "Scores",
                        icon = IconsLibrary.tennis
                    )
                ),
                onLinkClicked = {},
                onTileClicked = {}
            )
        }
    }
}
