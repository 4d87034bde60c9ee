/*
 * Holds one path-to-final accordion item; unless given, it is TBD with no scores, no win, no match
 * id and no helper text.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

data class AccordionPathToFinalItemData(
    val roundText: String,
    val opponents: String,
    val helperText: String? = null,
    val players: List<AccordionPlayerData>,
    val pathItemType: PathItemType = PathItemType.TBD,
    val scores: List<String> = emptyList(),
    val isWin: Boolean = false,
    val matchId: String? = null
)
