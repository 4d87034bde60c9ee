/*
 * Animates the lazy list to the header or first row of the group whose key starts with the clicked
 * letter. It counts rows in the map's iteration order and does nothing if no group matches.
 */
package com.ibm.events.android.wimbledon.players.ui

import androidx.compose.foundation.lazy.LazyListState

import com.ibm.events.android.wimbledon.players.util.PlayerData

/**
 * Scrolls the player list to the first entry for [clickedLetter].
 * Groups without players are skipped.
 */
internal suspend fun scrollToLetter(
    clickedLetter: String,
    listState: LazyListState,
    groupedData: Map<String, List<PlayerData>>,
    showHeaders: Boolean,
) {
    // "#" always jumps to the top without searching the groups.
    if (clickedLetter == "#") {
        listState.animateScrollToItem(0)
        return
    }
    var currentPosition = 0
    groupedData.forEach { (groupKey, players) ->
        if (players.isEmpty()) return@forEach
        val firstChar = groupKey.firstOrNull()
        // An empty key maps to "#". Because "#" returns above, such a group is never matched, only
        // counted.
        val isLetterKey = firstChar?.uppercaseChar()?.toString() ?: "#"
        if (isLetterKey == clickedLetter) {
            listState.animateScrollToItem(currentPosition)
            return
        }
        // With headers shown, each earlier group adds one header row. For example, groups A(2) and
        // B(3) put C at 1+2+1+3 = 7.
        if (showHeaders) {
            currentPosition++
        }
        currentPosition += players.size
    }
}
