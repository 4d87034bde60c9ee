/*
 * Loads player information on the view model for a given player id.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

private class PlayerInfoUpdate(private val model: HomeViewModel) {
    suspend operator fun invoke(playerId: Long) {
        model.getPlayerInfo(playerId)
    }
}
