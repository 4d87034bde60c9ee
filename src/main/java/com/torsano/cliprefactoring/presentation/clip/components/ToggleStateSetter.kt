package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableState
import com.torsano.ui.util.ClickState

// Mirrors the new value into the state and the observer
class ToggleStateSetter(
    private val observer: ClickState,
    private val shareButtonState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    /**
     * Each call writes the same value to both, keeping isActive in step with shareButtonState.
     */
    override fun invoke(show: Boolean) {
        shareButtonState.value = show
        observer.enabledState.value = show
    }
}
