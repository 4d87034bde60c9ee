/*
 * Every emitted pair overwrites savedPage and savedScrollY. hasRestoredDrawPosition becomes true
 * once selectedRoundChipIndex is 0 or above, that is, once a round chip has been selected.
 */
package com.ibm.events.android.wimbledon.draws

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Stores the latest page and scroll position so the draw position can be restored later. */
internal class SavedPositionCollector(
    private val savedPage: MutableIntState,
    private val savedScrollY: MutableIntState,
    private val selectedRoundChipIndex: MutableIntState,
    private val hasRestoredDrawPosition: MutableState<Boolean>,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (page, scrollY) = value
        savedPage.intValue = page
        savedScrollY.intValue = scrollY
        // The flag is only ever set here and never cleared.
        if (selectedRoundChipIndex.intValue > -1) {
            hasRestoredDrawPosition.value = true
        }
    }
}
