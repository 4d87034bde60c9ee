/*
 * Drives RoundChipCollector from a snapshotFlow of the pager's current page and the vertical
 * scroll offset, handing it the layout measurements and shared states it needs. The measurements
 * and ui state are fixed when this object is built, so new values only take effect through a new
 * instance. run suspends until its coroutine is cancelled.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal class RoundChipSync(
    private val contentPagerState: PagerState,
    private val verticalScroll: ScrollState,
    private val contentUiState: DrawsContentUiState,
    private val viewportHeightPx: Float,
    private val topPaddingPx: Float,
    private val stepPx: Float,
    private val roundFilter: DrawsRoundParams,
    private val isAutoScrolling: MutableState<Boolean>,
    private val selectedRoundChipIndex: MutableIntState,
    private val defaultRoundChipIndex: MutableIntState,
) {

    suspend fun run() {
        // A pair is emitted at start and then only when the page or the scroll offset actually
        // changes.
        val pagePos = snapshotFlow { pagePosition(contentPagerState, verticalScroll) }
        pagePos.collect(
            RoundChipCollector(
                contentUiState = contentUiState,
                viewportHeightPx = viewportHeightPx,
                topPaddingPx = topPaddingPx,
                stepPx = stepPx,
                roundFilter = roundFilter,
                isAutoScrolling = isAutoScrolling,
                selectedRoundChipIndex = selectedRoundChipIndex,
                defaultRoundChipIndex = defaultRoundChipIndex,
            ),
        )
    }

    private fun pagePosition(contentPagerState: PagerState, verticalScroll: ScrollState): Pair<Int, Int> =
        contentPagerState.currentPage to verticalScroll.value
}
