/*
 * These composables build the matching scroll-animation helper once for each state instance and
 * return that same state, so a call can wrap a remembered state inline; a new state instance gets
 * its own helper.
 */
package com.torsano.ui.compose.components.lists.animation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberLazyGridStateScrollAnimation(gridState: LazyGridState): LazyGridState {
    remember(gridState) {
        LazyGridStateScrollAnimation(gridState)
    }
    return gridState
}

@Composable
internal fun rememberLazyListStateScrollAnimation(listState: LazyListState): LazyListState {
    remember(listState) {
        LazyListStateScrollAnimation(listState)
    }
    return listState
}
