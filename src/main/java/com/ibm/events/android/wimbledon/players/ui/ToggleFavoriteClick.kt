/*
 * Click handler that, when invoked, sends the captured player's id to the favourite toggle
 * callback.
 */
package com.ibm.events.android.wimbledon.players.ui

import com.ibm.events.android.wimbledon.players.util.PlayerData

internal class ToggleFavoriteClick(
    private val onToggleFavorite: (String) -> Unit,
    private val player: PlayerData,
) : () -> Unit {
    override fun invoke() {
        onToggleFavorite(player.id)
    }
}
