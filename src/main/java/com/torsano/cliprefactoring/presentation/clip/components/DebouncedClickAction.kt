package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableLongState

// Ignores clicks that arrive within 300 ms of the last handled one
class DebouncedClickAction(
    private val lastClickTime: MutableLongState,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Example: last handled at 1000 ms, a click at 1299 is dropped, one at 1300 runs.
        if (currentTime - lastClickTime.longValue >= 300) {
            lastClickTime.longValue = currentTime
            onClick()
        }
    }
}
