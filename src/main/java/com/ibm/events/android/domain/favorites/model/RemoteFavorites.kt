package com.ibm.events.android.domain.favorites.model

/**
 * API responses for user data favorites actions.
 */
data class RemoteFavorites(
    val favorites: List<String>?,
    val lastUpdatedTimestamp: Long?
)
