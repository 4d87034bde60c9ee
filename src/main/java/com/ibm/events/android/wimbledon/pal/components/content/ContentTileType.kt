package com.ibm.events.android.wimbledon.pal.components.content

/**
 * Sizes of a content tile.
 */
enum class ContentTileType {
    SMALL,
    MEDIUM,
    LARGE,
    MAX,
}
