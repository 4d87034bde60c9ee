package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.MutableState

/**
 * Value handler on the callback for the favorite click. Updates the local favorite state
 * of the column carousel item, then forwards the click to the callback.
 */
private class CatchupColumnFavoriteHandler(
    private val onFavoriteClick: (String?, Boolean) -> Unit,
    private val showFavoriteState: MutableState<Boolean>
) : Function2<String?, Boolean, Unit> {
    override fun invoke(playerId: String?, isFavorite: Boolean) {
        // The local state is set before forwarding, so the item shows the new favorite value even
        // if the callback throws.
        showFavoriteState.value = isFavorite
        onFavoriteClick(playerId, isFavorite)
    }
}
