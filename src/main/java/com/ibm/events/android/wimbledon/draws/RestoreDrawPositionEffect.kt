/*
 * Watches the pager's current page and the vertical scroll offset as one pair and passes each new
 * pair to SavedPositionCollector, which stores them for later restoration. run does not return by
 * itself, because the flow never completes; only cancelling its coroutine ends it.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal class RestoreDrawPositionEffect(
    private val contentPagerState: PagerState,
    private val verticalScroll: ScrollState,
    private val savedPage: MutableIntState,
    private val savedScrollY: MutableIntState,
    private val selectedRoundChipIndex: MutableIntState,
    private val hasRestoredDrawPosition: MutableState<Boolean>,
) {

    suspend fun run() {
        // snapshotFlow emits the first pair at once and afterwards only when the pair differs from
        // the previous one.
        snapshotFlow { pagePosition(contentPagerState, verticalScroll) }
            .collect(
                SavedPositionCollector(
                    savedPage,
                    savedScrollY,
                    selectedRoundChipIndex,
                    hasRestoredDrawPosition,
                ),
            )
    }

    /**
     * Both values are read inside the snapshot block, so a change to either one triggers a new
     * emission.
     */
    private fun pagePosition(contentPagerState: PagerState, verticalScroll: ScrollState): Pair<Int, Int> =
        contentPagerState.currentPage to verticalScroll.value
}
