/*
 * Wraps the list of player actions as one value for the player.
 */
package com.torsano.ui.pager.components.playerActions

data class StoryPlayerActions(
    val actions: List<PlayerAction>,
)
