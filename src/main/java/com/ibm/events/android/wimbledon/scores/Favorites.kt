/*
 * Immutable favorites state: a set of player strings and a boolean flag, empty and false by
 * default.
 */
package com.ibm.events.android.wimbledon.scores

data class Favorites(
    val players: Set<String> = emptySet(),
    val showFavoritesOnly: Boolean = false
)
