/*
 * Turns scroll positions into overlay header visibility: the header hides on a downward scroll and
 * shows on an upward one. A shared Ref.IntRef holds the last position between emissions, and
 * visibility is read once at construction.
 */
package com.ibm.events.android.wimbledon.home.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private class HomeScreenSuccessOverlayCollector(
    private val lastScrollY: Ref.IntRef,
    private val currentListState: LazyListState,
    private val isOverlayHeaderVisible: Boolean,
    private val onUpdateOverlayHeaderVisibility: (Boolean) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val delta = value - lastScrollY.element
        lastScrollY.element = value

        // Moves of 5 or less either way count as no scroll. For example, going from 100 to 104
        // gives a delta of 4, which keeps the current visibility.
        val scrolledDown = delta > 5
        val scrolledUp = delta < -5
        val canShowOverlay = shouldShowOverlayHeader(currentListState)

        val shouldShowOverlay = when {
            !canShowOverlay || scrolledDown -> false
            scrolledUp -> true
            else -> isOverlayHeaderVisible
        }

        // Reports any change, and also repeats the hide call while hidden whenever the overlay is
        // disallowed or the list scrolls down.
        if (shouldShowOverlay != isOverlayHeaderVisible || !canShowOverlay || scrolledDown) {
            onUpdateOverlayHeaderVisibility(shouldShowOverlay)
        }
    }
}
