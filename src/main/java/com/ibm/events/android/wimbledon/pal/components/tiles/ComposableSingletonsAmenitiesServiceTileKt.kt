/*
 * Lays out four sample amenities service tiles in one full-size, padded column, stacked top to
 * bottom with a fixed gap and aligned to the start edge. Each tile gets a title, category label,
 * location and image address. Two of them also pass tag text, so tiles with and without a tag
 * appear side by side. Every click handler is an empty lambda, so tapping a tile does nothing.
 */
package com.ibm.events.android.wimbledon.pal.components.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Sample content for amenities service tile components.
 */
object ComposableSingletonsAmenitiesServiceTileKt {
    /**
     * Composes sample amenities service tiles for several categories.
     */
    @Composable
    fun composeAmenitiesContent() {
        // Padding comes from the spacing05 token and the gap between tiles from spacing06, both
        // design-system tokens. The café entry has a much longer title than the others, and both
        // its title and category contain accented characters, so the sample includes long and
        // non-ASCII text next to the short entries.
        Column(
            modifier = Modifier.fillMaxSize().padding(SpacingTokens.spacing05),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
            horizontalAlignment = Alignment.Start
        ) {
            // Restaurants
            AmenitiesServiceTile(
                title = "Centre Court Restaurant",
                categoryName = "RESTAURANT",
                location = "Centre Court",
                imageUrl = "https://media.example/images/library/640x400/restaurant.jpg",
                onItemClick = {}
            )

            // Lounges
            AmenitiesServiceTile(
                title = "Members' Lounge",
                categoryName = "LOUNGE",
                location = "Court 1",
                imageUrl = "https://media.example/images/library/640x400/lounge.jpg",
                tagText = "Member",
                onItemClick = {}
            )

            // Shops
            AmenitiesServiceTile(
                title = "Championship Shop",
                categoryName = "SHOP",
                location = "Main Entrance",
                imageUrl = "https://media.example/images/library/640x400/shop.jpg",
                tagText = "Debenture",
                onItemClick = {}
            )

            // Cafes
            AmenitiesServiceTile(
                title = "The Championship Café & Dining Experience",
                categoryName = "CAFÉ",
                location = "No. 1 Court",
                imageUrl = "https://media.example/images/library/640x400/cafe.jpg",
                onItemClick = {}
            )
        }
    }
}
