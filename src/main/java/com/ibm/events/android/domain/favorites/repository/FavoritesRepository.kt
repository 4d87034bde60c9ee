package com.ibm.events.android.domain.favorites.repository

import kotlinx.coroutines.flow.StateFlow

interface FavoritesRepository {

    /**
     * Controllable favorites flow that emits favorite ids.
     */
    val favoritesFlow: StateFlow<Set<String>?>

    /**
     * The result is a nullable Boolean, so callers handle null apart from true and false.
     */
    suspend fun isFavorite(id: String): Boolean?

    suspend fun add(ids: List<String>, maxCount: Int): Boolean?

    suspend fun add(id: String, maxCount: Int): Boolean?

    /**
     * Remove a list of favorites ids
     */
    suspend fun remove(ids: List<String>)

    /**
     * Remove a single favorite id.
     */
    suspend fun remove(id: String)

    /**
     * Clear all favorites, optionally updating the server.
     */
    suspend fun clear(updateServer: Boolean = true)
}
