package com.torsano.ui.compose.components.lists.animation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The list counterpart of [LazyGridStateScrollAnimation]: swaps the index state of the list's
 * scroll position for an [IntStateScrollAnimation], so a new first index doesn't cancel a running
 * reorder animation.
 */
internal class LazyListStateScrollAnimation(listState: LazyListState) {
    val scrollPositionField = listState::class.java.getDeclaredField("scrollPosition")
    val scrollPosition: Any

    init {
        scrollPositionField.isAccessible = true
        scrollPosition = scrollPositionField.get(listState)
        val indexField = scrollPositionField.type.getDeclaredField("index\$delegate")
        indexField.isAccessible = true
        indexField.set(
            scrollPosition,
            IntStateScrollAnimation(mutableIntStateOf(listState.firstVisibleItemIndex)) {
                val lastKnownKey = scrollPositionField.type.getDeclaredField("lastKnownFirstItemKey")
                lastKnownKey.isAccessible = true
                lastKnownKey.set(scrollPosition, null)
            }
        )
    }
}
