/*
 * Maps each page-and-scroll pair to a round chip index through roundFilterForPosition and writes
 * it into selectedRoundChipIndex. defaultRoundChipIndex acts as a pending target. While it is not
 * -1 the selection is left alone, and it goes back to -1 once the computed index reaches it.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Selects the round chip that matches the current page and scroll position. */
class RoundChipCollector(
    private val contentUiState: DrawsContentUiState,
    private val viewportHeightPx: Float,
    private val topPaddingPx: Float,
    private val stepPx: Float,
    private val roundFilter: DrawsRoundParams,
    private val isAutoScrolling: MutableState<Boolean>,
    private val selectedRoundChipIndex: MutableIntState,
    private val defaultRoundChipIndex: MutableIntState,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (page, offsetPx) = value
        // Positions passed during an automatic scroll are ignored, so they cannot overwrite the
        // selection.
        if (isAutoScrolling.value) return
        // The cast throws unless the state is Success, so this collector must only run once
        // content has loaded.
        val matches = contentUiState as DrawsContentUiState.Success
        // Integer division: 16 matches on the page give 8 rows, and 15 give 7.
        val totalRows = matches.matchesPerRound[page].size / 2
        // The probe point is the middle of the viewport in content coordinates, less the top
        // padding. For example, a height of 1000, an offset of 300 and a padding of 100 give 500 +
        // 300 − 100 = 700.
        val syncedIndex =
            roundFilterForPosition(
                page,
                (viewportHeightPx / 2f + offsetPx - topPaddingPx).roundToInt(),
                stepPx.toInt(),
                roundFilter.reverseIndices,
                totalRows,
            )
        Timber.d(
            "draws [LaunchedEffect] before ${selectedRoundChipIndex.intValue} $syncedIndex default=${defaultRoundChipIndex.intValue}",
        )
        if (syncedIndex != selectedRoundChipIndex.intValue && defaultRoundChipIndex.intValue == -1) {
            selectedRoundChipIndex.intValue = syncedIndex
        }
        Timber.d(
            "draws [LaunchedEffect] after ${selectedRoundChipIndex.intValue} $syncedIndex default=${defaultRoundChipIndex.intValue}",
        )
        // The default round is cleared once scrolling has reached it.
        if (defaultRoundChipIndex.intValue != -1 && syncedIndex == defaultRoundChipIndex.intValue) {
            defaultRoundChipIndex.intValue = -1
        }
    }
}
