/*
 * Pairs a required primary player with an optional secondary one, which is null by default.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData

data class AccordionPlayerData(
    val primary: PlayerData,
    val secondary: PlayerData? = null
)
