package com.ibm.events.android.wimbledon.pal.components.tiles

/**
 * Data model for amenities service tile (restaurants, lounges, shops, etc.)
 */
data class AmenitiesServiceTileData(
    val id: String,
    val imageUrl: String? = null,
    val categoryName: String,
    val title: String,
    val location: String,
    val roleTag: String? = null
)
