package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState

/**
 * Single-purpose action to set a boolean state to true
 * Single Responsibility: Set true only
 */
internal class SetTrueAction(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Idempotent, so repeated calls leave the state true.
     */
    override fun invoke() {
        visibleState.value = true
    }
}
