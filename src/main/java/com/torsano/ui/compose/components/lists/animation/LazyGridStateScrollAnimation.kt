/*
 * Uses reflection to swap the index delegate of a LazyGridState's private scrollPosition object
 * for an IntStateScrollAnimation. From then on, index reads and writes go through the wrapper, and
 * each read first clears scrollPosition's lastKnownFirstItemKey.
 */
package com.torsano.ui.compose.components.lists.animation

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableIntStateOf

internal class LazyGridStateScrollAnimation(
    gridState: LazyGridState
) {
    val scrollPositionField = gridState::class.java.getDeclaredField("scrollPosition")
    val scrollPosition: Any

    init {
        scrollPositionField.isAccessible = true

        scrollPosition = scrollPositionField.get(gridState)

        // A Kotlin delegated property keeps its delegate in a field named with the $delegate
        // suffix. Replacing that field changes where the index property reads and writes.
        val indexField = scrollPositionField.type.getDeclaredField("index\$delegate")
        indexField.isAccessible = true

        // create our own index to manage our animations
        indexField.set(
            scrollPosition,
            IntStateScrollAnimation(
                mutableIntStateOf(gridState.firstVisibleItemIndex)
            ){
                val lastKnownKey =
                    scrollPositionField.type.getDeclaredField("lastKnownFirstItemKey")
                lastKnownKey.isAccessible = true
                // clear this value so that it is not used anymore
                lastKnownKey.set(scrollPosition, null)
            }
        )
    }
}
